/*
 * A bottom popup that hosts a CustomKeyboard and forwards its confirmed value and unit, both as
 * strings, to a single ConfirmListener.
 */
package com.dorvilix.chaohaoyun.widget.dialog

import android.content.Context
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.widget.CustomKeyboard
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

class BottomKeyBroadPopup(context: Context) : BottomPopupView(context),
    CustomKeyboard.OnKeyBoardConfirmListener {
    interface ConfirmListener{
        fun onConfirm(value: String, unit: String)
    }
    private var keyboard: CustomKeyboard? = null
    private var listener: ConfirmListener? = null
    /**
     * After super.onCreate(), finds the keyboard in the popup layout and registers this popup for
     * its confirm events; until then keyboard is null.
     */
    override fun onCreate() {
        super.onCreate()
        keyboard = findViewById(R.id.custom_key_board)
        keyboard?.setOnKeyBroadConfirmListener(this)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_key_broad_popup
    }

    fun setOnDismissListener(mOnDismissListener: ConfirmListener){
        listener = mOnDismissListener
    }

    /**
     * The keyboard reports unit then value, while the listener takes value then unit.
     */
    override fun onConfirm(currentUnit: String, currentValue: BigDecimal) {
        listener?.onConfirm(currentValue.toString(), currentUnit)
    }

    override fun onDismiss() {
        super.onDismiss()
        // If keyboard is still null, both strings become "null".
        listener?.onConfirm(keyboard?.getValue().toString(), keyboard?.getCurrentUnit().toString())
    }

}
