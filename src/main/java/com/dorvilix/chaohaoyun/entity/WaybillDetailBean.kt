/*
 * Carries the full detail of one waybill: goods and prices, fees, driver and vehicle, load and
 * unload addresses, contacts, times, weights, voucher flags and attachment lists. Every property
 * is a mutable field with a default value, so the no-argument constructor builds an empty instance
 * that is then filled field by field. Money and weight values are kept as nullable strings, while
 * flags and states are Ints. The class implements Parcelable through @Parcelize, whose Parceler
 * carries every property as the JSON that Gson, which reads the bean from the server, writes of it.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class WaybillDetailBean() : Parcelable {
    var carWeight: String? = null
    var companyName: String? = null
    var confirm: Int? = null
    var deliveryCashFee: String? = null
    var dregsLoadWeight: String? = null
    var dregsUnloadWeight: String? = null
    var driverEraseTen: String? = null
    var driverEraseTenInfo: String? = null
    var driverName: String? = null
    var driverSocre: String? = null
    var driverTelphone: String? = null
    var estimatedCost: String? = null
    var financialOption: Int? = null
        /**
         * The setter is private and the class assigns this field nowhere, so other code can only
         * read it, and it keeps its null default unless set inside the class.
         */
        private set
    var freightPrice: String? = null
    var goodTypeName: String? = null
    var goodsCode: String? = null
    var goodsPrice: String? = null
    /**
     * This is a non-null Int with a default of 0, so a missing value reads as 0 rather than null,
     * unlike the nullable flags around it.
     */
    var isAccountBack: Int = 0
    var isDistributionOilGas: Int? = null
        /**
         * This field is read-only outside the class, the same as financialOption.
         */
        private set
    var isDregs: Int = 0
    var isShowPriceToDriver: Int? = null
        private set
    var isSpecified: Int = 0
    var isVoucherFull: Int? = null
    var licenseNumber: String? = null
    var loadAddressAlias: String? = null
    var loadAddressCode: String? = null
    var loadAddressDetail: String? = null
    var loadContact: String? = null
    var loadContactPhone: String? = null
    var loadRemark: String? = null
    var loadTime: String? = null
    var loadVoucher: Int? = null
    var loadVoucherInfo: Int? = null
    var loadWeight: String? = null
    var loanPrepayAmount: String? = null
        /**
         * This field has a private setter, so other code can only read it.
         */
        private set
    var oilGasFee: String? = null
        private set
    var orderCode: String? = null
    var orderName: String? = null
    var restDriverCashAmount: String? = null
        private set
    var scenario: Int? = null
    var serviceCode: String? = null
        private set
    var serviceFee: String? = null
    var shipmentCode: String? = null
    var shipmentName: String? = null
    var shipmentPhone: String? = null
    /**
     * This is a non-null Int that defaults to 0, so a check on it never has to handle null.
     */
    var sourceType: Int = 0
    var status: Int = 0
    var teamInfoName: String? = null
    var terminalCode: String? = null
        private set
    var trackCode: String? = null
    var unit: String? = null
    var unloadAddressAlias: String? = null
    var unloadAddressCode: String? = null
    var unloadAddressDetail: String? = null
    var unloadContact: String? = null
    var unloadContactPhone: String? = null
    var unloadRemark: String? = null
    var unloadTime: String? = null
    var unloadVoucher: Int? = null
    var unloadVoucherInfo: Int? = null
    var unloadWeight: String? = null
    var vehicleCode: String? = null
    var waybillCode: String? = null
    var waybillNo: String? = null
    var weight: String? = null


    //费用信息
    var freights = ArrayList<FreightBo>()

    //调度单凭证
    var loadAttachmentCodes: List<Any> = mutableListOf()//装货凭证
    /**
     * The value starts as a mutable list, but its declared type is the read-only List, so callers
     * replace the whole list rather than add items to it.
     */
    var unloadAttachmentCodes: List<Any> = mutableListOf()//卸货凭证
    /**
     * This field is nullable but starts as an empty list, so readers must handle both a null value
     * and a list with no coordinates.
     */
    var loadLocation: List<Double>? = ArrayList() //装货地经纬度
    var unloadLocation: List<Double>? = ArrayList() //卸货地经纬度

    /**
     * The primary constructor has no properties, so @Parcelize alone would carry none of them.
     */
    companion object : Parceler<WaybillDetailBean> {
        override fun WaybillDetailBean.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

        override fun create(parcel: Parcel): WaybillDetailBean = Gson().fromJson(parcel.readString(), WaybillDetailBean::class.java)
    }
}
