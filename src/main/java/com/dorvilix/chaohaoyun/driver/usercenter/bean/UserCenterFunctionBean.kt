/*
 * Mutable holder of a name, an Android Drawable icon and optional mark settings, all nullable.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

import android.graphics.drawable.Drawable

class UserCenterFunctionBean {
    var name: String? = null
    var iconDrawable: Drawable? = null
    /**
     * Nullable Boolean, so an unset value stays distinct from false.
     */
    var isShowMark: Boolean? = null
    var markText: String? = null

    constructor(name: String? = null, iconDrawable: Drawable? = null, isShowMark: Boolean? = null, markText: String? = null) {
        this.name = name
        this.iconDrawable = iconDrawable
        this.isShowMark = isShowMark
        this.markText = markText
    }
}
