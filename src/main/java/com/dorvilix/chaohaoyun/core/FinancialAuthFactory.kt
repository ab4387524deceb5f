/*
 * Builds the location platform's credentials for a waybill from its reporting parameters
 * (taxTypeReportPara, a JSON object with appId, appSecurity, enterpriseSenderCode and
 * environment). A waybill without them gives null, and no report is started.
 */
package com.dorvilix.chaohaoyun.core

import com.google.gson.Gson

object FinancialAuthFactory {

    fun create(financialOption: Int, taxTypeReportPara: String?): AuthParameters? {
        if (taxTypeReportPara.isNullOrBlank()) return null
        return try {
            Gson().fromJson(taxTypeReportPara, AuthParameters::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
