/*
 * Stand-in for the face-verification SDK's facade builder (com.alipay.face.api): a facade for an
 * activity.
 */
package com.alipay.face.api;

import android.app.Activity;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Activity activity) {
        return new ZIMFacade();
    }
}
