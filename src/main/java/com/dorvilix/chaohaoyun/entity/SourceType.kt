/*
 * Enumerates goods-source kinds by integer code and turns a raw code into its Chinese display
 * label.
 */
package com.dorvilix.chaohaoyun.entity

enum class SourceType(val type: Int) {
    NORMAL(0),
    SCRAMBLE(1),
    BIDDING(2),
    DREGS(10);

    companion object{
        /**
         * Null or any unmatched code, including NORMAL's 0, falls through to the normal-source
         * label.
         */
        fun get(type: Int?): String {
            return when{
                type == SCRAMBLE.type -> "抢单货源"
                type == SourceType.BIDDING.type -> "竞价货源"
                type == DREGS.type -> "渣土"
                else -> "普通货源"
            }
        }
    }
}
