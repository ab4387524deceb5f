package com.dorvilix.chaohaoyun.source

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceListBinding
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The driver's running-goods tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RunningGoodsTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start(0, Path.of("stubs/backend/seed.json"))
        System.setProperty("app.server", backend.url())
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init(app)
        ToastUtil.init(app)
        NetWorkRequest.init(app, "https://api.freight-app.example")
        ARouter.init(app)
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "userCode", "U1003")))
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server")
        backend.stop()
    }

    /** Waits on the main looper until the condition holds (the replies arrive on other threads). */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun appointedTabListsTheWaybillAppointedToTheDriver() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RunningGoodsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = LayoutSourceListBinding.bind(fragment.requireView()).rvContent
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals("YD1001", (adapter.data.single() as RunningDetailBean).waybillCode)
    }
}
