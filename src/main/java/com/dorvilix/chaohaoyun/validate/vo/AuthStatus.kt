/*
 * Lists license review states, each with a numeric code and a Chinese display label, and getText
 * turns a code into its label.
 */
package com.dorvilix.chaohaoyun.validate.vo

enum class AuthStatus(val code: Int, val value: String) {

    UNREVIEWED(0, "未审核"),
    IN_REVIEW(1, "审核中"),
    FAILURE(2, "审核不通过"),
    APPROVED(3, "审核成功"),
    WILL_OVERDUE(4,"即将过期");

    companion object{
        /***
         *@method: getText
         *@param: code
         *@return: java.lang.String
         * 获取认证状态
         */
        fun getText(code: Int?): String?{

            // Each state is checked in turn; a null code or an unknown one such as 5 falls through
            // to the final null.
            if (code != null) {

                if (code  == UNREVIEWED.code){
                    return UNREVIEWED.value
                }else if(code == IN_REVIEW.code){
                    return IN_REVIEW.value
                }else if(code == FAILURE.code){
                    return FAILURE.value
                }else if(code == APPROVED.code){
                    return APPROVED.value
                }else if(code == WILL_OVERDUE.code){
                    return WILL_OVERDUE.value
                }
            }
            return null
        }
    }
}
