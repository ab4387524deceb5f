/*
 * Writes the oil balance into tvOil after "¥ ", and null data leaves only the sign.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserOilWalletBean

internal fun updateOilBalance(fragment: UserCenterMainFragment, data: UserOilWalletBean?) {
    fragment.binding.tvOil.text = "¥ ${data?.oilGasBalance ?: ""}"
}
