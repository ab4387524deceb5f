/*
 * Runs the face check screen and the permission page against a Backend started for each test. The
 * face check is fed a FaceRequest in its Intent and must hand back a FaceResult, and the
 * permission page must fill its list.
 */
package com.dorvilix.chaohaoyun.driver.usercenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import backend.Backend
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.face.activity.CheckFaceInfoActivity
import com.dorvilix.chaohaoyun.permission.PermissionMgrActivity
import com.dorvilix.chaohaoyun.permission.PermissionMgrFragment
import com.dorvilix.chaohaoyun.vo.FaceRequest
import com.dorvilix.chaohaoyun.vo.FaceResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The face check before identity certification, and the permission page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceAndPermissionTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun faceCheckReturnsTheVerifierAnswerAndPicture() {
        // Holds a name, an ID number and a null third value; the screen receives the request under
        // the "data" extra.
        val request = FaceRequest("张三", "370102199001011234", null)
        val intent = Intent().putExtra("data", request)
        val screen = Robolectric.buildActivity(CheckFaceInfoActivity::class.java, intent).setup().get()
        screen.binding.confirm.performClick()
        waitFor("result returned") { screen.isFinishing }
        // A successful check finishes with RESULT_OK and puts a FaceResult under the same "data"
        // key; the test expects code 1001 and a picture path containing "/qrcode/FACE".
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent.getParcelableExtra<FaceResult>("data")!!
        assertEquals(1001, result.code)
        assertTrue(result.img!!.contains("/qrcode/FACE"))
    }

    @Test
    fun permissionPageListsTheRows() {
        val screen = Robolectric.buildActivity(PermissionMgrActivity::class.java).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PermissionMgrFragment>().single()
        // itemCount falls back to 0 while no adapter is set, so the wait goes on until at least
        // six rows are listed.
        waitFor("rows listed") { (page.binding.recyclerView.adapter?.itemCount ?: 0) >= 6 }
    }
}
