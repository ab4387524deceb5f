/*
 * Builds a non-cancelable Material dialog that shows the default vehicle's plate and team status,
 * with close, change-vehicle and confirm buttons that call back to the caller. create stores the
 * context, vehicle and callbacks on a new instance. onCreateDialog later inflates the layout with
 * that stored context, wires the listeners and binds the data. updateVehicle can replace the
 * vehicle afterwards, but it rebinds only once the content view exists.
 */
package com.dorvilix.chaohaoyun.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 默认车辆弹窗
 */
class DefaultVehicleDialog : DialogFragment(){

    companion object {
        /**
         * Use this instead of the constructor, because onCreateDialog inflates with the context
         * field that this sets.
         */
        fun create(
            mContext: Context,
            defaultVehicle: DefaultVehicleVo?,
            selectVehicle: ((String?)->Unit)?,
            confirm: ((String?)->Unit)?
        ):
                DefaultVehicleDialog {
            return DefaultVehicleDialog().apply {
                this.context = mContext
                this.defaultVehicle = defaultVehicle
                this.selectVehicleCallback = selectVehicle
                this.confirmCallback = confirm
            }
        }
    }

    private var defaultVehicle: DefaultVehicleVo? = null
    private var context: Context? = null
    /**
     * Kept so updateVehicle can rebind after the dialog is built; it is null before onCreateDialog
     * runs.
     */
    private var contentView: View? = null

    /**
     * 选择车辆回调
     */
    private var selectVehicleCallback: ((String?)->Unit)? = null
    private var confirmCallback: ((String?)->Unit)? = null

    /**
     * 绑定单个车辆信息
     */
    @SuppressLint("SetTextI18n")
    fun bindVehicleInfo(contentView: View) {
         defaultVehicle?.let {
             contentView.findViewById<TextView>(R.id.defaultVehicleLicensePlate)
                 .text = it.licenseNumber
             val cbDefaultVehicleStatus = contentView.findViewById<CheckBox>(R.id.defaultVehicleStatusCb)
             // isTeam 1 checks the box and shows the team name and phone; 0 leaves the box
             // unchecked and shows the related-vehicle label; any other value unchecks the box but
             // still shows the team details.
             cbDefaultVehicleStatus.isChecked = it.isTeam == 1
             if (it.isTeam == 0) {
                 contentView.findViewById<TextView>(R.id.defaultVehicleStatus)
                     .text = "关联车辆"
             } else { // 等于1或者其他
                 contentView.findViewById<TextView>(R.id.defaultVehicleStatus)
                     .text = "调度车辆\n${it.teamName} ${it.teamPhone}"
             }
         }
    }

    /**
     * 绑定按钮事件
     */
    fun initListeners(contentView: View) {
        val closeDialogButton: View = contentView.findViewById<View>(R.id.default_vehicle_close)
        closeDialogButton.throttleClicks {
            dismiss()
        }

        val changVehicleButton: View = contentView.findViewById<View>(R.id.default_vehicle_change_vehicle)
        changVehicleButton.throttleClicks {
            // Passes the vehicle's code, which is null when no vehicle or no code is set.
            val vehicleCode: String? = defaultVehicle?.code
            selectVehicleCallback?.invoke(vehicleCode)
        }

        val confirmButton: View = contentView.findViewById<View>(R.id.default_vehicle_confirm)
        confirmButton.throttleClicks {
            // Confirm does nothing when the vehicle or its code is null.
            defaultVehicle?.code?.let { confirmCallback?.invoke(it) }
        }
    }
    fun updateVehicle(defaultVehicle: DefaultVehicleVo) {
        this.defaultVehicle = defaultVehicle
        // If onCreateDialog has not run yet, the new vehicle is only stored and gets bound when
        // the view is built.
        contentView?.let { bindVehicleInfo(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context ?: requireContext())
        contentView = layoutInflater.inflate(R.layout.dialog_default_vehicle_layout, null, false)
        val dialog: Dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(contentView)
            .create()
        contentView?.let {
            initListeners(it)
            bindVehicleInfo(it)
        }
        // The host context must be an Activity, otherwise the cast throws. The width that ends up
        // applied is 90 percent of the display width, for example 972 px on a 1080 px screen.
        val defaultDisplay: Display = (getContext() as Activity).windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = (defaultDisplay.width * 0.8).toInt()
        lp?.width = (defaultDisplay.width * 0.9).toInt()
        lp?.let { dialog.window?.attributes = it }
        val transparentBackground = ColorDrawable(Color.TRANSPARENT) //设置父窗口背景为透明
        // With both cancel paths turned off, only the close button dismisses the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(transparentBackground)
        return dialog
    }
}
