/*
 * Shows AbnormalTipDialog for a count of 3 with its reminder box ticked or not, closes it with the
 * close icon, and checks the SPUtils key IS_SHOW_ABNORMAL_DIALOG: it holds DateHelper.getToday()
 * when ticked and is never written when not.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.DateHelper
import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The abnormal-order reminder is held back for the rest of the day only when its box is ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbnormalTipDialogTest {

    private fun closeWith(ticked: Boolean): View {
        // Utils.init must come before SPUtils.getInstance. clear(true) wipes a flag left by an
        // earlier test, so the unticked case starts with no key.
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AbnormalTipDialog.newInstance(AbnormalNumVo(3, "卸货超时"))
        // showNow attaches the dialog synchronously, so requireView works on the next line.
        dialog.showNow(activity.supportFragmentManager, "abnormal")
        val view = dialog.requireView()
        view.findViewById<CheckBox>(R.id.cbReminder).isChecked = ticked
        view.findViewById<View>(R.id.ivClose).performClick()
        return view
    }

    @Test
    fun tickedBoxMarksTodayAsReminded() {
        val view = closeWith(ticked = true)
        // With a count of 3, the dialog shows "共3单".
        assertEquals("共3单", view.findViewById<TextView>(R.id.tvNum).text.toString())
        assertEquals(DateHelper.getToday(), SPUtils.getInstance().getString("IS_SHOW_ABNORMAL_DIALOG"))
    }

    @Test
    fun untickedBoxRemindsAgain() {
        closeWith(ticked = false)
        // The null default lets the assertion pass only when the key was never written, not when
        // it holds some stored value.
        assertNull(SPUtils.getInstance().getString("IS_SHOW_ABNORMAL_DIALOG", null))
    }
}
