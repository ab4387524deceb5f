/*
 * Wraps the platform DatePickerDialog in a dialog fragment that opens on today's date and forwards
 * the chosen date to a listener set through setOnDateSelectedListener.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatDialogFragment
import java.util.Calendar

class DatePickerDialogFragment : AppCompatDialogFragment(),
    DatePickerDialog.OnDateSetListener {

    companion object {
        fun create(): DatePickerDialogFragment {
            return DatePickerDialogFragment()
        }
    }

    private var dateSelectedListener: OnDateSelectedListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The fragment itself is the OnDateSetListener, so a confirmed pick arrives in onDateSet.
        return DatePickerDialog(requireActivity(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is Calendar's zero-based value passed through unchanged, so March arrives as
        // 2; nothing is delivered if no listener is set.
        dateSelectedListener?.onDateSelected(year, month, dayOfMonth)
    }

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.dateSelectedListener = listener
    }
}
