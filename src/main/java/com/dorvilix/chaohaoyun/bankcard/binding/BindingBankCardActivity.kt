/*
 * Opens the bank card binding screen by its ARouter path, titles it with binding_new_card and
 * hosts a BindingBankCardFragment built by its factory with true.
 */
package com.dorvilix.chaohaoyun.bankcard.binding

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.TitleActivity

@Route(path = "/bankcard/bindingBankCardActivity")
class BindingBankCardActivity : TitleActivity() {

    override fun getTitleText(): String {
        return getString(R.string.binding_new_card)
    }

    override fun createContentFragment(): BindingBankCardFragment {
        return BindingBankCardFragment.newInstance(true)
    }

}
