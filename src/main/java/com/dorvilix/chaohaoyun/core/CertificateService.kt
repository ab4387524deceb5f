/*
 * Declares the Retrofit endpoints of the certificate overview: the document check comes from
 * IService, and uploadLicences sends the driver's certificates with the vehicle for review.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface CertificateService : IService {

    @POST("/assets/driver-app/uploadLicences")
    suspend fun uploadLicences(@Body params: HashMap<String, Any>): BaseEntity<Any?>
}
