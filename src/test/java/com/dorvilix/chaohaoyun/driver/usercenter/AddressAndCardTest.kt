package com.dorvilix.chaohaoyun.driver.usercenter

import com.dorvilix.chaohaoyun.core.ToastUtil
import android.app.Application
import android.widget.CheckBox
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.bankcard.BankCardManagementActivity
import com.dorvilix.chaohaoyun.bankcard.BankCardManagementFragment
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.addMine
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyAddressActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyNewAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Common addresses and bank cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressAndCardTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() {
        ToastUtil.context = null // a request still in flight must not toast into the next test's application
        backend.stop()
    }

    @Test
    fun tickingDefaultLoadingSetsTheLoadingDefault() {
        backend.addMine("addresses", "addressAlias" to "东郊煤场", "defaultPush" to 0, "defaultPut" to 0)
        val screen = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get()
        val list = screen.binding!!.commonlyAddressRecyclerView
        waitFor("address listed") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.childCount > 0 }
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<CheckBox>(R.id.item_commonly_status_loading_cb).performClick()
        val address = backend.store.where("addresses", "userCode", "U1001").single()
        waitFor("default set") { address.get("defaultPut").asInt == 1 }
        assertEquals(0, address.get("defaultPush").asInt)
    }

    @Test
    fun editingAnAddressFromTheListSavesIt() {
        backend.addMine("addresses", "addressAlias" to "东郊煤场", "addressName" to "济南市历城区东郊", "districtCode" to "370102",
            "longitude" to 117.2, "latitude" to 36.68, "detail" to "1号门")
        val screen = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get()
        val list = screen.binding!!.commonlyAddressRecyclerView
        waitFor("address listed") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(CommonlyNewAddressActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val card = edit.binding.commonlyNewAddressCardView.binding
        assertEquals("1号门", card.doorPlate.binding.label.text.toString())
        card.categoryLabel.binding.label.setText("西郊煤场")
        edit.binding.commonlyNewAddressCommit.performClick()
        waitFor("address saved") { edit.isFinishing }
        assertEquals("西郊煤场", backend.store.where("addresses", "userCode", "U1001").single().get("addressAlias").asString)
    }

    @Test
    fun bankCardsAreListed() {
        val screen = Robolectric.buildActivity(BankCardManagementActivity::class.java).setup().get()
        val cards = screen.supportFragmentManager.fragments.filterIsInstance<BankCardManagementFragment>().single()
        waitFor("card listed") { cards.binding.recyclerView.adapter?.itemCount == 1 }
    }
}
