/*
 * Builds the location platform's credentials for a waybill from its reporting parameters
 * (taxTypeReportPara), as ServiceInitializer.createReportConfig reads them; a waybill without
 * them gives null, and no report is started.
 */
package com.dorvilix.chaohaoyun.core

object FinancialAuthFactory {

    fun create(financialOption: Int, taxTypeReportPara: String?): AuthParameters? =
        ServiceInitializer.createReportConfig(financialOption, taxTypeReportPara)
}
