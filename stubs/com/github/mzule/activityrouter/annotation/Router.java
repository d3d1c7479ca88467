/* Stand-in for com.github.mzule.activityrouter.annotation.Router (ActivityRouter, not served): kept at run time, where Routers reads it. */
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    /** Route paths, each may carry a query template ("repay/details?id=%1$s"). */
    String[] value();

    String[] stringParams() default {};

    /** Query parameters handed on as int extras. */
    String[] intParams() default {};
}
