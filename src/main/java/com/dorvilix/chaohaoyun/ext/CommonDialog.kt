/*
 * Builds and shows confirmation dialogs, a tip dialog with a confirm button, a copy popup anchored
 * to a view, an electronic-signature prompt and an append-order notice, each as a top-level or
 * Context extension function. Most of them wrap CommonApplyDialog the same way: set the title and content,
 * optionally set button text, attach handlers that run the caller's callback and then dismiss, and
 * finally call show. Two of them post that work onto the main dispatcher of a
 * LifecycleCoroutineScope, and one hands a NewCommonApplyDialog to a FragmentManager instead.
 * Every call creates a fresh dialog, and nothing is cached or shared between calls.
 */
package com.dorvilix.chaohaoyun.ext

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.dialog.NewCommonApplyDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 通用弹窗
 */
@MainThread
fun Context.showTipApplyDialog(
    tip: String? = "提示",
    content: String?,
    isTouchOutSide: Boolean? = true,
    invoke: (() -> Unit)? = null,
) {
    // This follows the same flow as showApplyDialog, except that touch-outside defaults to true
    // and may be null, which is passed straight to setTouchOutSide.
    val mCommonDialog = CommonApplyDialog(this)
    mCommonDialog.setTitle(tip)
    mCommonDialog.setContent(content)
    mCommonDialog.adjustWidth()
    mCommonDialog.setTouchOutSide(isTouchOutSide)
    // The callback runs before dismiss, so if the callback throws, the dialog stays on screen.
    mCommonDialog.setOnConfirm {
        invoke?.invoke()
        mCommonDialog.dismiss()
    }
    mCommonDialog.show()
}

/**
 * 通用弹窗
 */
@MainThread
fun Context.showApplyDialog(tip: String? = "提示", content: String?, isTouchOutSide: Boolean, invoke: (() -> Unit)?) {
    val mCommonDialog = CommonApplyDialog(this)
    mCommonDialog.setTitle(tip)
    mCommonDialog.setContent(content)
    mCommonDialog.adjustWidth()
    mCommonDialog.setTouchOutSide(isTouchOutSide)
    mCommonDialog.setOnConfirm {
        invoke?.invoke()
        mCommonDialog.dismiss()
    }
    mCommonDialog.show()
}

/**
 * 通用弹窗
 */
@MainThread
fun showContentApplyDialog(context: Context, tip: String?, content: String?, isTouchOutSide: Boolean, invoke: () -> Unit) {
    // Unlike the two extension versions, this one leaves the width to the dialog's layout, and its
    // callback is required rather than nullable.
    val mCommonDialog = CommonApplyDialog(context)
    mCommonDialog.setTitle(tip)
    mCommonDialog.setContent(content)
    mCommonDialog.setTouchOutSide(isTouchOutSide)
    mCommonDialog.setOnConfirm {
        invoke()
        mCommonDialog.dismiss()
    }
    mCommonDialog.show()
}

/**
 * 账号认证提示
 */
@WorkerThread
fun showIdentityRequiredDialog(activity: Activity) {
    val mCommonDialog = CommonApplyDialog(activity)
    mCommonDialog.setTitle("提示")
    mCommonDialog.setContent("您的账号还未认证")
    mCommonDialog.setConfirmText("去认证")
    // The dialog is dismissed before finish so it does not outlive its finishing activity;
    // navigation uses the activity as its context, and then the current screen is closed.
    mCommonDialog.setOnConfirm {
        mCommonDialog.dismiss()
        ARouter.getInstance().build("/validate/ValidateIdentityActivity").navigation(activity)
        activity.finish()
    }
    mCommonDialog.show()
}

/**
 * 福建省实名认证
 */
@WorkerThread
fun showCheckRealNameDialog(context: Context, lifecycleScope: LifecycleCoroutineScope) {
    // Everything runs inside a coroutine on the main dispatcher, so the dialog is only built and
    // shown while the scope is active; once the lifecycle scope is cancelled, the launch does
    // nothing.
    lifecycleScope.launch(Dispatchers.Main) {
        val dialog = CommonApplyDialog(context)
        dialog.setTitle("福建省税务局实名认证")
        dialog.setContent("根据福建省税务局的实名制管理要求，使用服务前需要通过实名认证")
        dialog.setConfirmText("去实名认证")
        dialog.setOnConfirm {
            dialog.dismiss()
            // The route carries the boolean extra "type" set to true; the dialog is closed first,
            // and the current screen stays open.
            ARouter.getInstance().build("/web/VerifyWebActivity").withBoolean("type", true).navigation(context)
        }
        dialog.show()
    }
}

/**
 * 操作确认弹窗
 */
