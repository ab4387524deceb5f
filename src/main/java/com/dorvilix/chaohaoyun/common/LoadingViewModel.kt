/*
 * Holds a global loading flag as LiveData and shows toasts. Every write is posted through
 * AppExecutors.mainThread, so callers on any thread can use it, because LiveData.setValue must run
 * on the main thread.
 */
package com.dorvilix.chaohaoyun.common

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.core.ToastUtil

/**
 * 全局加载ViewModel
 * 用于管理全局加载状态
 */
class LoadingViewModel(application: Application) : AndroidViewModel(application) {

    // 加载状态LiveData
    private val loadingState = MutableLiveData(false)

    // 对外暴露的不可变LiveData
    val loadingLiveData: LiveData<Boolean> = loadingState

    /**
     * 显示全局加载
     */
    fun loading(message: String? = null) {
        AppExecutors.mainThread.execute {
            loadingState.value = true
        }
    }

    /**
     * 隐藏全局加载
     */
    fun hideLoading() {
        AppExecutors.mainThread.execute {
            loadingState.value = false
        }
    }

    /**
     * 隐藏全局加载并显示消息
     * @param message 要显示的消息，若为空则不显示
     */
    fun hideLoadingWithMessage(message: String? = null) {
        // A null or empty message skips the toast; the toast is queued before the flag is cleared,
        // as in hideLoadingWithToast.
        if (!message.isNullOrEmpty()) {
            toast(message)
        }
        AppExecutors.mainThread.execute {
            loadingState.value = false
        }
    }

    /**
     * 隐藏全局加载并显示Toast消息
     * @param message 要显示的Toast消息，若为空则不显示
     */
    fun hideLoadingWithToast(message: String? = null) {
        // 先显示Toast
        if (!message.isNullOrEmpty()) {
            toast(message)
        }

        // 再隐藏加载
        AppExecutors.mainThread.execute {
            loadingState.value = false
        }
    }

    /**
     * 显示Toast消息（从字符串资源ID）
     * @param resId 字符串资源ID
     */
    fun toast(@StringRes resId: Int) {
        // Resolves the text through the application context, so it works without an activity.
        val message = getApplication<Application>().getString(resId)
        toast(message)
    }

    /**
     * 显示Toast消息（从字符串）
     * @param message 要显示的消息
     */
    fun toast(message: String) {
        // ToastUtil.show runs on the main thread whatever thread calls toast.
        AppExecutors.mainThread.execute {
            ToastUtil.show(message)
        }
    }
}
