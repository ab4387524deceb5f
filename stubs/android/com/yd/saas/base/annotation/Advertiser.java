/*
 * Stand-in for the YD mediation SDK's Advertiser (com.yd.saas), which is not served. The ad network (by number) that an adapter serves.
 */
package com.yd.saas.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Advertiser {
    int value();

    Class<?> keyClass();
}
