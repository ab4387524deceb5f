/*
 * Models one paged list response, as Gson reads it from JSON. The outer TransportBean holds the
 * paging flags and the row count, and its "list" array becomes SourceData entries. Each entry may
 * carry OrderAddresse items, which compare by value through a hand-written equals and hashCode.
 * Every type here implements Serializable, so a whole bean can go through Java serialization along
 * with its nested entries and addresses.
 */
package com.dorvilix.chaohaoyun.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * TransportBean has no constructor parameters, so Gson can build it with the no-argument
 * constructor. The initial values below therefore remain whenever a key is missing from the JSON.
 */
class TransportBean : Serializable {
    /**
     * The paging fields are nullable, so a missing key stays null rather than reading as 0 or
     * false.
     */
    var endRow: Int? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var isFirstPage: Boolean? = null
    var isLastPage: Boolean? = null

    /**
     * Gson maps the JSON key "list" to this name. The empty list is what callers see when the key
     * is absent.
     */
    @SerializedName("list")
    var sourceData: List<SourceData> = emptyList()
    /**
     * total is a non-null Int and starts at 0, unlike the nullable paging counters above it.
     */
    var total = 0
    var type: String? = null

    /**
     * SourceData is one row of the response. Each property is filled from the JSON key with the
     * same name, and the nullable ones stay null when their key is missing.
     */
    class SourceData : Serializable {
        var cancel: Int? = null
        var goodName: String? = null
        /**
         * distance is a plain Float that defaults to 0F. The text form lives separately in
         * distanceStr.
         */
        var distance: Float = 0F
        var companyName: String? = null
        var scenario: Int? = null
        var teamName: String? = null
        var total: Int? = null
        var orderAddresses: List<OrderAddresse>? = null
        var loadAddressCode: String? = null
        var createTime: String? = null
        var isSpecified: Int? = null
        var loadVoucher: Int? = null
        var orderSource: Int? = null
        var mulitGoodType: Int? = null
        var goodTypeName: String? = null
        var unloadDetailAddress: String? = null
        var projectName: String? = null
        var formattedAddress: String? = null
        var loadDetailAddress: String? = null
        var loadHouseNumber: String? = null
        var orderCode: String? = null
        var mainOrderNumber: String? = null
        var mulitShipment: Int? = null
        var shipperCode: String? = null
        var licenseNumber: String? = null
        var shipmentName: String? = null
        var unloadHouseNumber: String? = null
        var unloadAddressCode: String? = null
        /**
         * avgShipmentPrice is nullable, so a missing price stays null instead of turning into 0.
         */
        var avgShipmentPrice: Float? = null
        var unloadVoucher: Int? = null
        var waybillCode: String? = null
        var navigatepageNums: List<Int>? = null
        var recordCode: String? = null
        var addressAlias: String? = null
        var isPublic: Int? = null
        var remark: String? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var size: Int? = null
        var startRow: Int? = null
        var pages: Int? = null
        var prePage: Int? = null
        var nextPage: Int? = null
        /**
         * transNumber is non-null and starts at 0, so it can be read without a null check.
         */
        var transNumber: Int = 0
        var orderInfoCount: String? = null
        var vgMatchExtra: MatchExtra? = null
        var receiveType: Int? = null
        /**
         * Because the type is Any?, Gson stores a generic value here. A JSON number such as 1
         * arrives as the Double 1.0, and a JSON object arrives as a map.
         */
        var status: Any? = null
        var focusCode: String? = null
        /**
         * sourceType is also typed Any?, so the same generic decoding applies to it. sourceTypeStr
         * carries a separate string value.
         */
        var sourceType: Any? = null
        var sourceTypeStr: String? = null
        /**
         * returnSwap starts at 1 rather than null, so a row without this key reads as 1.
         */
        var returnSwap: Int? = 1
        /**
         * disableReceiveOrder is a non-null Int that defaults to 1.
         */
        var disableReceiveOrder: Int = 1

        /**
         * tags is a val, so Kotlin code can change the list's contents but cannot replace the list
         * itself.
         */
        val tags = ArrayList<String>()
        var isDregs: Int? = 0
        var distanceStr: String? = null
        var isAbnormal: Int? = 0
        /**
         * These list fields start as empty ArrayLists and are declared var, so they can be
         * replaced as well as filled.
         */
        var goodsTypeNames = ArrayList<String>()
        var goodNames = ArrayList<String>()
        var shipments = ArrayList<String>()
        var shipmentNames = ArrayList<String>()
        var goodsTypes = ArrayList<String>()

