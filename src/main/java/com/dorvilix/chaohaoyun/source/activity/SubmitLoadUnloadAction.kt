/*
 * Shows the loading indicator, then has the activity's view model submit the bean in the
 * activity's current load or unload mode.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.base.LoadUnloadBean

class SubmitLoadUnloadAction(
    private val activity: SourceLoadUnloadActivity,
    private val bean: LoadUnloadBean,
) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        activity.viewModel.dispatchLoadOrder(activity.isLoadMode, bean)
    }
}
