/*
 * Open UpFetchHost implementation whose listener setter and onPositionChanged both have empty
 * bodies.
 */
package com.dorvilix.chaohaoyun.core

open class UpFetchModule : UpFetchHost {

    override fun setOnUpFetchListener(listener: UpFetchListener?) {

    }


    fun onPositionChanged(position: Int) {


    }
}
