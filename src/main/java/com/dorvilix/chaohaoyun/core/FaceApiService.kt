/*
 * The face check's Retrofit interface: certify asks for a certifyId for the person in the request,
 * and verify asks for the outcome of that check after the face SDK has run.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.ZIMFacadeResponse
import com.dorvilix.chaohaoyun.vo.FaceRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FaceApiService {

    @POST("/iot/face/certify")
    suspend fun certify(@Body request: FaceRequest): ZIMFacadeResponse

    @POST("/iot/face/verify")
    suspend fun verify(@Body map: HashMap<String, Any>): ZIMFacadeResponse
}
