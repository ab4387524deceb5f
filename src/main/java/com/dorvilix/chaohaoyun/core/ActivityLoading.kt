/*
 * The short loading calls that the source screens make on their activity: showLoading shows the
 * activity's loading dialog, with a message or the default one, cancelable unless told otherwise;
 * hideLoading and dismissLoading close it.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.base.CoreActivity

fun CoreActivity<*>.showLoading(message: String, isCanceled: Boolean = true) = showLoadingDialog(message, isCanceled)

fun CoreActivity<*>.showLoading(isCanceled: Boolean = true) = showLoadingDialog(isCanceled)

fun CoreActivity<*>.hideLoading() = dismissLoadingDialog()

fun CoreActivity<*>.dismissLoading() = dismissLoadingDialog()

fun CoreActivity<*>.progressLoading() = showLoadingDialog(true)

fun CoreActivity<*>.showLoadingWithMessage(message: String) = showLoadingDialog(message)
