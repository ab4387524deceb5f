/*
 * Extends g with a property exposing a ReceiveChannel of E.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.channels.ReceiveChannel

interface ChannelWrapper<E> : kotlinx.coroutines.channels.ActorScope<E> {

    val receiveChannel: ReceiveChannel<E>
}
