/*
 * Sends share or mini-program launch requests to WeChat through its SDK. share rejects a blank app
 * id, then picks a sender by the type string. Each sender wraps the content in a media message and
 * builds a request with a timestamped transaction and the chat scene. It then sends the request
 * through an IWXAPI made for that app id. Senders that need an image load it with Glide and send
 * only inside onResourceReady, so share returns before the request goes out, and nothing is sent
 * unless the bitmap loads.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

class WeChatShareHelper(val activity: Activity) {
    /**
     * @param appID 分享使用的APPID
     */
    private fun createApi(appID: String): IWXAPI {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        return WXAPIFactory.createWXAPI(activity, appID, false)
    }

    /**
     * 位图转换成byte数组
     */
    private fun toPngBytes(bmp: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect; the bytes are copied out
        // before the stream is closed.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        try {
            outputStream.close()
        } catch (e: Exception) {
        }
        return bytes
    }

    /**
     * Public, so it can be called without share's app id check; a null appId reaches the SDK as an
     * empty string. It uses the two-argument factory overload rather than createApi.
     */
    fun launchMiniProgram(su: ShareParams) {
        val shareAppID = su.appId ?: ""
        val api = WXAPIFactory.createWXAPI(activity, shareAppID)
        val req = WXLaunchMiniProgram.Req()
        //小程序原始id
        req.userName = su.userName

        //拉起小程序页面的路径
        req.path = su.path
        //可选打开 开发版，体验版和正式版

        req.miniprogramType = toMiniProgramType(su.miniProgramType)
        api.sendReq(req)
    }

    /**
     * Passes 1 and 2 through and maps null or any other value to 0; for example, 5 becomes 0.
     */
    private fun toMiniProgramType(type: Int?): Int {
        return when (type) {
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    /**
     * Same mapping as toMiniProgramType, used for the shared mini-program card; its comments label
     * 0 release, 1 development and 2 preview.
     */
    private fun toMiniProgramTypeCode(type: Int?): Int {
        return when (type) {
            1 -> 1 //开发版
            2 -> 2 //预览版
            else -> 0 //正式版
        }
    }

    /**
     *
     *调用分享
     * @param vo  分享参数
     *
     */

    fun share(vo: ShareParams) {
        // Null, empty and whitespace-only ids all stop here with a warning, so along this path the
        // senders below always receive a non-blank appId.
        if (vo.appId.orEmpty().isBlank()) {
            Logger.warn("shareAppID is empty")
            return
        }
        // Matching is exact and case-sensitive; a null type or any unlisted string, including a
        // typo, shares a webpage.
        when (vo.type) {
            "uni" -> shareMiniProgram(vo)
            "image" -> shareImage(vo)
            "text" -> shareText(vo)
            "launch"->launchMiniProgram(vo)
            else -> shareWebpage(vo)//分享网页
        }

    }

    /**
     *
     * 分享小程序
     */

    private fun shareMiniProgram(su: ShareParams) {
        // Unlike shareImage and shareWebpage, this sender does not check for a blank image URL;
        // the card is sent only after Glide delivers a bitmap.
        val api = createApi(su.appId ?: "")
        val shareImg = su.imageUrl ?: ""
        Glide.with(activity).asBitmap().load(shareImg)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val miniProgramObject = WXMiniProgramObject()
                    miniProgramObject.webpageUrl = su.webpageUrl
                    miniProgramObject.miniprogramType =
                        toMiniProgramTypeCode(su.miniProgramType)
                    miniProgramObject.userName = su.userName
                    //原始微信小程序ID
                    miniProgramObject.path = su.path//拉起小程序页面的路径
                    val msg = WXMediaMessage(miniProgramObject)
                    msg.title = su.title
                    msg.description = su.description
                    // The full loaded bitmap becomes the thumbnail, without the 150 by 150 scaling
                    // the other image senders apply.
                    msg.thumbData = toPngBytes(resource!!)
                    val req = SendMessageToWX.Req()
                    // The transaction is the type prefix followed by the current epoch
                    // milliseconds.
                    req.transaction = "miniProgram" + System.currentTimeMillis()
                    req.message = msg
                    // WXSceneSession sends to a chat conversation, the scene every sender here
                    // uses.
                    req.scene = SendMessageToWX.Req.WXSceneSession
                    api.sendReq(req)
                }
            })
    }

    /**
     * 分享网页 这里图片和图片简介可以不填写
     */
    private fun shareWebpage(su: ShareParams) {

        // 初始化一个WXWebpageObject，填写url
        val api = createApi(su.appId ?: "")
        val webpage = WXWebpageObject()
        webpage.webpageUrl = su.webpageUrl
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = su.title
        msg.description = su.description
        val shareImg = su.imageUrl ?: ""
        // With no image URL, the message goes out at once without a thumbnail; title and
        // description are already set above.
        if (shareImg.isBlank()) {
            //图片为空时不加载图片，直接分享
            val req = SendMessageToWX.Req()
            req.transaction = "webpage" + System.currentTimeMillis()
            // transaction字段用于唯一标识一个请求
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // 调用api接口，发送数据到微信
            api.sendReq(req)
            return
        }
        Glide.with(activity).asBitmap().load(shareImg).into(object : CustomTarget<Bitmap?>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // Scales to exactly 150 by 150 with filtering and ignores the aspect ratio, so a
                // 300×150 image is squeezed horizontally.
                val thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true)
                msg.thumbData = toPngBytes(thumbBmp)
                // The PNG bytes are already copied out, so the scaled bitmap is no longer needed
                // and is recycled.
                thumbBmp.recycle()
                val req = SendMessageToWX.Req()
                req.transaction = "webpage" + System.currentTimeMillis()
                // transaction字段用于唯一标识一个请求
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                // 调用api接口，发送数据到微信
                api.sendReq(req)
            }
        })
    }

    /**
     * 分享文字
     */
    private fun shareText(su: ShareParams) {
        //初始化 WXTextObject 对象
        val textTitle: String = su.title ?: ""
        // The title, or an empty string when it is null, becomes both the text and the
        // description. No image is loaded, so this sender sends synchronously.
        val textObj = WXTextObject()
        textObj.text = textTitle
        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = textTitle
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = "text" + System.currentTimeMillis()
        //transaction字段用于唯一标识一个请求
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        //调用api接口，发送数据到微信
        createApi(su.appId ?: "").sendReq(req)
    }

    /**
     * 分享图片
     */
    private fun shareImage(su: ShareParams) {
        val appID = su.appId ?: ""
        val shareImg = su.imageUrl ?: ""
        // A blank or null image URL makes this return silently, with no log and no request.
        if (shareImg.isBlank()) {
            return
        }
        val api = createApi(appID)
        Glide.with(activity).asBitmap().load(shareImg).into(object : CustomTarget<Bitmap?>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                //初始化 WXImageObject 和 WXMediaMessage 对象
                val imgObj = WXImageObject(resource)
                // The full-size bitmap is carried as the shared image, while a scaled copy made
                // below serves as the thumbnail.
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                //设置缩略图
                val thumbBmp = Bitmap.createScaledBitmap(resource, 150, 150, true)
                msg.thumbData = toPngBytes(thumbBmp)
                thumbBmp.recycle()
                //构造一个Req
                val req = SendMessageToWX.Req()
                req.transaction = "image" + System.currentTimeMillis()
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession
                //调用api接口，发送数据到微信
                api.sendReq(req)
            }
        })
    }

}
