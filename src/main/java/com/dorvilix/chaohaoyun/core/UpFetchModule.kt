/*
 * Open UpFetchListenerImp implementation whose listener setter and onPositionChanged both have empty
 * bodies.
 */
package com.dorvilix.chaohaoyun.core

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp

open class UpFetchModule : UpFetchListenerImp {

    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {

    }


    fun onPositionChanged(position: Int) {


    }
}
