/*
 * Declares a writable period. Its setters replace the whole period, set one field by index, or set
 * each unit from years down to millis, and clear empties it.
 */
package com.dorvilix.chaohaoyun.core;

import org.joda.time.ReadablePeriod;

public interface MutablePeriod
        extends ReadablePeriod {
    public abstract void setPeriod(ReadablePeriod readablePeriod);

    public abstract void setValue(int index, int value);

    public abstract void clear();

    public abstract void setYears(int years);

    public abstract void setMonths(int months);

    public abstract void setWeeks(int weeks);

    public abstract void setDays(int days);

    public abstract void setHours(int hours);

    public abstract void setMinutes(int minutes);

    public abstract void setSeconds(int seconds);

    public abstract void setMillis(int millis);
}
