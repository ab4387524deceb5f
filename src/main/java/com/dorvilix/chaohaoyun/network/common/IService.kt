/*
 * Declares the Retrofit HTTP API that the app uses to reach its backend, with one suspend method
 * per endpoint. Every call decodes its response into BaseEntity with a typed payload, or Any where
 * no model is bound. Callers must invoke these methods from a coroutine. Most requests pass
 * untyped HashMaps as bodies or query maps, so the key names and value types the server expects
 * are set entirely at the call sites. The interface holds no state of its own, and each method
 * issues exactly one request when it is called.
 */
package com.dorvilix.chaohaoyun.network.common

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import com.dorvilix.chaohaoyun.entity.AffiliatedInfoEntity
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.entity.AppointOrder
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.DriverIngWayEntity
import com.dorvilix.chaohaoyun.entity.GeofenceInfo
import com.dorvilix.chaohaoyun.entity.ObsProvisionalAuthority
import com.dorvilix.chaohaoyun.entity.ObsProvisionalAuthorityRequest
import com.dorvilix.chaohaoyun.entity.PartyMemberInfo
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.ServiceStation
import com.dorvilix.chaohaoyun.entity.ServiceStationDetail
import com.dorvilix.chaohaoyun.entity.Token
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.entity.UserCenterBannerVo
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.entity.WasteAddressItemBean
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.CargoVehicle
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderRequest
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderSuccessVo
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.DistributionProportionVo
import com.dorvilix.chaohaoyun.vo.ImageCode
import com.dorvilix.chaohaoyun.vo.MemberBean
import com.dorvilix.chaohaoyun.vo.Message
import com.dorvilix.chaohaoyun.vo.ParamResponse
import com.dorvilix.chaohaoyun.vo.RoleSelectVo
import com.dorvilix.chaohaoyun.vo.UserInfo
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.TaxCertStatus

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation from these annotations at runtime. Every path starts with
 * "/", so each one is resolved against the host root of the base URL and replaces any path segment
 * the base URL carries.
 */
interface IService {
    /**
     * Takes no arguments, so which wallet comes back depends only on what the shared HTTP client
     * attaches to the request.
     */
    @GET("/payment/wallet-app/person/getInfoPersonWallet")
    suspend fun getInfoByUserCode(): BaseEntity<UserWalletBean>

    /**
     * The payload is typed Any, so no model is bound and callers have to inspect the decoded
     * structure themselves.
     */
    @GET("/assets/driver-app/driverDefVehicle")
    suspend fun getLicenseNumber(): BaseEntity<Any>

    /**
     * The map is serialized as the request body by the configured converter, and its keys are
     * forwarded unchanged.
     */
    @POST("/system/user/listByRoleApp")
    suspend fun listByRole(@Body map: HashMap<String, Any>): BaseEntity<Undertaker>


    @GET("/assets/driver-app/checkDocuments/vehicle")
    suspend fun checkDocuments(@Query("vehicleCode") vehicleCode: String?=null): BaseEntity<CertificateStatus>


    /**
     * This is a bare GET with no parameters, and its result is typed Any.
     */
    @GET("/transportation/waybillOper/checkIng")
    suspend fun checkWaybill(): BaseEntity<Any>

    /**
     * Posts the route criteria as a body map and decodes the result as a list of ServiceStation.
     */
    @POST("/transportation/petrolStation/getRoadLineOilStations")
    suspend fun getServiceStation(@Body map: HashMap<String, Any>) : BaseEntity<List<ServiceStation>>

    /**
     * Each map entry becomes a query parameter, with its value converted by toString. The non-null
     * value type keeps Retrofit's null-value rejection out of reach.
     */
    @GET("/transportation/petrolStation/getPetrolStationInfo")
    suspend fun getServiceStationDetail(@QueryMap map: HashMap<String, Any>) : BaseEntity<List<ServiceStationDetail>>

    @GET("/assets/vehicle/getAgreementInfoByVehicleCode")
    suspend fun getAgreementInfoByVehicleCode(@QueryMap params: HashMap<String, Any>): BaseEntity<AffiliatedInfoEntity>


