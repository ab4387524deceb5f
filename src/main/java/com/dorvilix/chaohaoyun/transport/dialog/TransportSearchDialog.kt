/*
 * Popup window that holds the context, view binding and listener read by the click-handler
 * classes. All three are lateinit, so they must be assigned before any handler runs, or reading
 * them throws.
 */
package com.dorvilix.chaohaoyun.transport.dialog

import android.content.Context
import android.widget.PopupWindow
import com.dorvilix.chaohaoyun.transport.databinding.DialogTransportSearchBinding

class TransportSearchDialog : PopupWindow() {

    lateinit var context: Context
    lateinit var popupBinding: DialogTransportSearchBinding
    lateinit var selectListener: SelectListener


    /**
     * 对外的点击接口
     */
    interface SelectListener {

    }


}
