/*
 * A titled activity for inviting drivers, whose content is a new InviteDriversFragment.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.invite

import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.base.TitleActivity

class InviteDriversActivity : TitleActivity() {
    override fun getTitleText(): String = "邀请司机"

    override fun createContentFragment(): Fragment {
        return InviteDriversFragment.createFragment()
    }
}
