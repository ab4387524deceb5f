/*
 * Settings of the bid adapters for one host SDK: the auction time-out in milliseconds and whether
 * request events are stamped with the time they were made.
 */
package com.elrinor.core;

public final class BidAdapterConfig {
    private final int timeout;
    private final boolean setCurrentTimeOnRequest;

    private BidAdapterConfig(int timeout, boolean setCurrentTimeOnRequest) {
        this.timeout = timeout;
        this.setCurrentTimeOnRequest = setCurrentTimeOnRequest;
    }

    /** The adapters that the mediation SDK (YD) loads. */
    public static BidAdapterConfig forYd() {
        return new BidAdapterConfig(2000, true);
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isSetCurrentTimeOnRequest() {
        return setCurrentTimeOnRequest;
    }
}
