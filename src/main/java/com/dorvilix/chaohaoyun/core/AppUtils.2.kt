/*
 * Activity and string helpers: hiding the soft keyboard for an activity's window, and cutting a
 * string into fixed-length pieces.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

public object AppUtils {

    public inline fun hideKeyboard(context: Activity) {
        val imm    = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //通过窗口decorView的token隐藏软键盘
        imm.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
    }



    /**
     * Returns null for null or empty input. Otherwise it returns pieces of splitLen characters
     * with a shorter last piece; for example, "abcdefg" with 3 gives "abc", "def", "g". A splitLen
     * of zero throws ArithmeticException when the remainder is taken.
     */
    public inline fun splitByLength(data: String?, splitLen: Int): ArrayList<String>? {
        //如果string为空，则返回null
        if (data.isNullOrEmpty()) {
            return null
        }
        //数组大小
        val arrSize = if (data.length % splitLen == 0) (data.length / splitLen) else (data.length / splitLen + 1)
        val arrList = ArrayList<String>()
        var resultString = data
        for (i in 0 until arrSize) {
            if (resultString.length <= splitLen) {
                arrList.add(resultString)
            } else {
                val subStr = resultString.substring(0, splitLen)
                arrList.add(subStr)
                resultString = resultString.substring(splitLen)
            }
        }
        return arrList

    }

}
