/*
 * A routable screen whose TitleActivity base hosts VehicleManagementFragment as its content and
 * shows the vehicle management title.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.vehiclemanagement.R

/**
 * Callers open this screen through ARouter by this path string, so renaming it breaks their
 * navigation.
 */
@Route(path = "/vehiclemanagement/VehicleManagementActivity")
class VehicleManagementActivity:TitleActivity() {
    /**
     * 返回当前Fragment的实例
     */
    override fun createContentFragment(): Fragment {
        return VehicleManagementFragment.newInstance()
    }

    override fun getTitleText(): String {
        return getString(R.string.vehicle_management)
    }
}
