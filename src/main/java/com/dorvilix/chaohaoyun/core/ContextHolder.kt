/*
 * Hands the application to the utility library (Utils.getApp()), which code without a Context of
 * its own, such as the request header interceptor, reads.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import com.blankj.utilcode.util.Utils

object ContextHolder {

    fun init(application: Application) = Utils.init(application)
}
