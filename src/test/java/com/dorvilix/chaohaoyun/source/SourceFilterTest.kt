/*
 * Starts the filter screens as their hosts would and reads what they return. SourceFilterActivity
 * receives the earlier conditions as a JSON string in "data" and, on confirm, finishes with
 * RESULT_OK and a map of the non-empty conditions under FILTER_CONDITIONS_RESULT_KEY. The owner
 * filter reports its checked types by toast, and the price adjustment screen is only checked for
 * its title.
 */
package com.dorvilix.chaohaoyun.source

import android.app.Activity
import android.content.Intent
import com.dorvilix.chaohaoyun.source.activity.SourceFilterActivity
import com.dorvilix.chaohaoyun.base.databinding.LayoutSubCategoryItemBinding
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceGoodsFilterBinding
import com.dorvilix.chaohaoyun.source.source.PriceAdjustmentActivity
import com.dorvilix.chaohaoyun.source.source.SourceOwnerFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The cargo-source filter: filled fields are returned, a cleared field drops its earlier value; the owner's filter and the price adjustment screen, started as the host starts them. */
class SourceFilterTest : BackendTest("13800000002") {

    @Test
    fun confirmReturnsTheFilledConditionsAndDropsClearedOnes() {
        // The filter opens with a remark and a shipper name already set.
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceFilterActivity::class.java)
            .putExtra("data", """{"remark":"按时装货","shipperName":"赵经理"}""")
        val activity = Robolectric.buildActivity(SourceFilterActivity::class.java, intent).setup().get()
        val binding = LayoutSourceGoodsFilterBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etWaybillNum.setText("NO1001")
        // Emptying the remark field must remove it from the result.
        binding.etRemark.setText("")
        binding.findSourceConfirm.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val conditions = shadowOf(activity).resultIntent.getSerializableExtra("FILTER_CONDITIONS_RESULT_KEY") as Map<String, String>
        // The result holds the newly typed waybill number and the untouched shipper name, with no
        // remark key at all.
        assertEquals(mapOf("waybillNo" to "NO1001", "shipperName" to "赵经理"), conditions)
    }

    @Test
    fun aWaybillNumberPassedInIsKeptOnConfirm() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceFilterActivity::class.java).putExtra("data", """{"waybillNo":"NO1001"}""")
        val activity = Robolectric.buildActivity(SourceFilterActivity::class.java, intent).setup().get()
        LayoutSourceGoodsFilterBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).findSourceConfirm.performClick()
        idleUntil { activity.isFinishing }
        // A condition passed in and left alone is returned unchanged.
        assertEquals(mapOf("waybillNo" to "NO1001"), shadowOf(activity).resultIntent.getSerializableExtra("FILTER_CONDITIONS_RESULT_KEY"))
    }

    @Test
    fun ownerFilterConfirmsTheCheckedTypes() {
        val screen = Robolectric.buildActivity(SourceOwnerFilterActivity::class.java).setup().get()
        // The second goods type's check box is clicked.
        LayoutSubCategoryItemBinding.bind(screen.binding.rvGoodsType.findViewHolderForAdapterPosition(1)!!.itemView).categoryCheck.performClick()
        screen.binding.btnConfirm.performClick()
        // The toast lists the checked type names, each followed by a comma.
        assertEquals("货品类型2,", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun priceAdjustmentOpensWithItsTitle() {
        val screen = Robolectric.buildActivity(PriceAdjustmentActivity::class.java).setup().get()
        assertEquals("调价", screen.getTitleView()?.text.toString())
    }
}
