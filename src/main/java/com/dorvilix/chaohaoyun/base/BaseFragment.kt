/*
 * The fragment counterpart of BaseActivity's view model setup: the fragment-scoped view model
 * class is read from the second type argument and created lazily on first access.
 */
package com.dorvilix.chaohaoyun.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * desc: 界面基类
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> :
    CoreFragment<VB>() {

    /**
     * 根据Vm的泛型创建vm实例
     */
    val viewModel by lazy {
        val vm = ViewModelProvider(this).get(getViewModelClass())
        // Hands the view model the inherited loadingViewModel, as BaseActivity does.
        vm.loadingViewModel = loadingViewModel
        vm
    }


    /**
     * 反射，通过泛型获取类VM
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<VM>
    }

}
