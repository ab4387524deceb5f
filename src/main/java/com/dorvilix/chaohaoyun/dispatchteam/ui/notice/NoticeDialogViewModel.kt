/*
 * Holds the dialog's team so it survives recreation of the fragment.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.notice

import androidx.lifecycle.ViewModel

import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam

class NoticeDialogViewModel: ViewModel() {

    var team: DispatchTeam? = null

}
