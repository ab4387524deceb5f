/*
 * Extension functions that show a themed TSnackbar from an activity or fragment. Each one posts
 * the display through `lifecycleScope.launch`, so it runs in a coroutine tied to the owner's
 * lifecycle. Activity variants attach to the window's decor root view. Fragment variants attach to
 * the fragment's own view and skip showing when it is null. Functions on the same receiver differ
 * only in the `Prompt` theme passed; the activity's three also come in a form that takes the
 * activity as first argument.
 */
package com.dorvilix.chaohaoyun.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.trycatch.mysnackbar.Prompt
import com.trycatch.mysnackbar.TSnackbar
import kotlinx.coroutines.launch

fun AppCompatActivity.showWarnSnackBar(content: String) {
    // Work launched in `lifecycleScope` is cancelled with the owner, so no snackbar is built after
    // the activity is destroyed.
    lifecycleScope.launch {
        TSnackbar.make(window.decorView.rootView, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.WARNING).show()
    }
}

fun AppCompatActivity.showErrorSnackBar(content: String) {
    lifecycleScope.launch {
        TSnackbar.make(window.decorView.rootView, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.ERROR).show()
    }
}


fun AppCompatActivity.showSucceedSnackBar(content: String) {
    lifecycleScope.launch {
        TSnackbar.make(window.decorView.rootView, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.SUCCESS).show()
    }
}

fun AppCompatActivity.showLongWarnSnackBar(content: String) {
    lifecycleScope.launch {
        TSnackbar.make(window.decorView.rootView, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.WARNING).show()
    }
}

// The same three with the activity passed first, the form most callers use.
@JvmName("showActivityWarnSnackBar")
fun showWarnSnackBar(activity: AppCompatActivity, content: String?) = activity.showWarnSnackBar(content ?: "")

@JvmName("showActivityErrorSnackBar")
fun showErrorSnackBar(activity: AppCompatActivity, content: String?) = activity.showErrorSnackBar(content ?: "")

@JvmName("showActivitySucceedSnackBar")
fun showSucceedSnackBar(activity: AppCompatActivity, content: String?) = activity.showSucceedSnackBar(content ?: "")

fun Fragment.showWarnSnackBar(content: String) {
    lifecycleScope.launch {
        // `view` is read inside the coroutine, so a fragment whose view is already gone shows
        // nothing instead of failing.
        val root = view
        if (root != null) {
            TSnackbar.make(root, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.WARNING).show()
        }
    }
}

fun Fragment.showErrorSnackBar(content: String) {
    lifecycleScope.launch {
        val root = view
        if (root != null) {
            TSnackbar.make(root, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.ERROR).show()
        }
    }
}

fun Fragment.showSucceedSnackBar(content: String) {
    lifecycleScope.launch {
        val root = view
        if (root != null) {
            TSnackbar.make(root, content, TSnackbar.LENGTH_LONG, TSnackbar.APPEAR_FROM_TOP_TO_DOWN).setPromptThemBackground(Prompt.SUCCESS).show()
        }
    }
}

// The forms that take the owner as an argument.

@JvmName("showFragmentErrorSnackBar")
fun showErrorSnackBar(fragment: Fragment, content: String) = fragment.showErrorSnackBar(content)