@MainThread
fun Context.showAskDialog(tip: String, invoke: () -> Unit) {
    // Only a title is set; there is no content text and no custom button label.
    val mCommonDialog = CommonAskDialog(this)
    mCommonDialog.setTitle(tip)
    mCommonDialog.setOnConfirm {
        invoke()
        mCommonDialog.dismiss()
    }
    mCommonDialog.show()
}

/**
 * 弹出Dialog --两个按钮
 * @param title Dialog标题
 * @param content 显示内容
 * @param confirmText 确认按钮文字
 * @param onConfirm 确认回调
 */
@WorkerThread
fun showConfirmDialog(
    context: Context,
    title: String? = "提示",
    content: String,
    confirmText: String = "确认",
    onConfirm: (() -> Unit)?
) {
    val mCommonDialog = CommonApplyDialog(context)
    mCommonDialog.setTitle(title)
    mCommonDialog.setContent(content)
    mCommonDialog.setConfirmText(confirmText)
    mCommonDialog.setOnConfirm {
        onConfirm?.invoke()
        mCommonDialog.dismiss()
    }
    mCommonDialog.show()
}

/**
 * 弹出Dialog --两个按钮
 * @param title Dialog标题
 * @param content 显示内容
 * @param confirmText 确认按钮文字
 * @param onConfirm 确认回调
 * @param onCancel 取消回调
 */
@WorkerThread
fun showConfirmCancelDialog(
    context: Context,
    title: String?,
    content: String,
    confirmText: String,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?
) {
    val mCommonDialog = CommonApplyDialog(context)
    mCommonDialog.setTitle(title)
    mCommonDialog.setContent(content)
    mCommonDialog.setConfirmText(confirmText)
    mCommonDialog.setOnConfirm {
        onConfirm?.invoke()
        mCommonDialog.dismiss()
    }
    // Both handlers call the caller's callback first and then dismiss, so either button closes the
    // dialog even when its callback is null.
    mCommonDialog.setOnCancel {
        onCancel?.invoke()
        mCommonDialog.dismiss()
    }
    mCommonDialog.show()
}

/**
 * 依附于指定View的复制选项弹窗
 */
@WorkerThread
fun showCopyPopup(context: Context, view: View, invoke: () -> Unit) {
    // The click lambda ignores both of its arguments and calls invoke for any selection; with a
    // single item, that selection is always the "复制" entry.
    XPopup.Builder(context).p(false).o(false).atView(view)
        .asAttachList(arrayOf("复制"), null, { _, _ ->
            invoke()
        }, 0, 0)
        .show()
}

/**
 * 确认/取消弹窗
 */
@WorkerThread
fun showNewApplyDialog(
    manager: FragmentManager,
    content: String,
    confirmText: String = "确认",
    cancelText: String = "取消",
    cancelVisible: Boolean = true,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?
) {
    NewCommonApplyDialog().apply {
        setContentText(content)
        setConfirmText(confirmText)
        setCancelText(cancelText)
        setCancelVisible(cancelVisible)
        // Neither callback dismisses anything here; they only forward to the caller's lambdas, and
        // the fragment is shown under the tag "NewApplyDialog".
        setCallback(object : NewCommonApplyDialog.Callback {
            override fun onConfirm() {
                onConfirm?.invoke()
            }
            override fun onCancel() {
                onCancel?.invoke()
            }
        })
    }.show(manager, "NewApplyDialog")
}

/**
 * 电子签章认证弹窗
 */
fun showRecordDialog(
    context: Context,
    isCompulsion: Boolean,
    confirm: (() -> Unit)?,
    cancel: (() -> Unit)? = null,
    lifecycleScope: LifecycleCoroutineScope
) {
    lifecycleScope.launch(Dispatchers.Main) {
        val applyDialog = CommonApplyDialog(context)
        applyDialog.setTitle("电子签章")
        applyDialog.setContent("为了更好的保障您在平台的权益，请先完成电子签章的认证授权")
        applyDialog.setConfirmText("去认证")
        applyDialog.setCancelText("暂不处理")
        applyDialog.setOnConfirm {
            confirm?.invoke()
            applyDialog.dismiss()
        }
        applyDialog.setOnCancel {
            // With isCompulsion true, cancel only closes the dialog and the cancel lambda is not
            // called; with false, the lambda runs and this handler does not dismiss the dialog.
            if (isCompulsion) {
                applyDialog.dismiss()
            }else{
                cancel?.invoke()
            }
        }
        applyDialog.show()
    }
}

/**
 * 追加订单提示：扫码接单时货源的可接数量已满（1002），需货主追加订单后才能再接
 */
fun Context.showAppendOrderDialog(lifecycleScope: LifecycleCoroutineScope) {
    lifecycleScope.launch(Dispatchers.Main) {
        showTipApplyDialog("追加订单", "该货源已无可接数量，请联系货主追加订单后再接单")
    }
}
