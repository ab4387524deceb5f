/*
 * Converter that treats a Long value directly as milliseconds, both as an instant and as a
 * duration; INSTANCE is one shared instance.
 */
package com.dorvilix.chaohaoyun.core;

import org.joda.time.Chronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.PartialConverter;

public class LongTypeHandler extends AbstractConverter
        implements InstantConverter, PartialConverter, DurationConverter {

    public static final LongTypeHandler INSTANCE = new LongTypeHandler();

    @Override
    public Class<?> getSupportedType() {
        return Long.class;
    }

    @Override
    public long getInstantMillis(Object value, Chronology chrono) {
        // A value that is not a Long throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        return ((Long) value).longValue();
    }

    @Override
    public long getDurationMillis(Object value) {
        return (Long) value;
    }
}
