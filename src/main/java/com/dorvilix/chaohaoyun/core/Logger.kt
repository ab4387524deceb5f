/*
 * The app's log: holds the listener that start-up installs.
 */
package com.dorvilix.chaohaoyun.core

object Logger {

    var listener: Listener? = null

    class Listener
}
