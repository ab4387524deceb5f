/*
 * RxBus event to a matching source's detail screen: type 1 reloads the bid, 2 closes the screen.
 */
package com.dorvilix.chaohaoyun.core

data class ActionEvent(val type: Int)
