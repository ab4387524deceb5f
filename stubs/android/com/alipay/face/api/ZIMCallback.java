/*
 * Stand-in for the face-verification SDK's result callback (com.alipay.face.api): the outcome of
 * one verify; the return value tells the SDK whether the app handled it.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
