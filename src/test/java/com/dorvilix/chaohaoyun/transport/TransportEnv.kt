/*
 * The transport screens' lookups in tests: a page among the fragments, and a list's rows once the
 * backend's answer fills it (the set-up is UserCentreRun's).
 */
package com.dorvilix.chaohaoyun.transport

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun

object TransportEnv {

    /** The first fragment of type F under the activity's fragments, once its view exists. */
    inline fun <reified F : Fragment> childOf(activity: FragmentActivity): F? =
        all(activity.supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull { it.view != null }

    fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /** The rows that the list shows once it holds any, waiting for the backend's answer. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rowsOf(list: () -> RecyclerView?): List<T> {
        UserCentreRun.waitFor { ((list()?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0 }
        return (list()!!.adapter as BaseQuickAdapter<T, *>).data
    }
}

/** The application as the app's own base gives it (BaseApplication.instance), with no SDKs started. */
class TransportTestApp : com.dorvilix.chaohaoyun.base.BaseApplication() {
    override fun initModules() {}
}
