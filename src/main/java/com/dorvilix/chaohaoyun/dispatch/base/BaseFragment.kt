/*
 * Extends the shared BaseFragment with initView and initData that do nothing, so subclasses
 * override only the hooks they use.
 */
package com.dorvilix.chaohaoyun.dispatch.base

import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.base.BaseViewModel

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : com.dorvilix.chaohaoyun.base.BaseFragment<VB, VM>() {
    override fun initView() = Unit
    override fun initData() = Unit
}
