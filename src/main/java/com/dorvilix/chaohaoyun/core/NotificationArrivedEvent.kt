/*
 * The event posted when a push notification arrives, for any screen that refreshes on one.
 */
package com.dorvilix.chaohaoyun.core

object NotificationArrivedEvent
