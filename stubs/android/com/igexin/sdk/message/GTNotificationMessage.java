/*
 * Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk.message): a notification. None arrive, since
 * there are no pushes.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
