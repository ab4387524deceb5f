/*
 * Plain data holder for a withdrawal record; every field may be null except transferApplyList,
 * which is never null.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

data class WithdrawalDetailVo(
    val applyDate: String?,
    val bankAcountName: String?,
    val bankName: String?,
    val bankNumber: String?,
    val endTime: String?,
    val errorMsg: String?,
    val money: String?,
    val orderId: String?,
    val status: Int?,
    val transferApplyList: List<TransferApply>,
    val transferTime: String?
) {
    /**
     * Element type of transferApplyList; all four fields, sort included, may be null.
     */
    data class TransferApply(
        val msg: String?,
        val progressTime: String?,
        val sort: Int?,
        val title: String?
    )
}
