/*
 * Shows a 24-hour time picker that starts at the current hour and minute. It passes the picked
 * time to the OnTimeSelectedListener, if one has been set; if none is set, the choice is dropped.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.Calendar

class TimePickerDialogFragment : AppCompatDialogFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * Stays null until setOnTimeSelectedListener is called.
     */
    private var listener: OnTimeSelectedListener? = null

    companion object {
        fun newInstance(): TimePickerDialogFragment {
            return TimePickerDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 使用当前时间作为默认值
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // true 表示使用24小时制。
        return TimePickerDialog(requireActivity(), this, hour, minute, true)
    }

    /**
     * Called when the user confirms the time; hourOfDay is in 0..23 because the dialog was built
     * in 24-hour mode.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // 通过回调接口将用户选择的时间传递给外部
        listener?.onTimeSelected(hourOfDay, minute)
    }

    // 设置时间选择监听器
    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(hour: Int, minute: Int)
    }
}
