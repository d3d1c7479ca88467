/*
 * Puts the app's scheme in front of a route and nothing else. Nested urls in the query should go
 * through CommonType.passThrough first.
 */
package com.mc.fc.common;

/**
 * Builds the app's route urls: the router reads a route only from a url that has a scheme.
 */
public class RouterUrl {
    private static final String SCHEME = "mcfc://";

    /**
     * "appCommon/main?type=6" gives "mcfc://appCommon/main?type=6".
     */
    public static String getRouterUrl(String route) {
        return SCHEME + route;
    }
}
