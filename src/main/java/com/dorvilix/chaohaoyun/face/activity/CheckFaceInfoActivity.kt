/*
 * Shows the name and ID number from an incoming FaceRequest. On a confirm tap it runs face
 * verification through CheckFaceInfoViewModel and hands a FaceResult back to the caller. initView
 * fixes the order: the face SDK is installed before loadFaceRequest asks it for meta info, and the
 * listener is attached last.
 */
package com.dorvilix.chaohaoyun.face.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.face.R
import com.dorvilix.chaohaoyun.face.databinding.LayoutCheckFaceInfoBinding
import com.dorvilix.chaohaoyun.face.viewModel.CheckFaceInfoViewModel
import com.dorvilix.chaohaoyun.vo.FaceRequest
import com.dorvilix.chaohaoyun.vo.FaceResult
import com.dorvilix.chaohaoyun.core.ZimFacadeHelper
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading

/**
 * @ClassName:      CheckFaceInfoActivity
 * <p>
 * @Description:刷脸前校验信息activity
 *
 */
@Route(path = "/face/CheckFaceInfoActivity")
class CheckFaceInfoActivity :
    BaseActivity<LayoutCheckFaceInfoBinding, CheckFaceInfoViewModel>() {
    private var faceRequest: FaceRequest? = null
    override fun initView() {
        val title = this.getString(R.string.check_face_info_title)
        setupTitleBar(title, false)
        initFaceSdk()
        loadFaceRequest()
        initConfirmListener()

    }



    /**
     * 初始化事件
     */
    private fun initConfirmListener() {
        // Without a request from the intent, a tap does nothing. Otherwise the certifyId from the
        // verify callback feeds getVerifyResult, and the SDK response code and reason are combined
        // with the returned picture URL.
        binding.confirm.throttleClicks {
            faceRequest?.let {
                showLoading()
                viewModel.getCertifyId(it,this){
                    success, zimResponse, certifyId ->
                    viewModel.getVerifyResult(certifyId){
                        url ->
                        returnResult(FaceResult(zimResponse?.code,zimResponse?.reason,url))
                    }
                }
            }
        }
    }

    override fun init() {
    }


    fun initFaceSdk() {
        ZimFacadeHelper.install(this)
    }

    fun loadFaceRequest() {
        intent.getParcelableExtra<FaceRequest>("data")?.apply {
            faceRequest = this
            certName?.let {binding.tvName.setLabelValue(it) }
            certNo?.let { binding.tvNumber.setLabelValue(it) }
            // metaInfo is set on the parcelled request itself, so the device data gathered by the
            // SDK travels with the object later passed to certify.
            metaInfo = ZimFacadeHelper.getMetaInfos(this@CheckFaceInfoActivity)
        }
    }

    private fun returnResult(faceResult: FaceResult) {
        hideLoading()
        // The result goes back under the same "data" key that carried the incoming request.
        setResult(Activity.RESULT_OK, Intent().putExtra("data", faceResult))
        finish()
    }

}
