/*
 * Pairs each face-verification result code with a readable message, so that a numeric result can
 * be turned into text.
 */
package com.dorvilix.chaohaoyun.constants

enum class FaceCode(var code: Int, var msg: String) {
    ZIMResponseSuccess(1000, "采集成功并且服务端成功"),
    ZIMInternalError(1001, "用户被动退出(极简核身没有取到协议、toyger启动失败、协议解析失败)"),
    ZIMInterrupt(1003, "用户主动退出(无相机权限、超时、用户取消)"),
    ZIMNetworkFail(2002, "网络失败(标准zim流程，请求协议错误)"),
    ZIMTIMEError(2003, "设备时间设置不对"),
    ZIMResponseFail(2006, "服务端validate失败(人脸比对失败或者证件宝OCR/质量检测失败)"),
    ZIMConnectFail(-1, "启动人脸服务失败")
}
