/*
 * Handles a container order result. On success it starts taking the order, passing true only when
 * the message equals "50002" and false for any other message. On failure it toasts the message.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.core.ToastUtil

private class ContainerOrderCallback(private val fragment: TransportHomeFragment) :
    (ContainerOrderEntity, String?, Boolean) -> Unit {
    override fun invoke(entity: ContainerOrderEntity, message: String?, success: Boolean) {
        if (success) {
            if (message == "50002") {
                fragment.startTakeOrder(entity, true)
            } else {
                fragment.startTakeOrder(entity, false)
            }
        } else {
            // A failure with a null message produces no feedback.
            if (message != null) {
                ToastUtil.show(message)
            }
        }
    }
}
