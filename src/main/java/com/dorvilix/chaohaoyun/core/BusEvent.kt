/*
 * RxBus event between the take-order screens: code 2 a matching order was taken, 3 a grab was taken
 * (the running-goods tab is to show it), 4 the deposit was paid at the cashier.
 */
package com.dorvilix.chaohaoyun.core

data class BusEvent(val code: Int)
