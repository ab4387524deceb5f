/*
 * Hosts the authentication screen under a title bar and picks its content by the current identity.
 * Dispatchers get a new AuthenticationFragment, and every other identity gets the single
 * DriverCertificationFragment held by the activity. For drivers, both the title-bar back button
 * and the hardware back key go to that fragment's confirmExit instead of closing the screen
 * directly.
 */
package com.dorvilix.chaohaoyun.validate.ui.authentication

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.setClickDebounced

@Route(path = "/validate/AuthenticationActivity")
class AuthenticationActivity : TitleActivity() {

    /**
     * This is created once with the activity, so the fragment shown for drivers is the same
     * instance the back handlers call confirmExit on.
     */
    private val driverFragment: DriverCertificationFragment = DriverCertificationFragment()

    /**
     * 根据角色创建不同的Fragment
     */
    override fun createContentFragment(): Fragment {
        return when (IdentityManager.getIdentity()) {
            Identity.DRIVER -> driverFragment
            Identity.DISPATCHER -> AuthenticationFragment.newInstance()
            else -> driverFragment
        }
    }

    override fun getTitleText(): String {
        return "认证信息"
    }

    override fun init() {
        super.init()
        initBackListener()
    }

    private fun initBackListener() {
        // Dispatchers keep the title bar's default back behaviour, and only drivers get the
        // confirmExit hook on it.
        if (IdentityManager.getIdentity() == Identity.DRIVER) {
            binding.titleLayout.back.setClickDebounced(
                onClick = {
                    driverFragment.confirmExit()
                }
            )
        }
    }

    /**
     * Перехватывает нажатие на кнопку 'Назад' для водителя
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            IdentityManager.getIdentity() == Identity.DRIVER) {
            // Вызываем confirmExit для DriverCertificationFragment
            driverFragment.confirmExit()
            return true // Событие обработано, не передаем его дальше
        }
        return super.onKeyDown(keyCode, event)
    }

}
