/*
 * Hosts the shipper screen by reading a shipper code from the launching intent and giving it to
 * ShipperFragment as the content, then closes itself when request 4117 comes back successfully.
 */
package com.dorvilix.chaohaoyun.transport.shipper

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity

/**
 * 货主中心页面
 */
@Route(path = "/shipper/ShipperActivity")
class ShipperActivity : TitleActivity() {
    override fun getTitleText() = "货主信息"
    override fun createContentFragment(): Fragment = ShipperFragment.newInstance(shipperCode)
    val shipperCode: String
        get() {
            // A missing extra becomes an empty string, so the fragment always gets a non-null
            // code.
            return intent.getStringExtra("SHIPPER_CODE") ?: ""
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes or results are only passed to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 4117) {
            showDefaultLoadingDialog()
            finish()
        }
    }
}
