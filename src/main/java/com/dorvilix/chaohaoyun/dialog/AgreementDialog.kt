/*
 * A non-cancelable agreement dialog whose content depends on an integer type passed in the
 * arguments. Type 0 shows the registration notice with links that open the privacy and service web
 * pages. Types 1, 2 and 3 show take-order text, and their links report back through
 * AgreementCallback. onViewCreated disables confirm behind a three-second countdown, then builds
 * the text and wires the buttons. Each linked title is found by searching the loaded string and is
 * covered with a clickable span and a blue color span.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.AgreementDialogBinding
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class AgreementDialog : BaseDialogFragment() {

    /**
     * Stays null until onCreate runs, and also stays null when no arguments were set.
     */
    private var dialogType: Int? = null
    private lateinit var binding: AgreementDialogBinding
    /**
     * Kept only in this field and not in the arguments, so the host must call setOnClickCallBack;
     * with no callback, cancel and confirm only dismiss and the take-order links do nothing.
     */
    private var callback: AgreementCallback? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Events the host handles: the two button results and taps on the two take-order link titles.
     */
    interface AgreementCallback {
        fun onCancel()
        fun onConfirm()
        fun onServiceOrderClick()
        fun onTransportContractClick()
    }

    companion object {

        fun newInstance(type: Int): AgreementDialog {
            return AgreementDialog().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, so a bundle without "type" falls into the
        // registration branch.
        dialogType = arguments?.getInt("type")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgreementDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false
        // The countdown starts before the content is built, so confirm is disabled from the moment
        // the view exists.
        startCountdown()

        showProtocolByType()

        initButtonListeners()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * 根据类型显示不同的协议内容
     */
    private fun showProtocolByType() {
        // Any type outside 0 to 3, or a null type, sets no title or content and keeps the layout's
        // defaults.
        when (dialogType) {
            0 -> {
                // 注册弹窗
                setupRegisterProtocol()
            }
            1, 2, 3 -> {
                // 接单相关弹窗
                setupTakeOrderProtocol()
            }
        }
    }

    /**
     * 倒计时
     */
    private fun startCountdown() {
        binding.applyDialogConfirm.isEnabled = false
        // Three-second timer ticking each second; the seconds shown use integer division, so a
        // tick with 1999 ms left shows 1s.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.applyDialogConfirm.text = "已阅读并同意协议（${millisUntilFinished / 1000}s）"
            }

            // Confirm becomes tappable only here, so it cannot be pressed during the countdown.
            override fun onFinish() {
                binding.applyDialogConfirm.text = "已阅读并同意协议"
                binding.applyDialogConfirm.isEnabled = true
            }
        }.start()
    }

    /**
     * 初始化按钮点击监听
     */
    private fun initButtonListeners() {
        // Dismiss runs before the callback, so the host reacts after the dialog is already
        // closing.
        binding.applyDialogCancel.throttleClicks {
            dismiss()
            callback?.onCancel()
        }

        binding.applyDialogConfirm.throttleClicks {
            dismiss()
            callback?.onConfirm()
        }
    }

    /**
     * Call this after newInstance so the host receives button and link events.
     */
    fun setOnClickCallBack(callback: AgreementCallback) {
        this.callback = callback
    }

    /**
     * 设置注册登录协议内容
     */
    private fun setupRegisterProtocol() {
        // The resource must contain both bracketed titles; otherwise indexOf returns -1 and
        // setSpan rejects the negative start.
        val protocolText: String = getString(R.string.register_protocol)
        // 创建SpannableStringBuilder对象
        val spannableString = SpannableStringBuilder()
        // 添加原始文本
        spannableString.append(protocolText)

        // 设置隐私政策点击效果
        val privacyStart: Int = protocolText.indexOf("《隐私政策》")
        // Opens the web screen with a remote URL made from the configured H5 domain plus a route,
        // and passes a bundled asset page under the default-URL key.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                //跳转到隐私政策页面
                ARouter.getInstance().build("/web/WebActivity")
                    .withString("web_title_key", "隐私政策")
                    .withBoolean("web_is_need_refresh", false)
                    .withString("web_url_key", AppConfigManager.getConfig()?.appConfig?.h5Url?.domain + "/#/pages/protocol/user")
                    .withString("web_default_url_key", "file:///android_asset/privacy.html")
                    .navigation(activity)
            }
        }, privacyStart, privacyStart + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置服务协议点击效果
        val serviceStart: Int = protocolText.indexOf("《服务协议》")
        // Same routing as the privacy link, with the service route and its own asset page.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: android.view.View) {
                // 跳转到服务协议页面
                ARouter.getInstance().build("/web/WebActivity")
                    .withString("web_title_key", "服务协议")
                    .withBoolean("web_is_need_refresh", false)
                    .withString("web_url_key", AppConfigManager.getConfig()?.appConfig?.h5Url?.domain + "/#/pages/protocol/service")
                    .withString("web_default_url_key", "file:///android_asset/service.html")
                    .navigation(activity)
            }
        }, serviceStart, serviceStart + "《服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置服务协议文字颜色为蓝色
        val serviceStartColor: Int = protocolText.indexOf("《服务协议》")
        // Color is a separate span over the same range, so the clickable and colored ranges match
        // only while both searches find the same first occurrence.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#0000FF")),
            serviceStartColor,
            serviceStartColor + "《服务协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置隐私政策文字颜色为蓝色
        val privacyStartColor: Int = protocolText.indexOf("《隐私政策》")
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#0000FF")),
            privacyStartColor,
            privacyStartColor + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置TextView可以处理点击事件
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // 应用到TextView
        binding.tvContent.text = spannableString
        binding.tvTitle.text = "注册须知"
    }

    /**
     * 设置接单相关协议内容
     */
    private fun setupTakeOrderProtocol() {
        // Type 1 and type 2 each have their own text; any other type reaching here (in practice 3)
        // uses the general take-order text.
        val protocolText: String = when (dialogType) {
            1 -> getString(R.string.take_order_protocol_no_dispatcher)
            2 -> getString(R.string.take_order_protocol_no_contract)
            else -> getString(R.string.take_order_protocol)
        }

        // 创建SpannableStringBuilder对象
        val spannableString = SpannableStringBuilder()
        // 添加原始文本
        spannableString.append(protocolText)

        // 设置委托服务单点击效果（如果存在）
        if (protocolText.contains("《委托服务单》")) {
            // The contains check keeps indexOf from returning -1; only the first occurrence is
            // linked.
            val entrustStart: Int = protocolText.indexOf("《委托服务单》")
            // The link does not navigate on its own; it only reports the tap to the host callback.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                    //点击委托服务单
                    callback?.onServiceOrderClick()
                }
            }, entrustStart, entrustStart + "《委托服务单》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置委托服务单文字颜色为蓝色
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#0000FF")),
                entrustStart,
                entrustStart + "《委托服务单》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置运输合同点击效果（如果存在）
        if (protocolText.contains("《运输合同》")) {
            // Same guard and first-occurrence rule as the entrust-order link.
            val transportStart: Int = protocolText.indexOf("《运输合同》")
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: android.view.View) {
                   //点击运输合同
                    callback?.onTransportContractClick()
                }
            }, transportStart, transportStart + "《运输合同》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置运输合同文字颜色为蓝色
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#0000FF")),
                transportStart,
                transportStart + "《运输合同》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置TextView可以处理点击事件
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // 应用到TextView
        binding.tvContent.text = spannableString

        // 根据类型设置标题
        binding.tvTitle.text = when (dialogType) {
            // Only type 2 gets the joining title; types 1 and 3 get the take-order title.
            2 -> "加入须知"
            else -> "接单须知"
        }
    }
}
