package com.dorvilix.chaohaoyun.driver

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.core.VersionUpdateDialog
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    private fun config(force: String) = Gson().fromJson(
        """{"version":{"apk_url":"http://127.0.0.1/app.apk","code":"2","is_force":"$force","is_update":"Y","version":"2.0","is_show_tips":"Y"}}""",
        AppConfigBean::class.java
    )

    private fun showFor(force: String, moves: MutableList<String>): AlertDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        VersionUpdateDialog().show(config(force), activity, { moves += "cancel" }, { moves += "confirm" })
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun optionalUpdateCanBePutOff() {
        val moves = mutableListOf<String>()
        val dialog = showFor("N", moves)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel"), moves)
    }

    @Test
    fun forcedUpdateOffersOnlyTheUpdate() {
        val moves = mutableListOf<String>()
        val dialog = showFor("Y", moves)
        assertNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm"), moves)
    }
}
