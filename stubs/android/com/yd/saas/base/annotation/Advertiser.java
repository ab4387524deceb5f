/*
 * Stand-in for the ad mediation SDK's network marker (com.yd.saas.base.annotation): the ad network
 * number an adapter serves and the network's ad class it needs.
 */
package com.yd.saas.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Advertiser {
    int value();

    Class<?> keyClass();
}
