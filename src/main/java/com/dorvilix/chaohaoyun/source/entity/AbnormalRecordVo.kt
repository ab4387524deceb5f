package com.dorvilix.chaohaoyun.source.entity

//异常时间细节列表VO
data class AbnormalRecordVo(
    //操作
    val operation: String?,
    //操作
    val operationDetail: String?,
    //排序
    val sort: Int,
    //时间
    val time: String?,
    //凭证编号（审批文件编号）
    val attachmentCodes: List<String>?,
    val loadAttachmentCodes: List<String>?,
    val unloadAttachmentCodes: List<String>?,
)
