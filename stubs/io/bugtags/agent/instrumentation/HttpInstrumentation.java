/* Stand-in for Bugtags' HttpInstrumentation (not served): no instrumentation, the connection is returned as it is. */
package io.bugtags.agent.instrumentation;

import java.net.URLConnection;

public class HttpInstrumentation {
    public static URLConnection openConnectionWithProxy(URLConnection connection) {
        return connection;
    }
}
