/*
 * Extends BaseActivity and turns the window full screen through ImmersionBar once the base
 * onCreate has registered both observers.
 */
package net.taltatix.base.ui

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar

abstract class FullScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fullScreen(true).init()
    }
}
