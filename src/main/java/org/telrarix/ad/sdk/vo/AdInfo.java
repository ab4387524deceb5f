/*
 * What the host learns of a loaded in-house ad: its price (in fen), which the bidding compares.
 */
package org.telrarix.ad.sdk.vo;

public class AdInfo {
    private final Number price;

    public AdInfo(Number price) {
        this.price = price;
    }

    public Number getPrice() {
        return price;
    }
}
