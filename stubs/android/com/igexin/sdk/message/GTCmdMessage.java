/*
 * Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk.message): a command result. None arrive, since
 * there are no pushes.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
