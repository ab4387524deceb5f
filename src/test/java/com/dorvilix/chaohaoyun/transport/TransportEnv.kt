/*
 * Test set-up for the transport screens: the backend stand-in on this machine with the seed data,
 * the app's storage and network started as the application starts them, a login token for a seeded
 * user under the given identity, and a wait that runs the main looper until a condition holds.
 */
package com.dorvilix.chaohaoyun.transport

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import java.nio.file.Path
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object TransportEnv {

    fun start(identity: Identity, phone: String): Backend {
        val backend = Backend.start(0, Path.of("stubs/backend/seed.json"))
        System.setProperty("app.server", backend.url())
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "phone", phone)))
        IdentityManager.saveIdentity(identity)
        return backend
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /** The first fragment of type F under the activity's fragments, once its view exists. */
    inline fun <reified F : Fragment> childOf(activity: FragmentActivity): F? =
        all(activity.supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull { it.view != null }

    fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The rows that the list shows once it holds any, waiting for the backend's answer. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rowsOf(list: () -> RecyclerView?): List<T> {
        waitUntil { ((list()?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0 }
        return (list()!!.adapter as BaseQuickAdapter<T, *>).data
    }
}

/** The application as the app's own base gives it (BaseApplication.instance), with no SDKs started. */
class TransportTestApp : com.dorvilix.chaohaoyun.base.BaseApplication() {
    override fun initModules() {}
}
