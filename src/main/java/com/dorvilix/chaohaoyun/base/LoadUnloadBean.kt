/*
 * Holds the load and unload details of one shipment as mutable properties: addresses, contacts,
 * times, weights, prices, voucher flags and attachment code lists. Nearly every property starts
 * null, so readers must handle absent values. Because it implements Serializable, each property's
 * runtime value, including the Any? fields and shipmentMuckyard, must itself be serializable for
 * the object to be written.
 */
package com.dorvilix.chaohaoyun.base

import com.dorvilix.chaohaoyun.vo.WasteUnloadCoordinatesVo
import java.io.Serializable

class LoadUnloadBean : Serializable {
    var isDregs:Int? =null
    var dregsRecevieAndLoad:Int? = null
    /**
     * Starts as a new WasteUnloadCoordinatesVo and is typed non-null, so Kotlin callers can read
     * it without a null check and cannot clear it.
     */
    var shipmentMuckyard:WasteUnloadCoordinatesVo =  WasteUnloadCoordinatesVo()
    var loadUnloadType:String?=null

    /**
     * Typed Any?, so it accepts a value of any type, and nothing here checks its shape.
     */
    var driverEraseTenInfo:Any?=null
    var isSelf: Int? = null

    var goodsPrice: Double? = null

    var loadTime: String? = null
    var loadRemark: String? = null
    var loadAddressAlias: String? = null
    var loadFormattedAddress: String? = null
    /**
     * Weights are held as strings, unlike the Double prices, so parsing them falls to whoever
     * reads them.
     */
    var weight: String? = null
    var unit: String? = null
    var shipmentCode: String? = null//单号
    var shipmentPhone: Any? = null
    var orderCode: String? = null

    var dispatcherCode: String? = null
    var projectName: String? = null
    var waybillCode: String? = null
    var waybillNo: String? = null
    var vehicleCode: String? = null
    var licenseNumber: String? = null
    var taxType: Int? = null
    var remark: String? = null
    var loadAddressDetail: String? = null
    var loadContact: String? = null
    var loadContactPhone: String? = null
    /**
     * Both the array and each element may be null, so every coordinate read needs a check.
     */
    var loadLocation: Array<Double?>? = null
    var unloadDistrictCode: String? = null
    var loadDistrictCode: String? = null
    var loadAddressCode: String? = null
    var loadAddressName: String? = null
    var unloadAddressCode: String? = null
    var unloadAddressName: String? = null
    var unloadContact: String? = null
    var unloadContactPhone: String? = null
    var unloadTime: String? = null
    var unloadRemark: String? = null
    var unloadAddressAlias: String? = null
    var unloadAddressDetail: String? = null
    var unloadLocation: Array<Double?>? = null
    var goodsCode: String? = null
    var goodsDictCode: String? = null
    var goodTypeName: String? = null
    var freightPrice: Double? = null
    var status: Int? = null
    var confirm: Int? = null
    var taxTypeReportPara: String? = null
    /**
     * These three lists start empty and non-null, so codes can be appended directly.
     */
    var attachmentCodes: ArrayList<String> = arrayListOf()//装卸货凭证
    var loadAttachmentCodes: ArrayList<String> = arrayListOf()//装卸货凭证
    var unloadAttachmentCodes: ArrayList<String> = arrayListOf()//装卸货凭证
    var loadVoucher: Int? = null//装货凭证
    var unloadVoucher: Int? = null//卸货凭证
    var uploadLoadVoucher: Int? = null//上传装货凭证
    var uploadUnloadVoucher: Int? = null//上传卸货凭证
    var operatorTime: String? = null
    var sacnner: Int? = null//是否扫码进来
    var unloadWeight: String? = null//卸货重量
    var dregsUnloadWeight: String? = null//卸货重量
    var dregsLoadWeight: String? = null
    var loadWeight: String? = null//装货重量
    var isVoucherFull: Int? = null //凭证是否填写完整
    var reportUnloadAddress: String? = null
    var reportLoadAddress: String? = null
    var financialOption:Int?=null
    var reviewNoNeedUnloadImg:Int?=null
    var reviewIsNeedLoadingCertificate:Int?=null
    var scenario:Int?=null
    var latitude:String?=null
    var longitude:String?=null
    var maxWeight:Double?=null
    var estimatedCost:Any?=null
    var shipmentName:String?=null
    /**
     * stowageStstus and stowageStatus are separate properties, so setting one leaves the other
     * unchanged.
     */
    var stowageStstus:String?=null
    var stowageStatus:String?=null
    var stowageStatusLabel:String?=null
    var freights:List<Any>?=null
    var driverName:String?=null
    var companyName:String?=null
    var driverEraseTen:Any?=null
}
