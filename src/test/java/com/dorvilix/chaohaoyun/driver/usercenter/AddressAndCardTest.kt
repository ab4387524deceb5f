/*
 * Drives the common-address screens, the city picker and the bank-card screens through
 * Robolectric, each against a Backend that setUp starts, and checks both what the screens show and
 * which rows the backend's store ends up holding. Each test builds its activity directly and waits
 * for asynchronous loads with waitFor. It follows navigation by taking the Intent a screen started
 * and building the next activity from it. Lists are given a fixed layout size before their rows
 * are touched, because a RecyclerView only creates row views when it is laid out. Store rows are
 * read back under user code "U1001", which the tests treat as the signed-in user.
 */
package com.dorvilix.chaohaoyun.driver.usercenter

import android.app.Application
import android.Manifest
import android.content.Intent
import android.os.Looper
import com.dorvilix.chaohaoyun.vo.BankCard
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.driver.usercenter.activity.SplashActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CitySelectActivity
import com.dorvilix.chaohaoyun.entity.AreasBean
import java.time.Duration
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.bankcard.binding.BindingBankCardActivity
import com.dorvilix.chaohaoyun.bankcard.binding.BindingBankCardFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.bankcard.BankCardManagementActivity
import com.dorvilix.chaohaoyun.bankcard.BankCardManagementFragment
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.addMine
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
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
    /**
     * A new Backend is started before each test and handed to UserCentreRun.stop afterwards.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun tickingDefaultLoadingSetsTheLoadingDefault() {
        // Both defaults start at 0, so the assertions can tell which one the loading checkbox
        // switches: defaultPut must become 1 while defaultPush stays 0.
        backend.addMine("addresses", "addressAlias" to "东郊煤场", "defaultPush" to 0, "defaultPut" to 0)
        val screen = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get()
        val list = screen.binding!!.commonlyAddressRecyclerView
        // The wait needs both the adapter data and a child view, because data can arrive before
        // any row view has been created.
        waitFor("address listed") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.childCount > 0 }
        // Gives the list a 1080 by 1920 size so its first row is laid out and can be clicked.
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<CheckBox>(R.id.item_commonly_status_loading_cb).performClick()
        // single() fails the test unless exactly one address is filed under the user.
        val address = backend.store.where("addresses", "userCode", "U1001").single()
        waitFor("default set") { address.get("defaultPut").asInt == 1 }
        assertEquals(0, address.get("defaultPush").asInt)
    }

    @Test
    fun editingAnAddressFromTheListSavesIt() {
        // The address has both a name and a door detail, so the edit form and the list row can be
        // checked against them.
        backend.addMine("addresses", "addressAlias" to "东郊煤场", "addressName" to "济南市历城区东郊", "districtCode" to "370102",
            "longitude" to 117.2, "latitude" to 36.68, "detail" to "1号门")
        val screen = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get()
        val list = screen.binding!!.commonlyAddressRecyclerView
        waitFor("address listed") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        // In the default list mode a row click starts the editor; the next line builds that editor
        // from the Intent recorded on the list's shadow.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(CommonlyNewAddressActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val card = edit.binding.commonlyNewAddressCardView.binding
        assertEquals("1号门", card.doorPlate.binding.label.text.toString())
        assertTrue(card.labelAddress.binding.dropSelect.isShown) // the picked address shows in its row
        assertEquals("济南市历城区东郊", card.labelAddress.binding.dropSelect.text.toString())
        // Only the alias is edited, so the saved row's addressAlias is the value checked after the
        // save.
        card.categoryLabel.binding.label.setText("西郊煤场")
        edit.binding.commonlyNewAddressCommit.tap() // where the screen draws it, below the form
        waitFor("address saved") { edit.isFinishing }
        assertEquals("西郊煤场", backend.store.where("addresses", "userCode", "U1001").single().get("addressAlias").asString)

        val again = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get().binding!!.commonlyAddressRecyclerView
        waitFor("address listed again") { (again.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && again.findViewHolderForAdapterPosition(0) != null } // not the empty view
        // The row text is the address name followed directly by the detail: "济南市历城区东郊" plus "1号门"
        // gives "济南市历城区东郊1号门".
        assertEquals("济南市历城区东郊1号门", again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_commonly_address).text.toString())
    }

    @Test
    fun newAddressOpensFromTheTitleBar() {
        val screen = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get()
        screen.binding!!.commonlyAddressToolbar.menuRight.tap() // 新增地址, drawn at the bar's end
        // Only the class of the started component is checked; no screen is built from it.
        assertEquals(CommonlyNewAddressActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun addressIsPickedOrDeleted() {
        backend.addMine("addresses", "addressAlias" to "东郊煤场", "addressName" to "济南市历城区东郊", "districtCode" to "370102",
            "longitude" to 117.2, "latitude" to 36.68, "detail" to "1号门")
        // With REQUEST_ADDRESS_ENTER_TYPE set to 2 the list works in pick mode: a row click
        // selects the address and the confirm button closes the screen instead of opening the
        // editor.
        val pick = Robolectric.buildActivity(CommonlyAddressActivity::class.java, Intent().putExtra("REQUEST_ADDRESS_ENTER_TYPE", 2)).setup().get()
        val rows = pick.binding!!.commonlyAddressRecyclerView
        waitFor("address listed") { (rows.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pick.binding!!.commonlyAddressConfirm.performClick()
        assertTrue(pick.isFinishing)
        // Opened without the extra, the same activity manages addresses, so a row click leads to
        // the editor and its delete button.
        val manage = Robolectric.buildActivity(CommonlyAddressActivity::class.java).setup().get()
        val list = manage.binding!!.commonlyAddressRecyclerView
        waitFor("address listed") { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = Robolectric.buildActivity(CommonlyNewAddressActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        edit.binding.commonlyNewAddressDelete.tap()
        waitFor("address deleted") { edit.isFinishing }
        // Deleting removes the only address, so the store query for the user comes back empty.
        assertTrue(backend.store.where("addresses", "userCode", "U1001").isEmpty())
    }

    @Test
    fun splashOpensTheAddressesForASignedInUser() {
        // The five permissions are granted before the splash screen is built, so it starts with
        // all of them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by 1500 ms so that work the splash posted with a delay
        // up to that long runs; after that the address list must have been started and the splash
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(CommonlyAddressActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cityPickerReturnsTheSearchedCity() {
        // The router is started before navigating; no activity makes the navigation call, so the
        // started Intent is read from the application's shadow.
        UserCentreRun.startRouter()
        ARouter.getInstance().build("/city/citySelect").navigation()
        val screen = Robolectric.buildActivity(CitySelectActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        screen.binding.addressCitySelectSearch.setText("上海")
        val found = screen.binding.addressCitySearchResult
        // The layout call sits inside the wait so that every poll lays out the results again after
        // the search fills them; without it no view holder would appear.
        waitFor("city found") { found.layout(0, 0, 1080, 1920); found.findViewHolderForAdapterPosition(0) != null }
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picked city comes back as an AreasBean under CITY_SELECT_KEY; searching "上海" and
        // taking the first hit must give adcode "310100".
        assertEquals("310100", (shadowOf(screen).resultIntent.getSerializableExtra("CITY_SELECT_KEY") as AreasBean).adcode)
    }

    @Test
    fun bankCardsAreListed() {
        val screen = Robolectric.buildActivity(BankCardManagementActivity::class.java).setup().get()
        val cards = screen.supportFragmentManager.fragments.filterIsInstance<BankCardManagementFragment>().single()
        // No card is added in this test, yet one row is expected, so the backend's starting data
        // must hold one card for the user; the later card tests count on that same card.
        waitFor("card listed") { cards.binding.recyclerView.adapter?.itemCount == 1 }
        // a page stacked over the list and closed again: the same fragment builds its view anew
        screen.supportFragmentManager.beginTransaction().replace(cards.id, Fragment()).addToBackStack(null).commit()
        // Applies the replace at once, which tears down the list fragment's view before the pop
        // brings it back.
        screen.supportFragmentManager.executePendingTransactions()
        screen.supportFragmentManager.popBackStackImmediate()
        // The wait uses the same fragment object and expects its binding to reach the rebuilt list
        // and load the card again.
        waitFor("card listed again") { cards.binding.recyclerView.adapter?.itemCount == 1 }
    }

    @Test
    fun cardIsPickedOrUnbound() {
        // The added card follows the card from the starting data, which is why the steps below use
        // adapter position 1.
        backend.addMine("bankCards", "account" to "6222020200998877665", "bankName" to "中国建设银行", "name" to "张三")
        // With type 1 the card list works for picking, so a row click returns the card instead of
        // managing it.
        val pick = Robolectric.buildActivity(BankCardManagementActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val picked = pick.supportFragmentManager.fragments.filterIsInstance<BankCardManagementFragment>().single().binding.recyclerView
        waitFor("cards listed") { picked.layout(0, 0, 1080, 1920); picked.findViewHolderForAdapterPosition(1) != null }
        picked.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The returned BankCard's number must equal the account that was stored for the card.
        assertEquals("6222020200998877665", shadowOf(pick).resultIntent.getParcelableExtra<BankCard>("data")!!.number)
        val manage = Robolectric.buildActivity(BankCardManagementActivity::class.java).setup().get()
        val cards = manage.supportFragmentManager.fragments.filterIsInstance<BankCardManagementFragment>().single().binding.recyclerView
        waitFor("cards listed") { cards.layout(0, 0, 1080, 1920); cards.findViewHolderForAdapterPosition(1) != null }
        // In managing mode each row has its own unbinding control, and it asks for confirmation in
        // a dialog before anything is sent.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.unbinding).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.common_ask_dialog_confirm).performClick()
        // Two cards were filed under the user, so a count of one means a single card was unbound.
        waitFor("card unbound") { backend.store.where("bankCards", "userCode", "U1001").size == 1 }
    }

    /** Chooses a row of the open single-choice dialog and confirms it. */
    private fun choose(position: Int) {
        // Returns null while no dialog is showing, so the wait keeps polling until the chooser
        // appears; the layout on each poll gives the requested position a view holder.
        fun rows() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("choices shown") { rows()?.apply { layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(position) != null }
        // The dialog is kept before the row click, so the confirm button is looked up on this
        // chooser even if the click makes another dialog the latest.
        val dialog = ShadowDialog.getLatestDialog()
        rows()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs what the row click posted to the main looper, so the selection is in place before
        // confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<View>(R.id.action_confirm).performClick()
    }

    @Test
    fun newCardIsBoundFromTheCardListOnceTheFormIsComplete() {
        // The router is started first, and the binding screen's Intent is then read from the
        // application's shadow.
        UserCentreRun.startRouter()
        val list = Robolectric.buildActivity(BankCardManagementActivity::class.java).setup().get()
        val cards = list.supportFragmentManager.fragments.filterIsInstance<BankCardManagementFragment>().single()
        (list.binding.titleLayout.root as ViewGroup).children.filterIsInstance<TextView>().single { it.text == "绑定新卡" }.performClick()
        val screen = Robolectric.buildActivity(BindingBankCardActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<BindingBankCardFragment>().single().binding
        // Confirming the empty form must stop at the bank name, reported by a toast showing the
        // bank-name hint string.
        form.confirm.performClick()
        val bankNameHint = screen.getString(com.dorvilix.chaohaoyun.base.R.string.bank_name_content_hint)
        waitFor("bank name asked for") { ShadowToast.getTextOfLatestToast() == bankNameHint }
        form.bankNameContent.performClick()
        choose(0)
        // Types a partial number and taps the clear icon to check that it empties the field before
        // the real number goes in.
        form.bankCardNumberContent.binding.editText.setText("62")
        form.bankCardNumberContent.binding.empty.tap() // the clear icon beside the field
        assertEquals("", form.bankCardNumberContent.binding.editText.text.toString())
        form.bankCardNumberContent.setText("6222020200112233445")
        form.ownerNameContent.setText("张三")
        form.phoneNumberContent.setText("13800000001")
        form.tvProvince.performClick()
        choose(0)
        Thread.sleep(1100)
        // With bank, number, owner, phone and province filled but no city, confirm must report
        // "请选择城市".
        form.confirm.performClick()
        waitFor("city asked for") { ShadowToast.getTextOfLatestToast() == "请选择城市" }
        // Choosing from tvCounty is what the next confirm needs to get past that check.
        form.tvCounty.performClick()
        choose(0)
        Thread.sleep(1100)
        form.confirm.performClick()
        waitFor("card bound") { screen.isFinishing }
        // last() takes the newest bank card row, which must hold the number just entered.
        assertEquals("6222020200112233445", backend.store.where("bankCards", "userCode", "U1001").last().get("account").asString)
        // The card list from the first screen must refresh to two rows: the starting card plus the
        // new one.
        waitFor("list refreshed") { cards.binding.recyclerView.adapter?.itemCount == 2 }
    }
}
