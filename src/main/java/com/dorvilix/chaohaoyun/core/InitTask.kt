/*
 * The start-up task that needs no consent from the user: it loads the page router's route tables,
 * which every navigation by path needs.
 */
package com.dorvilix.chaohaoyun.core

import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseApplication

class InitTask : Runnable {

    override fun run() = ARouter.init(BaseApplication.getInstance())
}
