/*
 * Drives the voucher screens for waybill YD1001 as a user other than BackendTest's default, and
 * checks the waybill's record in the store after each submit. The loading tests start from the
 * stored waybill and expect status 2 with the entered or picked weight. The unloading and edit
 * tests first set status 3 and the weights themselves, then check that changing the unload weight
 * leaves loadWeight as set. Each test waits for a field filled from the backend before typing into
 * the form.
 */
package com.dorvilix.chaohaoyun.source

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import com.dorvilix.chaohaoyun.source.activity.EditVoucherActivity
import com.dorvilix.chaohaoyun.source.activity.SourceLoadUnloadActivity
import com.dorvilix.chaohaoyun.source.activity.WasteLoadUnloadActivity
import com.dorvilix.chaohaoyun.source.ui.detail.LoadingUnloadingDetailActivity
import com.dorvilix.chaohaoyun.base.databinding.LayoutGoodsVoucherBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Loading and unloading vouchers for a normal, a waste and a matching waybill. */
class LoadUnloadTest : BackendTest("13800000003") {

    @Test
    fun loadingVoucherMarksTheWaybillLoaded() {
        val app = RuntimeEnvironment.getApplication()
        // Location permission and an enabled GPS provider are in place before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = Intent(app, SourceLoadUnloadActivity::class.java)
            .putExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001")
        val activity = Robolectric.buildActivity(SourceLoadUnloadActivity::class.java, intent).setup().get()
        val binding = LayoutGoodsVoucherBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Waits for the loading time to be filled, a sign the waybill has loaded, before entering
        // 30.
        idleUntil { binding.silLoadingTime.binding.dropSelect.text.isNotEmpty() }
        binding.silWeight.binding.label.setText("30")
        binding.layoutGoodsVoucherDetermine.performClick()
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        // The store is polled until the submit lands and the status becomes 2.
        idleUntil { waybill.get("status").asInt == 2 }
        assertEquals(2, waybill.get("status").asInt)
        assertEquals("30", waybill.get("loadWeight").asString)
    }

    @Test
    fun wasteLoadingVoucherSendsThePickedWeight() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Marks order O1001 with isDregs 1 before the waste screen loads it.
        backend.store.find("orders", "orderCode", "O1001").addProperty("isDregs", 1)
        val intent = Intent(app, WasteLoadUnloadActivity::class.java)
            .putExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001")
        val screen = Robolectric.buildActivity(WasteLoadUnloadActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.voucherWasteLoadTime.binding.dropSelect.text.isNotEmpty() }
        // The weight is a picked label, set straight into the drop-select text instead of through
        // its picker; the same text must reach dregsLoadWeight.
        screen.binding.voucherWasteLoadWeight.binding.dropSelect.text = "满载"
        screen.binding.layoutGoodsWasteVoucherDetermine.performClick()
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        idleUntil { waybill.get("status").asInt == 2 }
        assertEquals("满载", waybill.get("dregsLoadWeight")?.asString)
    }

    @Test
    fun confirmingAMatchingLoadSendsTheWeight() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadingUnloadingDetailActivity::class.java)
            .putExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001")
        val screen = Robolectric.buildActivity(LoadingUnloadingDetailActivity::class.java, intent).setup().get()
        // The weight row's name is filled in from the loaded waybill, so its appearance means the
        // screen has its data.
        idleUntil { screen.binding.waybill.weight.name.text.toString() == "装货重量" }
        assertEquals("NO1001" to "一号煤场", screen.binding.waybill.waybillNumber.value.text.toString() to screen.binding.address.loadingAddressName.text.toString())
        screen.binding.waybill.weight.value.setText("31")
        screen.binding.confirm.performClick()
        idleUntil { screen.isFinishing }
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        // Confirming marks the waybill loaded, status 2, with the typed weight.
        assertEquals(2 to "31", waybill.get("status").asInt to waybill.get("loadWeight").asString)
    }

    @Test
    fun fillingTheUnloadingVoucherKeepsTheLoadWeight() {
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        // Status 3 with loadWeight 31 puts the waybill past loading, and the extras open the
        // screen to fill in the unloading voucher.
        waybill.addProperty("status", 3)
        waybill.addProperty("loadWeight", "31")
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceLoadUnloadActivity::class.java)
            .putExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false).putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001")
            .putExtra("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true).putExtra("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
        val activity = Robolectric.buildActivity(SourceLoadUnloadActivity::class.java, intent).setup().get()
        val binding = LayoutGoodsVoucherBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The weight field first shows the load weight, 31, before the unload weight is typed over
        // it.
        idleUntil { binding.silWeight.binding.label.text.toString() == "31" }
        binding.silWeight.binding.label.setText("30.9")
        activity.onSuccess("F9") // the photo's upload answered
        binding.layoutGoodsVoucherDetermine.performClick()
        idleUntil { activity.isFinishing }
        // toString gives JSON text and trim drops the outer quotes, so "31" becomes 31, while the
        // array stays ["F9"] because it has none.
        assertEquals(listOf("31", "30.9", "[\"F9\"]"), listOf("loadWeight", "unloadWeight", "unloadAttachmentCodes").map { waybill.get(it).toString().trim('"') })
    }

    @Test
    fun editedVoucherReachesTheWaybill() {
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        waybill.addProperty("status", 3)
        // Sets both weights, both times and one attachment each, so the edit screen opens with a
        // complete voucher.
        for ((k, v) in listOf("loadWeight" to "30", "unloadWeight" to "29", "loadTime" to "2026-01-02 08:00:00", "unloadTime" to "2026-01-02 18:00:00")) waybill.addProperty(k, v)
        for (k in listOf("loadAttachmentCodes", "unloadAttachmentCodes")) waybill.add(k, com.google.gson.JsonArray().apply { add("F1") })
        val intent = Intent(RuntimeEnvironment.getApplication(), EditVoucherActivity::class.java)
            .putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001").putExtra("EDIT_VOUCHER_FROM_TYPE", 1)
        val screen = Robolectric.buildActivity(EditVoucherActivity::class.java, intent).setup().get()
        val binding = screen.binding
        // The unload weight field shows the stored 29 once loaded; it is changed to 28, and the
        // load weight must stay 30.
        idleUntil { binding.silUnloadWeight.binding.inputValue.text.toString() == "29" }
        binding.silUnloadWeight.binding.inputValue.setText("28")
        binding.layoutGoodsVoucherDetermine.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("30" to "28", waybill.get("loadWeight").asString to waybill.get("unloadWeight").asString)
    }
}
