/*
 * Stand-in for the YD mediation SDK's SPI marker (com.yd.saas), which is not served. Names the interfaces under which an adapter is found.
 */
package com.yd.spi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SPI {
    Class<?>[] value();
}
