/*
 * Runs TransportDetailActivity under Robolectric against the backend that BackendTest starts for
 * the given phone number, opening waybill YD1001 through the " wayBill_code" extra. The first test
 * changes the stored waybill before the screen starts. It then waits for TransportDetailFragment's
 * view and reads the detail layout by binding that view. It checks the labels, the first fare
 * card, the four voucher buttons and the started activity. The second test moves the screen's
 * saved state through a Parcel and builds a new screen from it.
 */
package com.dorvilix.chaohaoyun.source

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.dorvilix.chaohaoyun.widget.SelectInputLabel
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.source.activity.SourceLoadUnloadActivity
import com.dorvilix.chaohaoyun.source.activity.TransportDetailActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutWaybillDetailBinding
import com.dorvilix.chaohaoyun.source.fragment.TransportDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A waybill's detail with its voucher buttons. */
class WaybillDetailTest : BackendTest("13800000003") {

    @Test
    fun detailShowsTheWaybillsNumberAndItsVoucherButtons() {
        // The record is changed before the activity is built, so the detail's first load already
        // reads status 2.
        backend.store.find("waybills", "waybillCode", "YD1001").addProperty("status", 2) // loaded, no voucher photos yet
        val intent = Intent(RuntimeEnvironment.getApplication(), TransportDetailActivity::class.java).putExtra(" wayBill_code", "YD1001")
        val activity = Robolectric.buildActivity(TransportDetailActivity::class.java, intent).setup().get()
        // The fragment's view can appear after setup() returns, and requireView() throws while the
        // view is null, so the binding has to wait for it.
        idleUntil { activity.supportFragmentManager.fragments.any { it is TransportDetailFragment && it.view != null } }
        val fragment = activity.supportFragmentManager.fragments.first { it is TransportDetailFragment }
        val detail = LayoutWaybillDetailBinding.bind(fragment.requireView())
        val baseInfo = detail.baseInfo
        // Pairing the two texts lets one assertEquals check both labels, which sit in each
        // SelectInputLabel's own binding.
        assertEquals("NO1001" to "济南-青岛煤炭运输", baseInfo.tvWaybillNo.binding.label.text.toString() to baseInfo.tvSupplyName.binding.label.text.toString())
        // the fare card: the goods' price in the waybill's unit, and the driver's fare for one load
        val route = detail.rvRoute
        // The route cards come after the detail loads, so the test waits until the list has at
        // least one child before reading the first card.
        idleUntil { route.childCount > 0 }
        val card = route.getChildAt(0)
        assertEquals("120.0元/吨" to "3840.0元", card.findViewById<SelectInputLabel>(R.id.tv_goods_price).binding.label.text.toString() to
            card.findViewById<TextView>(R.id.sub_item_car_fare_for_driver_value).text.toString())
        val buttons = activity.binding.let { listOf(it.btnAddLoadVoucher, it.btnLoadVoucher, it.btnAddUnloadVoucher, it.btnUnloadVocher) }
        // The visibilities follow the order of the list above: only the add-load-voucher button is
        // shown for this waybill.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), buttons.map { it.visibility })
        // the shown button says what it adds, and a tap where it is drawn opens the load voucher
        assertEquals("补装货凭证", activity.binding.btnAddLoadVoucher.text.toString())
        activity.binding.btnAddLoadVoucher.tap()
        // nextStartedActivityForResult takes the start that the tap recorded; request code 4119
        // must match what the screen expects back.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SourceLoadUnloadActivity::class.java.name to 4119, opened.intent.component?.className to opened.requestCode)
    }

    @Test
    fun detailKeepsTheWaybillWhenTheScreenIsRestoredFromItsSavedState() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransportDetailActivity::class.java).putExtra(" wayBill_code", "YD1001")
        val screen = Robolectric.buildActivity(TransportDetailActivity::class.java, intent).setup()
        idleUntil { screen.get().supportFragmentManager.fragments.any { it is TransportDetailFragment && it.view != null } }
        // a process brought back by the system gets the saved state as bytes
        val parcel = Parcel.obtain().apply { writeBundle(Bundle().also { screen.saveInstanceState(it) }); setDataPosition(0) }
        // The class loader lets parcelable values in the state be rebuilt, and setup(bundle) hands
        // the bundle to the new activity as its saved instance state.
        val restored = Robolectric.buildActivity(TransportDetailActivity::class.java, intent).setup(parcel.readBundle(javaClass.classLoader)).get()
        val fragment = restored.supportFragmentManager.fragments.first { it is TransportDetailFragment }
        // The car number only shows if the restored fragment still knows the waybill.
        assertEquals("鲁B67890", LayoutWaybillDetailBinding.bind(fragment.requireView()).carInfo.tvCarNum.text.toString())
    }
}