        /**
         * driverFollow starts at 0 rather than null.
         */
        var driverFollow: Int? = 0


        /**
         * OrderAddresse is one address attached to a row. As a data class it also gets copy and
         * componentN functions. The equals and hashCode below replace the generated versions, and
         * both cover all 28 constructor properties.
         */
        data class OrderAddresse(
            val addressAlias: String?,
            val addressCode: Any,
            val addressName: String,
            val addressType: String,
            val bankType: Any,
            val city: String?,
            val cityCode: String,
            val code: String,
            val contact: String,
            val contactPhone: String,
            val country: String,
            val createCode: String,
            val createTime: String,
            val detail: String,
            val district: String,
            val districtCode: String,
            var formattedAddress: String? = null,
            val id: Int,
            val isDel: Int,
            val level: Any,
            val location: String,
            val locations: Any,
            val orderCode: String,
            val province: String?,
            val provinceCode: String,
            val street: Any,
            val updateCode: Any,
            val updateTime: Any
        ) : Serializable {
            /**
             * equals returns true at once for the same reference and false for any other type. It
             * then compares the properties in declaration order with ==, which also handles nulls,
             * and returns false at the first mismatch.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OrderAddresse) return false
                if (addressAlias != other.addressAlias) return false
                if (addressCode != other.addressCode) return false
                if (addressName != other.addressName) return false
                if (addressType != other.addressType) return false
                if (bankType != other.bankType) return false
                if (city != other.city) return false
                if (cityCode != other.cityCode) return false
                if (code != other.code) return false
                if (contact != other.contact) return false
                if (contactPhone != other.contactPhone) return false
                if (country != other.country) return false
                if (createCode != other.createCode) return false
                if (createTime != other.createTime) return false
                if (detail != other.detail) return false
                if (district != other.district) return false
                if (districtCode != other.districtCode) return false
                if (formattedAddress != other.formattedAddress) return false
                if (id != other.id) return false
                if (isDel != other.isDel) return false
                if (level != other.level) return false
                if (location != other.location) return false
                if (locations != other.locations) return false
                if (orderCode != other.orderCode) return false
                if (province != other.province) return false
                if (provinceCode != other.provinceCode) return false
                if (street != other.street) return false
                if (updateCode != other.updateCode) return false
                if (updateTime != other.updateTime) return false
                return true
            }

            /**
             * hashCode starts from addressAlias, or 0 if it is null. For each later property it
             * multiplies by 31 and adds that property's hash, and the Int fields id and isDel are
             * added directly. For example, a null alias gives 0, and an addressCode hash of 5 then
             * gives 31*0+5 = 5. Since equals and hashCode read the same properties, a new property
             * must be added to both.
             */
            override fun hashCode(): Int {
                var result = addressAlias?.hashCode() ?: 0
                result = 31 * result + addressCode.hashCode()
                result = 31 * result + addressName.hashCode()
                result = 31 * result + addressType.hashCode()
                result = 31 * result + bankType.hashCode()
                result = 31 * result + (city?.hashCode() ?: 0)
                result = 31 * result + cityCode.hashCode()
                result = 31 * result + code.hashCode()
                result = 31 * result + contact.hashCode()
                result = 31 * result + contactPhone.hashCode()
                result = 31 * result + country.hashCode()
                result = 31 * result + createCode.hashCode()
                result = 31 * result + createTime.hashCode()
                result = 31 * result + detail.hashCode()
                result = 31 * result + district.hashCode()
                result = 31 * result + districtCode.hashCode()
                result = 31 * result + (formattedAddress?.hashCode() ?: 0)
                result = 31 * result + id
                result = 31 * result + isDel
                result = 31 * result + level.hashCode()
                result = 31 * result + location.hashCode()
                result = 31 * result + locations.hashCode()
                result = 31 * result + orderCode.hashCode()
                result = 31 * result + (province?.hashCode() ?: 0)
                result = 31 * result + provinceCode.hashCode()
                result = 31 * result + street.hashCode()
                result = 31 * result + updateCode.hashCode()
                result = 31 * result + updateTime.hashCode()
                return result
            }
        }

    }
}
