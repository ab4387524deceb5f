/*
 * The base library's Compose theme and widgets: the title bar and the confirm button, inside the
 * app theme, compose and lay out in an activity with the Compose versions that the build uses.
 */
package net.taltatix.compose

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import net.taltatix.compose.theme.ComposeApplicationTheme
import net.taltatix.compose.widget.ConfirmButton
import net.taltatix.compose.widget.WhiteTitleBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeWidgetsTest {
    @Test
    fun titleBarAndConfirmButtonCompose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                ComposeApplicationTheme {
                    WhiteTitleBar("标题") {}
                    ConfirmButton(text = "确定", enable = true) {}
                }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(view.childCount > 0)
        assertTrue(view.getChildAt(0).height > 0)
    }
}
