/*
 * Hosts the permission management screen as a titled activity that can be reached by its route
 * path, and shows a PermissionMgrFragment under a fixed title.
 */
package com.dorvilix.chaohaoyun.permission

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity

@Route(path = "/permission/PermissionMgrActivity")
class PermissionMgrActivity : TitleActivity() {

    override fun createContentFragment(): Fragment {
        return PermissionMgrFragment.newInstance()
    }

    override fun getTitleText(): String {
        return "APP权限管理"
    }

}
