/*
 * Runs the two network stages of a face check for CheckFaceInfoActivity. getCertifyId posts the
 * FaceRequest to the certify endpoint on the IO dispatcher, then switches to the main dispatcher
 * to start the SDK verify flow with the returned certifyId and reports its response.
 * getVerifyResult then posts that certifyId, with fixed account and scene fields, to the verify
 * endpoint and extracts the front face picture URL. Both reduce the faceCenter result to Success
 * or Error and report through a callback, and any other case reports nothing.
 */
package com.dorvilix.chaohaoyun.face.viewModel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.alipay.face.api.ZIMResponse
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.ZIMFacadeResponse
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.FaceRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.FaceApiService
import com.dorvilix.chaohaoyun.core.ZimFacadeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckFaceInfoViewModel : BaseViewModel() {

    /**
     * 网络获取刷脸所需数据
     *
     * @param licenses 刷脸所需参数
     * @param checkResult 回调
     */
    fun getCertifyId(licenses: FaceRequest, activity: Activity, checkResult: (isSuccess: Boolean, zimResponse: ZIMResponse?,certifyId:String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = faceCenter {
                NetWorkRequest.realService(FaceApiService::class.java).certify(licenses)
            }
            when (apiResult) {
                is Result.Success -> {
                    val certify = apiResult.data as ZIMFacadeResponse?
                    certify?.let {
                        // The SDK verify flow is started on the main dispatcher because it takes
                        // the Activity. The success flag passed on is true whatever code the SDK
                        // response carries.
                        viewModelScope.launch(Dispatchers.Main) {
                            val extParams = HashMap<String, Any>()
                            ZimFacadeHelper.createFacade(activity)
                                .verify(certify.resultObject?.certifyId, true ) { response ->
                                    checkResult.invoke(true,response,certify.resultObject?.certifyId)
                                    return@verify true
                                }
                        }
                    }
                }
                is Result.Error -> {
                    // On a network error, a local ZIMResponse with code -1 carries the exception
                    // as its reason, and certifyId is passed as null.
                    val zimResponse = ZIMResponse()
                    zimResponse.code = -1
                    zimResponse.reason = apiResult.exception
                    checkResult.invoke(false,zimResponse,null)
                }
                else -> {

                }
            }
        }
    }

    /**
     * 查询刷脸结果，回调人脸图片地址
     */
    fun getVerifyResult(certifyId:String?, checkResult: (String?) -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, Any>()
            map["accessKeyId"] = "YOUR_ACCESS_KEY_ID"
            map["accessKeySecret"] = "YOUR_ACCESS_KEY_SECRET"
            map["sceneId"] = "YOUR_SCENE_ID"
            certifyId?.let {
                map["certifyId"] = it
            }
            val apiResult = faceCenter {
                NetWorkRequest.realService(FaceApiService::class.java).verify(map)
            }
            withContext(Dispatchers.Main) {
            when(apiResult){
                is Result.Success -> {
                    val gson = Gson()
                    // materialInfo is itself a JSON string, so it is parsed a second time into
                    // MaterialInfo. A null at any level, including a null string given to Gson,
                    // yields a null URL.
                    val info = gson.fromJson((apiResult.data as ZIMFacadeResponse?)?.resultObject?.materialInfo,
                        ZIMFacadeResponse.MaterialInfo::class.java)
                    checkResult.invoke(info?.facialPictureFront?.pictureUrl)

                }
                is Result.Error -> {
                    checkResult.invoke(null)
                }
                else -> { }
            }
            }
        }
    }
}
