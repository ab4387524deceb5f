/*
 * Gives each activity a view model whose class comes from its second type argument, created lazily
 * and linked to a shared LoadingViewModel. That view model's LiveData is observed from onCreate to
 * show or hide the loading dialog. Activities are pushed to ActivityStack in onCreate and removed
 * in onDestroy, and helper methods style the title bar and status bar.
 */
package com.dorvilix.chaohaoyun.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.common.LoadingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.ActivityStack
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> :
    CoreActivity<VB>() {

    // 通用加载窗口
    private val loadingViewModel by viewModels<LoadingViewModel>()

    /**
     * 根据Vm的泛型创建vm实例
     */
     val viewModel by lazy {
        // The activity-scoped provider returns the same instance across configuration changes, and
        // the reflection lookup runs only on first access.
        val vm = ViewModelProvider(this).get(getViewModelClass())
        vm.loadingViewModel = loadingViewModel
        vm
    }

    /**
     * 反射，通过泛型获取类VM
     */
    @Suppress("UNCHECKED_CAST")
    fun getViewModelClass(): Class<VM> {
        // This only works if the concrete class directly extends BaseActivity with concrete types:
        // for example, X : BaseActivity<XBinding, XViewModel>() yields XViewModel at index 1, and
        // otherwise the cast throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<VM>
    }

    /**
     * 设置标题栏
     */
    open fun setupTitleBar(title: String, fullScreen: Boolean) {
        getTitleView()?.text = title
        setupToolbarNavigation()
        // Non-full-screen pages get a white status bar with fitsSystemWindows, while full-screen
        // pages use initImmersionBar, which does not set fitsSystemWindows.
        if (!fullScreen) initStatusBar() else initImmersionBar()
    }

    /**
     * 沉浸式初始化
     */
    fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont((true))
            .fullScreen(false)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }

    /**
     * 沉浸式初始化不带软键盘
     */
    fun initImmersionBarWithoutKeyboard() {
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont((true))
            .fullScreen(false)
            .navigationBarColorInt(Color.WHITE)
            .init()
    }

    fun setupToolbarNavigation() {
        getToolbar()?.setNavigationOnClickListener { finish() }
    }

    /**
     * 标题栏副标题
     */
    open fun showTextWithColor(text: String, textColor: Int?) {
        getSubtitleView()?.text = text
        // A null color keeps the subtitle's current color.
        textColor?.let { getSubtitleView()?.setTextColor(it) }
        getSubtitleView()?.visibility = View.VISIBLE
    }

    /**
     * 状态栏初始化
     */
    fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .navigationBarColorInt(Color.TRANSPARENT)
            .init()
    }

    /**
     * 监听加载事件
     */
    open fun observeLoading() {
        loadingViewModel.loadingLiveData.observe(this) {
            // A true value shows the default dialog and a false value hides it.
            if (it) showDefaultLoadingDialog() else hideLoadingDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbar()?.setOnClickListener(null)

        // This is paired with the removal in onDestroy, so the stack holds only activities that
        // have not yet been destroyed.
        ActivityStack.getInstance().push(this)
        observeLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().remove(this)
    }

}
