/*
 * Loads the tab titles once, from a string-array resource through the application instance, when
 * the view model is created.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.main

import com.dorvilix.chaohaoyun.base.BaseApplication
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.dispatchteam.R

class MainViewModel : BaseViewModel() {
    val application = BaseApplication.getInstance()
    val titles: Array<String> = application.resources.getStringArray(R.array.dispatch_team_tab_title)
}
