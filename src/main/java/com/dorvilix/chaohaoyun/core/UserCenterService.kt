/*
 * The user centre's Retrofit interface: everything IService declares, plus the endpoints that only
 * the user centre calls: the payment password, withdrawals and the wallet's records, deposits, the
 * oil card's balance, bills and waybills, feedback, the checks before cancelling an account or
 * recharging, and the owner, dispatcher and goods QR codes. UserInfoViewModel's userService (also
 * reached as apiService) and the deposit and oil view models go through it.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit.DepositAmountVo
import com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit.DepositVo
import com.dorvilix.chaohaoyun.driver.usercenter.bean.AmountRecordBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilAboutWaybillBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillDetailBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PaymentRecordBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PermissionConfigurationBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserOilWalletBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailListVo
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailVo
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Because this interface extends IService, the one Retrofit proxy built from it also answers
 * IService's methods. Callers therefore reach the shared calls and the user-centre calls through
 * the same object, with no second service to create.
 */
interface UserCenterService : IService {

    /** 油气卡余额 */
    @GET("/payment/wallet-app/person/getOilGasWallet")
    suspend fun getUserOilWallet(@Query("cardbagType") cardbagType: Int): BaseEntity<UserOilWalletBean>

    /** 油气卡账单，分页 */
    @POST("/payment/wallet-app/oil/billList")
    suspend fun getOilBillList(@Body map: HashMap<String, Any?>): BaseEntity<OilBillBean>

    /**
     * One oil bill's detail, keyed by the third-party order number, which Retrofit URL-encodes
     * into the path segment.
     */
    @GET("/payment/wallet-app/oil/billDetail/{thirdOrderSn}")
    suspend fun getOilBillDetail(@Path("thirdOrderSn") thirdOrderSn: String): BaseEntity<OilBillDetailBean>

    /** 一笔加油消费关联的运单 */
    @GET("/payment/wallet-app/oil/aboutWaybill")
    suspend fun getAboutWaybillList(@Query("code") code: String?): BaseEntity<OilAboutWaybillBean>

    /** 保证金总额 */
    @GET("/payment/wallet-app/deposit/amount")
    suspend fun getDepositAmount(): BaseEntity<DepositAmountVo>

    /**
     * Deposit records, with filters and paging in the JSON body map. The total is read separately
     * through getDepositAmount.
     */
    @POST("/payment/wallet-app/deposit/list")
    suspend fun getDeposits(@Body map: HashMap<String, Any>): BaseEntity<DepositVo>

    /** 校验原支付密码 */
    @POST("/payment/wallet-app/person/judgePassword")
    suspend fun judgePassword(@Body bean: UserWalletBean): BaseEntity<Any>

    /** 修改支付密码 */
    @POST("/payment/wallet-app/person/editPassword")
    suspend fun editPassword(@Body bean: UserWalletBean): BaseEntity<Any>

    /** 忘记支付密码：短信验证后重设 */
    @POST("/payment/wallet-app/person/forgetPassword")
    suspend fun forgetPassword(@Body bean: UserWalletBean): BaseEntity<Any>

    /**
     * Resets the payment password from a loose body map whose values may be null, whereas
     * forgetPassword sends a UserWalletBean over its own path.
     */
    @POST("/payment/wallet-app/person/resetPasswordBySms")
    suspend fun resetPasswordBySms(@Body map: HashMap<String, Any?>): BaseEntity<Any>

    /** 提现到银行卡 */
    @POST("/payment/wallet-app/person/withdraw")
    suspend fun withdraw(@Body map: HashMap<String, Any?>): BaseEntity<Any>

    /** 收支记录，分页 */
    @POST("/payment/wallet-app/person/paymentRecords")
    suspend fun paymentRecords(@Body map: HashMap<String, Any>): BaseEntity<PaymentRecordBean>

    /** 充值记录，分页 */
    @POST("/payment/wallet-app/person/amountRecords")
    suspend fun amountRecords(@Body map: HashMap<String, Any>): BaseEntity<AmountRecordBean>

    /** 提现记录，分页 */
    @POST("/payment/wallet-app/person/withdrawRecords")
    suspend fun withdrawRecords(@Body map: HashMap<String, Any>): BaseEntity<AmountRecordBean>

    /**
     * Paged withdrawal details, filtered by the body map. A single detail is read by its code
     * through withdrawalDetail.
     */
    @POST("/payment/wallet-app/person/withdrawalDetailList")
    suspend fun withdrawalDetailList(@Body map: HashMap<String, Any>): BaseEntity<WithdrawalDetailListVo>

    /**
     * One withdrawal's detail, by the code in the path segment.
     */
    @GET("/payment/wallet-app/person/withdrawalDetail/{code}")
    suspend fun withdrawalDetail(@Path("code") code: String): BaseEntity<WithdrawalDetailVo>

    /** 意见反馈 */
    @POST("/system/feedback")
    suspend fun addFeedback(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /** 注销前的证件检查 */
    @GET("/assets/driver-app/checkCertificates")
    suspend fun checkCertificates(): BaseEntity<String>

    /** 能否注销：0 可以，1 至 6 为各种不能注销的原因 */
    @GET("/system/user/checkCancel")
    suspend fun checkDelete(): BaseEntity<Any>

    /** 充值权限配置 */
    @GET("/system/config/rechargePermission")
    suspend fun checkRechargePermission(): BaseEntity<PermissionConfigurationBean>

    /**
     * Each QR code call declares its data as Any, so the caller has to check the runtime type
     * before using it. This call returns the owner's code.
     */
    @GET("/system/qrcode/owner")
    suspend fun queryOwnerQrCode(): BaseEntity<Any>

    /**
     * The owner's QR code from the identity path, typed as Any like the others.
     */
    @GET("/system/qrcode/owner/identity")
    suspend fun queryOwnerQrCodeForIdentity(): BaseEntity<Any>

    /**
     * The owner's default QR code.
     */
    @GET("/system/qrcode/owner/default")
    suspend fun queryDefaultOwnerQrCode(): BaseEntity<Any>

    /**
     * The dispatcher's QR code, also typed as Any.
     */
    @GET("/system/qrcode/dispatch")
    suspend fun getDispatchQrCode(): BaseEntity<Any>

    /**
     * The goods QR code, also typed as Any, so its runtime type is checked by the caller.
     */
    @GET("/system/qrcode/goods")
    suspend fun queryGoodsQrCode(): BaseEntity<Any>
}
