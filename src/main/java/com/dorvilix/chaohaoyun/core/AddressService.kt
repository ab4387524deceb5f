/*
 * The common addresses' Retrofit interface: one page of the user's addresses, setting an address
 * as the default loading or unloading place, saving a new or edited address, and deleting one.
 * Each answer is read as rows.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.entity.Token
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressService {

    @POST("/assets/commonAddress/list")
    suspend fun queryAddresses(@Body map: HashMap<String, Any>): BaseEntity<AddressItem>

    @POST("/assets/commonAddress/setDefault")
    suspend fun setDefaultAddress(@Body map: HashMap<String, Any>): BaseEntity<Token>

    @POST("/assets/commonAddress/save")
    suspend fun commitAddress(@Body item: AddressItem): BaseEntity<AddressItem>

    @DELETE("/assets/commonAddress/{id}")
    suspend fun deleteAddress(@Path("id") id: Int): BaseEntity<Token>
}
