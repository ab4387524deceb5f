/*
 * Stand-in for the face-verification SDK's result (com.alipay.face.api): a code (1000 passed) and
 * the reason.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
