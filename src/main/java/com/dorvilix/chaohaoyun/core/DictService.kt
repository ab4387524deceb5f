/*
 * Declares the Retrofit call for one dictionary's items (label, value, type) by its dict type.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.source.vo.DictItem
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DictService {
    @FormUrlEncoded
    @POST("/system/dict/data/listByDict")
    suspend fun getDictItems(@Field("dictType") dictType: String): BaseEntity<List<DictItem>>
}
