/*
 * Plain holder for a url string and a boxed Integer switch value that starts at 0; the setter
 * accepts null, so getOperate_switch can return null and unboxing it would throw.
 */
package com.mc.fc.module.mine.viewModel;

public class SwitchBean {
    String mojo_create_url;

    public String getMojo_create_url() {
        return mojo_create_url;
    }

    public void setMojo_create_url(String mojo_create_url) {
        this.mojo_create_url = mojo_create_url;
    }

    Integer operate_switch = 0;

    public Integer getOperate_switch() {
        return operate_switch;
    }

    public void setOperate_switch(Integer operate_switch) {
        this.operate_switch = operate_switch;
    }
}
