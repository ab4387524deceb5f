/*
 * The backend stand-in's routing table: each endpoint that the app's Retrofit interfaces declare
 * (network/common/IService.kt, core/TransportService.kt, core/GoodsCodeService.kt, the cargo-source
 * interfaces core/SourceApi.kt, SourceService.kt, AbnormalApi.kt, MatchingApi.kt, MatchingRouteApi.kt,
 * LoadingService.kt, the certificate and vehicle interfaces core/LicenseService.kt, CertificateService.kt,
 * VehicleApi.kt, DriverService.kt; core/TransportApi.kt through TransportApi.register; the dispatch-team
 * interfaces in core), with its method, path, whether it needs a login, and its handler; plus the paging
 * helpers the list answers share.
 */
package backend;

import com.google.gson.JsonObject;
import java.util.List;

final class Routes {
    static final boolean OPEN = false;
    static final boolean LOGIN = true;

    private Routes() {
    }

    static void register(Backend b) {
        // login and start
        b.on("GET", "/auth/getPublicKey", OPEN, AuthApi::publicKey);
        b.on("POST", "/auth/send_sms", OPEN, AuthApi::sendSms);
        b.on("POST", "/auth/check_captcha", OPEN, AuthApi::checkCaptcha);
        b.on("POST", "/auth/pwd_login_new", OPEN, AuthApi::loginByPassword);
        b.on("POST", "/auth/pwd_captcha_login", OPEN, AuthApi::loginByPasswordWithCaptcha);
        b.on("POST", "/auth/sms_login", OPEN, AuthApi::loginBySms);
        b.on("POST", "/auth/registerByTelNew", OPEN, AuthApi::register);
        b.on("POST", "/auth/updatePwdByCaptchaNew", OPEN, AuthApi::resetPassword);
        b.on("DELETE", "/auth/logout", LOGIN, AuthApi::logout);
        b.on("GET", "/system/user/userAlreadyExist", OPEN, AuthApi::userExists);
        b.on("PUT", "/system/user/profile/updatePwdNew", LOGIN, AuthApi::updatePassword);
        b.on("PUT", "/assets/driver-app/editPhone", LOGIN, AuthApi::changePhone);
        b.on("GET", "/tools-web/kaptchaCVCBuild/{length}/{type}", OPEN, AuthApi::imageCode);
        b.on("GET", "/tools-web/kaptchaCVCCheck/{seq}/{text}", OPEN, AuthApi::checkImageCode);
        b.on("GET", "/system/application/info", OPEN, AppApi::appInfo);
        b.on("GET", "/system/param/data/getByEnName/{enName}", OPEN, AppApi::param);
        b.on("POST", "/transportation/carouselInfo/app/list", OPEN, AppApi::banners);
        b.on("POST", "/system/dict/data/listByDict", OPEN, AppApi::dict);
        b.on("GET", "/system/province/list", OPEN, AppApi::provinces);
        b.on("GET", "/system/city/list", OPEN, AppApi::cities);
        b.on("GET", "/system/county/list", OPEN, AppApi::counties);
        b.on("POST", "/assets/permission", LOGIN, AppApi::permissions);
        b.on("GET", "/system/binding/getui/{cid}", LOGIN, AppApi::bindPush);
        b.on("DELETE", "/system/binding/getui/{cid}", LOGIN, AppApi::bindPush);
        // H5 pages and uploads
        b.on("GET", "/", OPEN, AppApi::h5);
        b.on("GET", "/micro-source-h5/secureCaptcha/**", OPEN, AppApi::secureCaptcha);
        // by product code: the base library's ObsManager signs with a client of its own, without the login
        b.on("POST", "/assets/obs/temporarySignatureUrl/{produceCode}", OPEN, AppApi::signUpload);
        b.on("PUT", "/obs/**", OPEN, AppApi::putObject);
        b.on("GET", "/obs/**", OPEN, AppApi::getObject);
        b.on("POST", "/assets/upload/uploadToHW", LOGIN, AppApi::uploadMultipart);
        // user centre
        b.on("GET", "/assets/userDetail/detail", LOGIN, UserApi::userInfo);
        b.on("PUT", "/system/user/updateAvatar", LOGIN, UserApi::updateAvatar);
        b.on("GET", "/assets/driver-app/checkDocuments/vehicle", LOGIN, UserApi::checkDocuments);
        b.on("GET", "/payment/wallet-app/person/getInfoPersonWallet", LOGIN, UserApi::wallet);
        b.on("GET", "/payment/wallet-app/person/userBankcardQuery", LOGIN, UserApi::bankCards);
        b.on("POST", "/payment/wallet-app/person/insertBankCard", LOGIN, UserApi::addBankCard);
        b.on("DELETE", "/payment/wallet-app/person/remove/{id}", LOGIN, UserApi::removeBankCard);
        b.on("GET", "/payment/wallet-app/person/WhetherToBindYourOwnBankCard", LOGIN, UserApi::hasOwnCard);
        WalletApi.register(b);
        b.on("GET", "/assets/driver-app/driverDefVehicle", LOGIN, UserApi::defaultVehicle);
        b.on("GET", "/assets/vehicle-app/whetherToPopUp", LOGIN, UserApi::defaultVehicle);
        b.on("GET", "/assets/vehicle-app/getTeamDriverVehicle", LOGIN, UserApi::driverVehicles);
        b.on("PUT", "/assets/vehicle-app/setDefault", LOGIN, UserApi::setDefaultVehicle);
        b.on("DELETE", "/assets/vehicle-app/cancelDefault", LOGIN, UserApi::cancelDefaultVehicle);
        b.on("GET", "/assets/vehicle-app/getByCode", LOGIN, UserApi::vehicle);
        b.on("GET", "/assets/vehicle/getAgreementInfoByVehicleCode", LOGIN, UserApi::agreement);
        b.on("GET", "/iot/partyBuilding/{userCode}", LOGIN, UserApi::partyMember);
        b.on("POST", "/iot/partyBuilding/addUserPartyMember", LOGIN, UserApi::addPartyMember);
        b.on("PUT", "/assets/userDetail/updatePartyQuestionStatus", LOGIN, UserApi::partyQuestionStatus);
        b.on("GET", "/iot/qiyuesuo/getRecord/{userCode}", LOGIN, UserApi::signRecord);
        b.on("GET", "/iot/qiyuesuo/getDriverSignAuthUrl/{driverCode}", LOGIN, UserApi::signAuthUrl);
        b.on("GET", "/imweb/msgInfo/recentNewsList", LOGIN, UserApi::recentNews);
        b.on("POST", "/system/user/listByRoleApp", LOGIN, UserApi::listByRole);
        b.on("POST", "/assets/driver-app/listAllData", LOGIN, UserApi::searchTeams);
        b.on("POST", "/assets/driver-app/getForList", LOGIN, UserApi::teamDrivers);
        b.on("GET", "/assets/team-app/getScoringRatio", LOGIN, UserApi::scoringRatio);
        b.on("PUT", "/assets/team-app/setScoringRatio", LOGIN, UserApi::setScoringRatio);
        b.on("PUT", "/assets/team-app/offScoringRatio", LOGIN, UserApi::offScoringRatio);
        // certificates and vehicles
        b.on("GET", "/assets/driver-app/getLicenses", LOGIN, LicenseApi::licenses);
        b.on("POST", "/assets/driver-app/submitDriver", LOGIN, LicenseApi::submitDriver);
        b.on("POST", "/assets/team-app/submitDispatcher", LOGIN, LicenseApi::submitDispatcher);
        b.on("POST", "/assets/driver-app/submitQualification", LOGIN, LicenseApi::submitQualification);
        b.on("POST", "/assets/vehicle-app/submitCarLicenses", LOGIN, LicenseApi::submitCarLicenses);
        b.on("POST", "/assets/driver-app/uploadLicences", LOGIN, LicenseApi::uploadLicences);
        b.on("POST", "/assets/vehicle-app/driverVehicles", LOGIN, LicenseApi::driverVehicles);
        b.on("POST", "/assets/vehicle-app/teamVehicles", LOGIN, LicenseApi::teamVehicles);
        b.on("DELETE", "/assets/vehicle-app/unbindDriver/{code}", LOGIN, LicenseApi::unbindDriver);
        b.on("DELETE", "/assets/vehicle-app/unbindTeam/{code}", LOGIN, LicenseApi::unbindTeam);
        b.on("GET", "/assets/vehicle-app/getQrCode/{code}", LOGIN, LicenseApi::qrCode);
        b.on("POST", "/assets/vehicle/saveAgreement", LOGIN, LicenseApi::saveAgreement);
        b.on("GET", "/assets/vehicle-app/listDrivers", LOGIN, LicenseApi::vehicleDrivers);
        // dispatch teams
        b.on("POST", "/assets/team-app/driverList", LOGIN, DispatchApi::driverList);
        b.on("GET", "/assets/team-app/applyList", LOGIN, DispatchApi::applyList);
        b.on("PUT", "/assets/team-app/processApply", LOGIN, DispatchApi::processApply);
        b.on("PUT", "/assets/team-app/driverApplyType", LOGIN, DispatchApi::driverApplyType);
        b.on("GET", "/assets/team-app/driverDetail/{code}", LOGIN, DispatchApi::driverDetail);
        b.on("POST", "/assets/team-app/removeDrivers", LOGIN, DispatchApi::removeDrivers);
        b.on("POST", "/assets/team-app/searchDrivers", LOGIN, DispatchApi::searchDrivers);
        b.on("POST", "/assets/team-app/inviteDrivers", LOGIN, DispatchApi::inviteDrivers);
        b.on("GET", "/assets/team-app/qrCode", LOGIN, DispatchApi::qrCode);
        b.on("GET", "/assets/driver-app/invitationList", LOGIN, DispatchApi::invitationList);
        b.on("PUT", "/assets/driver-app/processInvitation", LOGIN, DispatchApi::processInvitation);
        b.on("POST", "/assets/driver-app/joinedTeams", LOGIN, DispatchApi::joinedTeams);
        b.on("POST", "/assets/driver-app/searchTeams", LOGIN, DispatchApi::searchTeams);
        b.on("GET", "/assets/driver-app/teamDetail/{code}", LOGIN, DispatchApi::teamDetail);
        b.on("POST", "/assets/driver-app/joinTeam", LOGIN, DispatchApi::joinTeam);
        b.on("DELETE", "/assets/driver-app/exitTeam/{code}", LOGIN, DispatchApi::exitTeam);
        // cargo sources, orders and waybills
        b.on("GET", "/transportation/app/orderInfo/pageDriverMyOrderInfo", LOGIN, CargoApi::driverOrders);
        b.on("GET", "/transportation/app/orderInfo/pageMyOrderInfo", LOGIN, CargoApi::teamOrders);
        b.on("GET", "/transportation/orderInfoSearch/scanCodeToGetSupply", LOGIN, CargoApi::shipperSources);
        b.on("GET", "/transportation/waybillOper/getCarriageInfo/{orderCode}", LOGIN, CargoApi::carriageInfo);
        b.on("POST", "/transportation/waybillOper/appReceiveOrder", LOGIN, CargoApi::receiveOrder);
        b.on("GET", "/transportation/app/waybillInfo/getWaybillInfo/{waybillCode}", LOGIN, CargoApi::waybillInfo);
        b.on("POST", "/transportation/waybillOper/appLoadOrder", LOGIN, CargoApi::load);
        b.on("POST", "/transportation/waybillOper/unload/checkDeviation", LOGIN, CargoApi::checkDeviation);
        b.on("POST", "/transportation/waybillOper/appUnloadOrder", LOGIN, CargoApi::unload);
        b.on("POST", "/transportation/waybillOper/appRepairLoadOrder", LOGIN, CargoApi::repairLoad);
        b.on("POST", "/transportation/waybillOper/appRepairUnloadOrder", LOGIN, CargoApi::repairUnload);
        b.on("POST", "/transportation/waybillOper/appUpdateVoucher", LOGIN, CargoApi::updateVoucher);
        b.on("DELETE", "/transportation/waybillOper/appCancelOrder/{waybillCode}", LOGIN, CargoApi::cancel);
        b.on("GET", "/transportation/waybillOper/checkIng", LOGIN, CargoApi::checkIng);
        b.on("GET", "/transportation/app/waybillInfo/getDriverIngWaybill", LOGIN, CargoApi::inTransit);
        b.on("POST", "/transportation/app/waybillInfo/saveWaybillTrack", LOGIN, CargoApi::saveTrack);
        b.on("POST", "/transportation/app/waybillTrack/upload", LOGIN, CargoApi::uploadTracks);
        b.on("GET", "/transportation/waybill/app/getCym/{code}", LOGIN, CargoApi::waybillQr);
        b.on("GET", "/transportation/app/orderInfo/listAppointOrder", LOGIN, CargoApi::appointed);
        b.on("POST", "/transportation/waybillOper/appointOrderAccept/{code}", LOGIN, CargoApi::acceptAppointed);
        b.on("PUT", "/transportation/app/orderInfo/updateAppointOrderAdivse/{code}", LOGIN, CargoApi::refuseAppointed);
        b.on("GET", "/transportation/waybillOper/getFjTaxCertStatus/{orderCode}", LOGIN, CargoApi::realName);
        b.on("GET", "/transportation/waybillOper/getDriverVehileCode", LOGIN, CargoApi::driverVehicleCodes);
        b.on("GET", "/transportation/app/orderInfo/listTeamInfo/{orderCode}", LOGIN, CargoApi::orderTeams);
        b.on("POST", "/vgmatch/bidding/checkBeforeBidding", LOGIN, CargoApi::checkBidding);
        b.on("POST", "/transportation/v1/vgBidOrderWaybillOper/checkAndRob", LOGIN, CargoApi::checkGrab);
        b.on("POST", "/transportation/v1/vgMatch/depositPayment/balancePay", LOGIN, CargoApi::payDeposit);
        b.on("GET", "/transportation/shipmentCodeFolder/list", LOGIN, CargoApi::shipmentFolder);
        b.on("POST", "/transportation/shipmentCodeFolder/add", LOGIN, CargoApi::addShipmentFolder);
        b.on("GET", "/assets/shipment-app/getShipmentCode", LOGIN, CargoApi::shipmentCodeByPhone);
        b.on("GET", "/transportation/waybillOper/scanCarrierCode", LOGIN, CargoApi::scanCarrierCode);
        b.on("POST", "/assets/shipment/cargocode/list", LOGIN, CargoApi::cargoCodes);
        b.on("GET", "/transportation/electronicFence/listelEctronicFences/{districtCode}", LOGIN, CargoApi::fences);
        b.on("POST", "/transportation/electronicFence/collide", LOGIN, CargoApi::collide);
        b.on("POST", "/transportation/shipmentMuckyard/list", LOGIN, CargoApi::dumpSites);
        b.on("GET", "/transportation/shipmentMuckyard/{id}", LOGIN, CargoApi::dumpSite);
        b.on("POST", "/transportation/petrolStation/getRoadLineOilStations", LOGIN, CargoApi::stations);
        b.on("GET", "/transportation/petrolStation/getPetrolStationInfo", LOGIN, CargoApi::station);
        b.on("GET", "/transportation/waybillAbnormal/getUndisposedAbnormalCount", LOGIN, CargoApi::abnormalCount);
        b.on("POST", "/zjjyjysj/wxmp/jyz-waybill-opera/scannerCodeOrOpenLink", LOGIN, CargoApi::containerScan);
        b.on("POST", "/zjjyjysj/wxmp/jyz-waybill-opera/receiveOrder", LOGIN, CargoApi::containerReceive);
        b.on("POST", "/zjjyjysj/wxmp/jyz-waybill-opera/unload", LOGIN, CargoApi::containerUnload);
        b.on("DELETE", "/zjjyjysj/wxmp/jyz-waybill-opera/appCancelOrder/{code}", LOGIN, CargoApi::containerCancel);
        // cargo-source screens beyond IService (core.SourceApi, SourceService, AbnormalApi, MatchingApi, MatchingRouteApi, LoadingService)
        b.on("POST", "/transportation/app/waybillInfo/pageRunningGoods", LOGIN, SourceApi::runningGoods);
        b.on("POST", "/transportation/app/orderInfo/pageAppointOrder", LOGIN, SourceApi::appointPage);
        b.on("POST", "/transportation/waybillOper/appReceiveAndLoadOrder", LOGIN, SourceApi::receiveAndLoad);
        b.on("GET", "/transportation/app/waybillInfo/getWaybillDetail/{waybillCode}", LOGIN, SourceApi::waybillDetail);
        b.on("GET", "/transportation/app/orderInfo/getOrderDetail/{orderCode}", LOGIN, SourceApi::orderDetail);
        b.on("POST", "/transportation/app/orderInfo/listDispatchDriver", LOGIN, UserApi::teamDrivers);
        b.on("POST", "/transportation/waybillOper/dispatcherAssignDriver", LOGIN, SourceApi::assignDrivers);
        b.on("GET", "/vgmatch/bidding/getBiddingInfo/{orderCode}", LOGIN, SourceApi::biddingInfo);
        b.on("POST", "/vgmatch/bidding/giveUp", LOGIN, SourceApi::giveUpBid);
        b.on("POST", "/vgmatch/bidding/offer", LOGIN, SourceApi::offerBid);
        b.on("PUT", "/vgmatch/bidding/update", LOGIN, SourceApi::updateBid);
        b.on("GET", "/transportation/v1/vgMatch/depositPayment/checkDeposit/{orderCode}", LOGIN, SourceApi::checkDeposit);
        b.on("GET", "/transportation/app/orderInfo/getSourceDetail/{orderCode}", LOGIN, SourceApi::sourceDetail);
        b.on("POST", "/transportation/app/orderInfo/pageRecommendSource", LOGIN, SourceApi::recommend);
        b.on("GET", "/transportation/app/shipper/getShipperDetail/{shipperCode}", LOGIN, SourceApi::shipperDetail);
        b.on("POST", "/transportation/app/orderInfo/queryDistance", LOGIN, SourceApi::distance);
        b.on("GET", "/vgmatch/bidding/getSuggestPrice/{orderCode}", LOGIN, SourceApi::suggestPrice);
        b.on("GET", "/vgmatch/bidding/getDriverSourceState", LOGIN, SourceApi::sourceState);
        b.on("POST", "/transportation/waybillAbnormal/app/list", LOGIN, SourceApi::abnormalList);
        b.on("GET", "/transportation/waybillAbnormal/app/detail/{code}", LOGIN, SourceApi::abnormalDetail);
        b.on("GET", "/transportation/waybillAbnormal/app/recordList/{code}", LOGIN, SourceApi::abnormalRecords);
        b.on("POST", "/transportation/waybillAbnormal/app/appeal", LOGIN, SourceApi::appeal);
        b.on("GET", "/vgmatch/matchSetting/getDriverSetting", LOGIN, SourceApi::matchSettings);
        b.on("POST", "/vgmatch/matchSetting/saveDriverSetting", LOGIN, SourceApi::saveMatchSettings);
        b.on("POST", "/vgmatch/matchRoute/add", LOGIN, SourceApi::addRoute);
        b.on("PUT", "/vgmatch/matchRoute/update", LOGIN, SourceApi::updateRoute);
        b.on("GET", "/transportation/v1/vgMatch/waybillOper/loadingInfo/{type}/{waybillCode}", LOGIN, SourceApi::loadingInfo);
        b.on("POST", "/transportation/v1/vgMatch/waybillOper/loading", LOGIN, SourceApi::loading);
        b.on("POST", "/transportation/v1/vgMatch/waybillOper/unloading", LOGIN, SourceApi::unloading);
        b.on("GET", "/qrcode/{text}", OPEN, AppApi::qrImage);
        b.on("POST", "/oss/qrcode/decode", LOGIN, AppApi::decodeQr);
        TransportApi.register(b);
    }

    /** One page of the list, by the request's pageNum (from 1) and pageSize. */
    static List<JsonObject> page(List<JsonObject> all, Req r) {
        int size = r.num("pageSize", 10);
        int from = (r.num("pageNum", 1) - 1) * size;
        if (r.arg("pageNum") == null && r.arg("pageSize") == null) return all;
        return from >= all.size() || from < 0 ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A list answer: one page in rows, the whole count in total. */
    static Backend.Envelope rows(List<JsonObject> all, Req r) {
        return new Backend.Envelope(200, "查询成功", null, page(all, r), (long) all.size());
    }
}
