package com.dorvilix.chaohaoyun.driver.usercenter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "我的" tab: the profile and the wallet balance from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCenterTabTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun tabShowsProfileAndBalance() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserCenterMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        UserCentreRun.waitFor("balance shown") { tab.binding.userCenterBalance.text.toString() == "5200.5" }
        assertEquals("张师傅", tab.binding.userCenterName.text.toString())
        assertEquals("示例物流有限公司", tab.binding.userCenterCompanyName.text.toString())
    }
}
