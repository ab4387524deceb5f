/*
 * Loading over the event bus: an activity that observes loading events shows the loading dialog
 * when showLoading is posted and dismisses it on hideLoading.
 */
package net.taltatix.base.event

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingEventTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun showAndHideLoadingThroughTheEventBus() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        controller.create()
        activity.observeLoading()
        controller.start().resume()
        // The bus starts collecting on a background thread; give it time to subscribe.
        Thread.sleep(300)

        showLoading()
        waitFor { activity.supportFragmentManager.findFragmentByTag("LoadingDialog") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LoadingDialog"))

        hideLoading()
        waitFor { activity.supportFragmentManager.findFragmentByTag("LoadingDialog") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }
}