    /**
     * Returns a single DefaultVehicleVo, while queryVehicle below returns a list of the same type.
     */
    @GET("/assets/vehicle-app/whetherToPopUp")
    suspend fun whetherToPopUp(): BaseEntity<DefaultVehicleVo>

    @GET("/assets/vehicle-app/getTeamDriverVehicle")
    suspend fun queryVehicle(@QueryMap params: HashMap<String, Any>): BaseEntity<ArrayList<DefaultVehicleVo>>

    /**
     * This PUT together with the DELETE below set and clear the default vehicle. Clearing takes no
     * arguments, so only one default is addressed at a time.
     */
    @PUT("/assets/vehicle-app/setDefault")
    suspend fun setDefaultVehicle(@Body params: HashMap<String, Any>): BaseEntity<Any>

    @DELETE("/assets/vehicle-app/cancelDefault")
    suspend fun cancelDefaultVehicle(): BaseEntity<String>

    @GET("/transportation/shipmentCodeFolder/list")
    suspend fun queryShipmentCodeList(@QueryMap map: HashMap<String, Any>): BaseEntity<ArrayList<MemberBean>>

    /**
     * The naming is shifted one level: loadCounty fetches the city list for a province code, and
     * loadDistrict fetches the county list for a city code. Walking down the region hierarchy
     * therefore needs loadProvince, then loadCounty, then loadDistrict, each fed a code from the
     * previous result.
     */
    @GET("/system/city/list")
    suspend fun loadCounty(@Query("provinceCode") provinceCode: String): BaseEntity<CityVo>

    @GET("/system/county/list")
    suspend fun loadDistrict(@Query("cityCode") cityCode: String): BaseEntity<CityVo>

    @GET("/system/province/list")
    suspend fun loadProvince(): BaseEntity<CityVo>

    @GET("/assets/team-app/getScoringRatio")
    suspend fun queryDistribution(): BaseEntity<DistributionProportionVo>

    /**
     * saveDistribution sets the ratio and changeDistribution turns it off. Both are PUTs that take
     * a body map and return a String payload.
     */
    @PUT("/assets/team-app/setScoringRatio")
    suspend fun saveDistribution(@Body params: HashMap<String, Any>): BaseEntity<String>

    @PUT("/assets/team-app/offScoringRatio")
    suspend fun changeDistribution(@Body params: HashMap<String, Any>): BaseEntity<String>

    /**
     * Sent as a form-encoded body rather than JSON. dictPid defaults to 0 when the caller omits
     * it.
     */
    @FormUrlEncoded
    @POST("/system/dict/data/listByDict")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun loadCategory(@Field("dictType") dictType: String,@Field("dictPid") dictPid: Int=0): BaseEntity<ArrayList<CategoryItem>>


    /**
     * Although the path reads like a list, the payload is decoded as a single MemberBean.
     */
    @POST("/assets/driver-app/listAllData")
    suspend fun searchDispatchTeams(@Body map: HashMap<String, Any>): BaseEntity<MemberBean>

