/*
 * The RxBus event that the cashier posts after a successful payment; type 4 is a finished
 * recharge, on which the recharge screen closes and the wallet reloads its balance.
 */
package com.dorvilix.chaohaoyun.core

data class RefreshEvent(val type: Int?)
