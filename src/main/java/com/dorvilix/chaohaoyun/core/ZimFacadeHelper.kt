/*
 * Thin wrappers over the ZIMFacade API that read device meta info as a string, build a facade
 * bound to an activity, and install the SDK for a context.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder

object ZimFacadeHelper {
    fun getMetaInfos(context: Context): String {
        return ZIMFacade.getMetaInfos(context)
    }

    fun createFacade(activity: Activity): ZIMFacade {
        return ZIMFacadeBuilder.create(activity)
    }

    fun install(context: Context) {
        ZIMFacade.install(context)
    }
}
