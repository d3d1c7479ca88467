/* Stand-in for the Moxie crawler SDK's GlobalParams (com.ralvetec.client, not served): the params of the running task. */
package com.ralvetec.client.commom;

import com.ralvetec.client.model.MxParam;

public class GlobalParams {
    private static final GlobalParams instance = new GlobalParams();
    private MxParam param;

    public static GlobalParams getInstance() {
        return instance;
    }

    /** The running task's params, or null. */
    public MxParam getParam() {
        return param;
    }

    public void setParam(MxParam param) {
        this.param = param;
    }
}
