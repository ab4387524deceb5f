/*
 * Stand-in for the freight-monitoring location SDK's send callback (com.hdgq.locationlib.listener):
 * the waybills a position was sent for, or an error code and message with them.
 */
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String code, String message, List<ShippingNoteInfo> list);
}
