/*
 * WebChromeClient subclass that carries a late-initialised WebViewState and passes title, icon and
 * progress callbacks on to the default WebChromeClient handling.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

 open class StatefulWebChromeClient: WebChromeClient() {
     /**
      * state must be assigned before any callback below runs, because each callback reads it and
      * an unset lateinit throws UninitializedPropertyAccessException.
      */
     open lateinit var state : WebViewState

     override fun onReceivedTitle(view: WebView?, title: String?) {
         super.onReceivedTitle(view, title)
         state
     }

     override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
         super.onReceivedIcon(view, icon)
         state
     }

     override fun onProgressChanged(view: WebView?, newProgress: Int) {
         super.onProgressChanged(view, newProgress)
         state
     }

}
