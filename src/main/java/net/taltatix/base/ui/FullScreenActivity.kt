/*
 * Extends BaseActivity and passes itself to FullScreenHelper.apply once the base onCreate has
 * registered both observers.
 */
package net.taltatix.base.ui

import android.os.Bundle
import com.dorvilix.chaohaoyun.core.FullScreenHelper

abstract class FullScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullScreenHelper.apply(this)
    }
}
