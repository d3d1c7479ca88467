/* Stand-in for erongdu's IBasicDynamic (com.erongdu.wireless network library, not served): the app's per-request hook of BasicParamsInterceptor. */
package com.erongdu.wireless.network.interceptor;

import java.util.Map;

public interface IBasicDynamic {
    /** Signs a form body ("k=v&..."), returning the body to send. */
    String signQuery(String query);

    /** Adds the login params to a GET query's params. */
    Map addQueryParams(Map queryParams);

    /** The headers (signMsg, token) for a request's params. */
    Map getHeaders(Map params);
}
