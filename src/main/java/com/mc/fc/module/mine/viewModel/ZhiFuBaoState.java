/*
 * Plain holder for a single state string with a getter and setter.
 */
package com.mc.fc.module.mine.viewModel;

public class ZhiFuBaoState {
	String  state ;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
