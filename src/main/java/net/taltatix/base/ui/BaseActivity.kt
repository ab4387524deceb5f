/*
 * Base activity that calls observeLoading and observeToast in onCreate, after super, so every
 * subclass registers both.
 */
package net.taltatix.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.taltatix.base.event.observeLoading
import net.taltatix.base.event.observeToast

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading()
        observeToast()
    }
}
