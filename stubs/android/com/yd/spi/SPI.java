/*
 * Stand-in for the ad mediation SDK's service marker (com.yd.spi, not served by Maven Central): the
 * mediation APIs an adapter class provides.
 */
package com.yd.spi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SPI {
    Class<?>[] value();
}
