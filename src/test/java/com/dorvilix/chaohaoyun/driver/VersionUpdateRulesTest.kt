/*
 * Shows VersionUpdateDialog over a bare AppCompatActivity under a plain Application, for configs
 * parsed from one JSON text that differ only in is_force. Each callback given to show appends a
 * word to moves, so the list records which button reached its callback. The forced case also
 * checks that the cancel button is hidden and the dialog cannot be cancelled before confirm is
 * pressed.
 */
package com.dorvilix.chaohaoyun.driver

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.VersionUpdateDialog
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A newer version shows the update prompt; a forced one leaves the user no way past it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionUpdateRulesTest {

    /**
     * Only is_force is varied; every other field of the version entry is fixed.
     */
    private fun config(force: String) = Gson().fromJson(
        """{"version":{"apk_url":"http://127.0.0.1/app.apk","code":"2","is_force":"$force","is_update":"Y","version":"2.0","is_show_tips":"Y"}}""",
        AppConfigBean::class.java
    )

    private fun showFor(force: String, moves: MutableList<String>): Dialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cancel callback is passed before the confirm callback.
        VersionUpdateDialog().show(config(force), activity, { moves += "cancel" }, { moves += "confirm" })
        // Idling lets the dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun optionalUpdateCanBePutOff() {
        val moves = mutableListOf<String>()
        val dialog = showFor("N", moves)
        dialog.findViewById<View>(R.id.applyDialogCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel"), moves)
    }

    @Test
    fun forcedUpdateOffersOnlyTheUpdate() {
        val moves = mutableListOf<String>()
        val dialog = showFor("Y", moves)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.applyDialogCancel).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.applyDialogConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm"), moves)
    }
}
