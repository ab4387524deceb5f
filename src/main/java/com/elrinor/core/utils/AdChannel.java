/*
 * The ad networks (channels) that can bid for a slot. The declaration order is the order in which
 * sources are built, and so their index in an auction.
 */
package com.elrinor.core.utils;

public enum AdChannel {
    mg, ms, yt, jt, fw, wm, uu, szyd, ky
}