    @PUT("/system/user/updateAvatar")
    suspend fun updateAvatar(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * A DELETE with no arguments, so the session that ends is whichever one the client's request
     * context identifies.
     */
    @DELETE("/auth/logout")
    suspend fun logout(): BaseEntity<Any>


    /**
     * Returns the key as a plain String payload.
     */
    @GET("/auth/getPublicKey")
    suspend fun fetchAppKey(): BaseEntity<String>

    @GET("/system/user/userAlreadyExist")
    suspend fun userAlreadyExist(@Query("phoneNum") phoneNum: String): BaseEntity<String>

    /**
     * All four values travel in the query string even though this is a POST. The publicKeyStr
     * default is a Kotlin default argument, so AppKeyManager.publicKey() is evaluated
     * again on every call that leaves it out.
     */
    @POST("/auth/registerByTelNew")
    suspend fun register(@Query("captcha") captcha: String,
                         @Query("telno") telno: String,
                         @Query("password") password: String,
                         @Query("publicKeyStr") publicKey: String = AppKeyManager.publicKey() ?: ""): BaseEntity<Any>

    /**
     * 获取任务信息
     */
    @GET("/transportation/app/waybillInfo/getWaybillInfo/{waybillCode}")
    suspend fun getLoadUnloadInfo(@Path("waybillCode") waybillCode: String): BaseEntity<LoadUnloadBean>

    /**
     * 确认装货
     */
    @POST("/transportation/waybillOper/appLoadOrder")
    suspend fun appLoadOrder(@Body mLoadUnloadBean: LoadUnloadBean): BaseEntity<Any>

    /**
     * 确认卸货校验
     */
    @POST("/transportation/waybillOper/unload/checkDeviation")
    suspend fun checkUnloadDeviation(@Body mLoadUnloadBean: LoadUnloadBean): BaseEntity<Any>

    /**
     * 确认卸货
     */
    @POST("/transportation/waybillOper/appUnloadOrder")
    suspend fun appUnloadOrder(@Body mLoadUnloadBean: LoadUnloadBean): BaseEntity<Any>

    /**
     * 修改装货
     */
    @POST("/transportation/waybillOper/appRepairLoadOrder")
    suspend fun appRepairLoadOrder(@Body mLoadUnloadBean: LoadUnloadBean): BaseEntity<Any>

    /**
     * 修改卸货
     */
    @POST("/transportation/waybillOper/appRepairUnloadOrder")
    suspend fun appRepairUnloadOrder(@Body mLoadUnloadBean: LoadUnloadBean): BaseEntity<String>

    /**
     * 更新凭证
     */
    @POST("/transportation/waybillOper/appUpdateVoucher")
    suspend fun appUpdateVoucher(@Body mLoadUnloadBean: LoadUnloadBean): BaseEntity<Any>

    /**
     * 选择角色调用的接口
     */

    @POST("/assets/driver-app/getForList")
    suspend fun listByDriver(@Body map: HashMap<String, Any>): BaseEntity<List<RoleSelectVo>>


    /**
     * Posts to the same endpoint as doReceiverOrder, so the two methods send identical requests
     * for the same map.
     */
    @POST("/transportation/waybillOper/appReceiveOrder")
    suspend fun doMatchingReceiverOrder(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * Takes no arguments and returns a list of Message.
     */
    @GET("/imweb/msgInfo/recentNewsList")
    suspend fun getRecentNewsList(): BaseEntity<List<Message>>

    /**
     * 获取图形验证码
     */
    @GET("/tools-web/kaptchaCVCBuild/{length}/{type}")
    suspend fun getImageCode(@Path("length") length: Int = 4,
                             @Path("type") type: String = "n"): BaseEntity<ImageCode>

    /**
     * 验证图形验证码是否正确
     */
    @GET("/tools-web/kaptchaCVCCheck/{seq}/{text}")
    suspend fun checkImageCode(@Path("seq") seq: String = "",
                               @Path("text") text: String): BaseEntity<Any>

    /**
     * Retrofit URL-encodes enName before putting it into the path segment by default, so reserved
     * characters in the name cannot change the route.
     */
    @GET("/system/param/data/getByEnName/{enName}")
    suspend fun getByEnName(@Path(value = "enName") enName: String): BaseEntity<ParamResponse>

    /**
     * 获取当前运输任务列表
     */
    @GET("/transportation/app/orderInfo/pageDriverMyOrderInfo")
    suspend fun sourceMine(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean>


    /**
     * 获取车辆
     */
    @GET("/assets/vehicle-app/getByCode")
    suspend fun getVehicle(@Query("code") code: String): BaseEntity<Vehicle>


    /**
     * 获取操作记录
     */
    @GET("/iot/qiyuesuo/getRecord/{userCode}")
    suspend fun checkRecord(@Path("userCode") userCode: String): BaseEntity<RecordResult>

    /**
     * 获取司机签署认证链接
     */
    @GET("/iot/qiyuesuo/getDriverSignAuthUrl/{driverCode}")
    suspend fun fetchRecordUrl(@Path("driverCode") driverCode: String): BaseEntity<String>

    /**
     * 查看版本更新
     */
    @GET("/system/application/info")
    suspend fun checkVersion(): BaseEntity<AppConfigBean>

    /**
     * Shares its endpoint with updatePwdByCaptcha further down. The only difference is that this
     * method ignores the payload type, while the other decodes it as Token.
     */
    @POST("/auth/updatePwdByCaptchaNew")
    suspend fun resetPassword(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * 上传权限状态
     */
    @POST("/assets/permission")
    suspend fun uploadPermissionsState(@Body map: ArrayList<Map<String, Any>>): BaseEntity<String>


    /**
     * The code is substituted as a path segment, and the result is returned as a String.
     */
    @GET("/transportation/waybill/app/getCym/{code}")
    suspend fun getWaybillCode(@Path("code") code: String): BaseEntity<String>

    /**
     * 获取运输中的运单
     */
    @GET("/transportation/app/waybillInfo/getDriverIngWaybill")
    suspend fun getDriverIngWaybill(): BaseEntity<DriverIngWayEntity>

    /**
     * 获取党建信息
     */
    @GET("/iot/partyBuilding/{userCode}")
    suspend fun getPartyBuilding(@Path("userCode") userCode: String): BaseEntity<PartyMemberInfo>

    /**
     * A PUT whose data is carried entirely in query parameters, with no body.
     * isShowedPartyQuestion is sent as an Int.
     */
    @PUT("/assets/userDetail/updatePartyQuestionStatus")
    suspend fun updatePartyQuestionStatus(@Query("driverCode") driverCode: String,@Query("isShowedPartyQuestion") isShowedPartyQuestion: Int): BaseEntity<Any>

    /**
     * A body-map POST with the result typed Any.
     */
    @POST("/iot/partyBuilding/addUserPartyMember")
    suspend fun addUserPartyMember(@Body map: HashMap<String, Any>): BaseEntity<Any>


    /**
     * The only payment call here that uses a typed request object instead of a map.
     */
    @POST("/transportation/v1/vgMatch/depositPayment/balancePay")
    suspend fun payFromBalance(@Body body: PayFromBalanceRequest): BaseEntity<String>

    /**
     * Both deposit checks post a body map and return Any, so callers learn the outcome only from
     * the BaseEntity wrapper.
     */
    @POST("/vgmatch/bidding/checkBeforeBidding")
    suspend fun checkBiddingDeposit(@Body body: HashMap<String, Any>): BaseEntity<Any>


    @POST("/transportation/v1/vgBidOrderWaybillOper/checkAndRob")
    suspend fun checkGrabDeposit(@Body body: HashMap<String, Any>): BaseEntity<Any>


    /**
     * The payload is decoded as a single BankCard object.
     */
    @GET("/payment/wallet-app/person/userBankcardQuery")
    suspend fun bankCards(): BaseEntity<BankCard>

    @POST("/payment/wallet-app/person/insertBankCard")
    suspend fun insertBankCard(@Body bankCard: BankCard): BaseEntity<Any>

    /**
     * The Long id is substituted directly into the path.
     */
    @DELETE("/payment/wallet-app/person/remove/{id}")
    suspend fun unbindingBankCard(@Path("id") id: Long): BaseEntity<Any>

    /**
     * Returns a Boolean payload, so callers can branch on it without parsing a model.
     */
    @GET("/payment/wallet-app/person/WhetherToBindYourOwnBankCard")
    suspend fun checkBankCardTip(): BaseEntity<Boolean>

    /**
     * Binding uses GET and unbinding uses DELETE on the same path. The Kotlin parameter cid is
     * bound to the {id} placeholder here.
     */
    @DELETE("/system/binding/getui/{id}")
    suspend fun unbindGTPush(@Path("id") cid: String): BaseEntity<Any>

    @GET("/system/binding/getui/{cid}")
    suspend fun bindGTPush(@Path("cid") cid: String): BaseEntity<Any>

    /**
     * Filters by driverCode through a single query parameter.
     */
    @GET("/transportation/waybillAbnormal/getUndisposedAbnormalCount")
    suspend fun fetchAbnormalNum(@Query("driverCode") driverCode: String): BaseEntity<AbnormalNumVo>

    /**
     * Cancels a waybill by putting its code in the path of a DELETE.
     */
    @DELETE("/transportation/waybillOper/appCancelOrder/{waybillCode}")
    suspend fun cancelOrder(@Path("waybillCode") waybillCode: String): BaseEntity<Any>

    /**
     * Pages through results with pageNum. Where numbering starts is decided by the server and is
     * not set here.
     */
    @GET("/transportation/orderInfoSearch/scanCodeToGetSupply")
    suspend fun getSourceList(@Query("busCode") code: String, @Query("pageNum") page: Int): BaseEntity<TransportBean>

    /**
     * 二维码解析
     */
    @FormUrlEncoded
    @POST("/oss/qrcode/decode")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun decodeByImage(@Field("url") url: String): BaseEntity<String>


    /**
     * Both this lookup and checkRealName below take the order code as a path segment and return a
     * typed model.
     */
    @GET("/transportation/waybillOper/getCarriageInfo/{orderCode}")
    suspend fun getCarriageInfo(@Path("orderCode") orderCode: String): BaseEntity<ReceiveGoodsInfoVo>

    @GET("/transportation/waybillOper/getFjTaxCertStatus/{orderCode}")
    suspend fun checkRealName(@Path("orderCode") orderCode: String): BaseEntity<TaxCertStatus>

    /**
     * Query parameters come from the map as given and decode into a list of CargoVehicle.
     */
    @GET("/transportation/waybillOper/getDriverVehileCode")
    suspend fun getDriverVehicleCode(@QueryMap map: HashMap<String, Any>): BaseEntity<List<CargoVehicle>>


    /**.
     * 验证短信验证码
     */
    @POST("/auth/check_captcha")
    suspend fun validateSms(@Body map: HashMap<String, Any>): BaseEntity<Any>


    /**.
     * 获取短信验证码
     */
    @POST("/auth/send_sms")
    suspend fun fetchSms(@Body map: HashMap<String, Any>): BaseEntity<Token>

    /**.
     * 密码登录
     */
    @POST("/auth/pwd_login_new")
    suspend fun loginByPsw(@Body map: HashMap<String, Any>): BaseEntity<Token>

    /**
     * A variant of loginByPsw that uses a separate endpoint for logins that include a captcha. It
     * still returns a Token.
     */
    @POST("/auth/pwd_captcha_login")
    suspend fun loginByPswWithCaptcha(@Body map: HashMap<String, Any>): BaseEntity<Token>

    /**.短信登录*/
    @POST("/auth/sms_login")
    suspend fun loginBySms(@Body map: HashMap<String, Any>): BaseEntity<Token>

    /**
     * Decodes the shared password-reset response as a Token, unlike resetPassword.
     */
    @POST("/auth/updatePwdByCaptchaNew")
    suspend fun updatePwdByCaptcha(@Body map: HashMap<String, Any>): BaseEntity<Token>


    //轮播图片
    @POST("/transportation/carouselInfo/app/list")
    suspend fun fetchBanner(@Body map: HashMap<String, Any>): BaseEntity<UserCenterBannerVo>

    /**
     * 司机接单
     */
    @POST("/transportation/waybillOper/appReceiveOrder")
    suspend fun doReceiverOrder(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * 修改密码
     */
    @PUT("/system/user/profile/updatePwdNew")
    suspend fun updatePsw(@Query("newPassword") newPassword: String, @Query("oldPassword") oldPassword: String, @Query("publicKeyStr") publicKey: String = AppKeyManager.publicKey() ?: ""): BaseEntity<Any>

    /**
     * Sends the old phone number, the new one and the captcha as query parameters on a PUT.
     */
    @PUT("/assets/driver-app/editPhone")
    suspend fun changePhone(@Query("phoneBefore") phoneBefore: String,
                            @Query("phoneAfter") phoneAfter: String,
                            @Query("captcha") captcha: String): BaseEntity<Any>


    /**
     * 预约订单
     */

    //获取预约列表

    @GET("/transportation/app/orderInfo/listAppointOrder")
    suspend fun fetchAppointOrder(): BaseEntity<ArrayList<AppointOrder>>


    //接受预约订单
    @POST("/transportation/waybillOper/appointOrderAccept/{code}")
    suspend fun applyAppointOrder(@Path("code") code: String): BaseEntity<String>

    //取消预约订单
    @PUT("/transportation/app/orderInfo/updateAppointOrderAdivse/{code}")
    suspend fun cancelAppointOrder(@Path("code") code: String): BaseEntity<String>

    /**
     * 电子围栏-坐标是否在区域内
     */
    @POST("/transportation/electronicFence/collide")
    suspend fun geofenceCollision(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * 电子围栏-根据区域代码查询电子围栏信息
     */
    @GET("/transportation/electronicFence/listelEctronicFences/{districtCode}")
    suspend fun listelEctronicFences(@Path("districtCode") districtCode: String): BaseEntity<GeofenceInfo>

    /**
     * 获取消纳地信息
     */
    @POST("/transportation/shipmentMuckyard/list")
    suspend fun queryWasteAddressList(@Body map: HashMap<String, Any>): BaseEntity<ArrayList<WasteAddressItemBean>>

    /**
     * 获取消纳地详细
     */
    @GET("/transportation/shipmentMuckyard/{id}")
    suspend fun queryWasteAddressDetail(@Path("id") id: Int): BaseEntity<WasteAddressItemBean>

    /**
     * Takes no arguments and returns the UserInfo for the current request context.
     */
    @GET("/assets/userDetail/detail")
    suspend fun queryUserInfo(): BaseEntity<UserInfo>

    /**
     * Combines a path code with a typed JSON body and returns an ObsProvisionalAuthority.
     */
    @POST("/assets/obs/temporarySignatureUrl/{produceCode}")
    suspend fun getObsTemporarySignatureUrl(@Path("produceCode") produceCode: String,
                                            @Body request: ObsProvisionalAuthorityRequest): BaseEntity<ObsProvisionalAuthority>

    /**
     * Retrofit sends a raw RequestBody unchanged, so the caller has to set its content type and
     * encoding, such as multipart, when building it.
     */
    @POST("/assets/upload/uploadToHW")
    suspend fun uploadContainerImage(@Body body: RequestBody): BaseEntity<Any>

    /**
     * The parameter named waybillCode fills the {code} placeholder in the container-order path.
     */
    @DELETE("/zjjyjysj/wxmp/jyz-waybill-opera/appCancelOrder/{code}")
    suspend fun cancelContainerOrder(@Path("code") waybillCode: String): BaseEntity<Any>

    /**
     * This call, receiveContainerOrder and unloadContainer all post to the same container-waybill
     * prefix. Only receiving uses a typed request and returns a typed success object.
     */
    @POST("/zjjyjysj/wxmp/jyz-waybill-opera/scannerCodeOrOpenLink")
    suspend fun getContainerOrderInfo(@Body body: HashMap<String, Any>): BaseEntity<ContainerOrderEntity>

    @POST("/zjjyjysj/wxmp/jyz-waybill-opera/receiveOrder")
    suspend fun receiveContainerOrder(@Body request: ContainerTakeOrderRequest): BaseEntity<ContainerTakeOrderSuccessVo>

    /**
     * The unload data goes as a body map, and the result is typed Any.
     */
    @POST("/zjjyjysj/wxmp/jyz-waybill-opera/unload")
    suspend fun unloadContainer(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * 获取调度的订单列表
     */
    @GET("/transportation/app/orderInfo/pageMyOrderInfo")
    suspend fun dispatchSourceMine(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean>

    /**
     * Returns the dispatcher members for one order as a list of MemberBean.
     */
    @GET("/transportation/app/orderInfo/listTeamInfo/{orderCode}")
    suspend fun querySpecificDispatcher(@Path("orderCode") orderCode: String): BaseEntity<ArrayList<MemberBean>>

}
