/* Stand-in for erongdu's ApiException (com.erongdu.wireless network library, not served): an answer whose code is not success. */
package com.erongdu.wireless.network.exception;

import com.erongdu.wireless.network.entity.HttpResult;

public class ApiException extends RuntimeException {
    private final HttpResult result;

    public ApiException(HttpResult result) {
        super(result.getMsg());
        this.result = result;
    }

    public HttpResult getResult() {
        return result;
    }
}
