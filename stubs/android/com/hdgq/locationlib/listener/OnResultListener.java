/*
 * Stand-in for the freight-monitoring location SDK's result callback (com.hdgq.locationlib.listener):
 * the waybills that an auth, start or stop returned, or an error code and message.
 */
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String code, String message);
}
