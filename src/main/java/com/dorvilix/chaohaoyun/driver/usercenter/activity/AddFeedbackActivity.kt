/*
 * Lets the user pick a feedback category and submit text, and is reached through the
 * /usercenter/feed_back_activity route. initView shows a popup list of three FeedbackType labels
 * and converts the chosen label into the code kept in type. The confirm button checks the content
 * and hands text and type to the view model. init observes the submission result. On success it
 * hides the keyboard and closes the screen; on error it shows the error in a toast.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.base.UserCenterConstant.FeedbackType
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutAddFeedbackBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserInfoViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/usercenter/feed_back_activity")
class AddFeedbackActivity : BaseActivity<LayoutAddFeedbackBinding, UserInfoViewModel>() {

    /**
     * Code sent with the feedback; it changes only when a category is picked from the popup.
     */
    var type:String = "zx"

    override fun init() {
        viewModel.feedbackResult.observe(this) { result ->
            when(result){
                is Result.Success -> {
                    ToastUtil.show("提交成功")
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // The focused view's window token is needed to hide the keyboard, and the !!
                    // requires that some view still has focus.
                    inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    finish()
                }
                is Result.Error -> {
                    ToastUtil.show(result.exception)
                }
            }
        }
    }

    override fun initView() {
        setupTitleBar("反馈意见",false)
        binding.tvType.setDropName(FeedbackType.TYPE1.key)
        binding.tvType.throttleClicks {
            XPopup.Builder(this)
                .p(false)
                .o(false)
                .atView(binding.tvType)
                .asAttachList(arrayOf(FeedbackType.TYPE1.key,FeedbackType.TYPE2.key,FeedbackType.TYPE3.key ), null, { position: Int, text: String ->
                    binding.tvType.setDropName(text)
                    // getType maps the displayed label back to the code later passed to
                    // addFeedback.
                    type = FeedbackType.getType(text)
                }, 0, 0)
                .show()
        }
        binding.bottom.btnSecond.apply {
            text = getString(R.string.common_confirm)
            throttleClicks {
                // Null or empty content is rejected here, so addFeedback is never called without
                // text.
                if(binding.etContent.binding.etContent.text.isNullOrEmpty()){
                    ToastUtil.show("请输入反馈内容")
                }else{
                    viewModel.addFeedback(binding.etContent.binding.etContent.text.toString(),type)
                }
            }
        }
    }
}
