/*
 * Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk.message): a pass-through message. None arrive, since
 * there are no pushes.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
