/*
 * Maps view ID names of the validate module to int resource IDs, one public static field each,
 * sorted by name with values rising in the same order. LabelEditText and ViewImageDialog import
 * R$id from the transport and base packages instead, so these fields serve only code that imports
 * this class. The fields are not final, so a value assigned at runtime would be seen by every
 * later read.
 */
package com.dorvilix.chaohaoyun.validate;

public final class R$id {

    public static int addressLayout = 2131296383;

    public static int affiliationAgreement = 2131296410;

    /**
     * affiliationAgreement, affiliationAgreementPic and affiliationFragment take consecutive
     * values, but IDs should only be compared for equality, not used in arithmetic.
     */
    public static int affiliationAgreementPic = 2131296411;

    public static int affiliationFragment = 2131296412;

    public static int affiliationRedStar = 2131296414;

    public static int agree = 2131296418;

    public static int approvedLoadLayout = 2131296539;

    public static int back = 2131296563;

    public static int backImage = 2131296564;

    public static int bankCardFragment = 2131296566;

    public static int bottomLayout = 2131296596;

    public static int brandLayout = 2131296618;

    public static int businessCertLayout = 2131296678;

    public static int carPurchaseContract = 2131296693;

    public static int carPurchaseContractPic = 2131296694;

    public static int carPurchaseContractRedStar = 2131296695;

    public static int cbAgree = 2131296711;

    public static int colorLayout = 2131296778;

    public static int confirm = 2131296830;

    public static int container = 2131296837;

    public static int content = 2131296843;

    public static int driverImage = 2131297113;

    public static int driverLicense = 2131297114;

    public static int driverLicenseLayout = 2131297115;

    public static int driverLicenseTypeLayout = 2131297116;

    /**
     * The driver_select_ IDs form one block of ten consecutive values, 2131297126 to 2131297135.
     */
    public static int driver_select_already_select_title = 2131297126;

    public static int driver_select_confirm_btn = 2131297127;

    public static int driver_select_cooperation_select_title = 2131297128;

    public static int driver_select_layout = 2131297129;

    public static int driver_select_list = 2131297130;

    public static int driver_select_list_cooperation = 2131297131;

    public static int driver_select_search_edit = 2131297132;

    public static int driver_select_search_layout = 2131297133;

    public static int driver_select_search_result = 2131297134;

    public static int driver_select_toolbar = 2131297135;

    public static int drivingLicenseFragment = 2131297136;

    public static int drivingLicenseLayout = 2131297137;

    public static int effectiveDateLayout = 2131297155;

    public static int employed = 2131297157;

    public static int energyType = 2131297176;

    public static int energyTypeLayout = 2131297177;

    public static int expirationDateLayout = 2131297208;

    public static int firstLayout = 2131297262;

    public static int free = 2131297340;

    public static int frontImage = 2131297341;

    public static int grossMassLayout = 2131297365;

    public static int icon = 2131297488;

    public static int idCard = 2131297512;

    public static int idCardLayout = 2131297513;

    public static int identityCardFragment = 2131297514;

    public static int imageLayout = 2131297549;

    public static int imageView = 2131297550;

    /**
     * info1, info2 and info3 are three distinct IDs, 2131297583 to 2131297585; infoLayout sits
     * apart at 2131297587.
     */
    public static int info1 = 2131297583;

    public static int info2 = 2131297584;

    public static int info3 = 2131297585;

    public static int infoLayout = 2131297587;

    public static int issuingAuthorityLayout = 2131297600;

    public static int issuingDateLayout = 2131297601;

    /**
     * The iv and tv license IDs come in pairs, e.g. ivTrailerTransportationLicense and
     * tvTrailerTransportationLicense, each side a distinct ID.
     */
    public static int ivTrailerTransportationLicense = 2131297757;

    public static int ivTrailerVehicleLicense = 2131297758;

    public static int ivTransportationLicense = 2131297759;

    public static int joinTeamItem = 2131297903;

    public static int layout = 2131298654;

    public static int leaseAgreement = 2131298681;

    public static int leaseAgreementPic = 2131298682;

    public static int leaseRedStar = 2131298683;

    public static int licenseNumber = 2131298695;

    /**
     * line and line1 to line9 are ten consecutive IDs, 2131298696 to 2131298705; each still has to
     * be looked up by its own name.
     */
    public static int line = 2131298696;

    public static int line1 = 2131298697;

    public static int line2 = 2131298698;

    public static int line3 = 2131298699;

    public static int line4 = 2131298700;

    public static int line5 = 2131298701;

    public static int line6 = 2131298702;

    public static int line7 = 2131298703;

    public static int line8 = 2131298704;

    public static int line9 = 2131298705;

    public static int longTermLayout = 2131298813;

    public static int nameLayout = 2131299534;

    public static int natureOfUseLayout = 2131299540;

    public static int numberLayout = 2131299586;

    public static int ownerTypeLayout = 2131299615;

    public static int qualificationFragment = 2131299795;

    public static int qualificationLayout = 2131299796;

    public static int qualificationLicenseLayout = 2131299797;

    /**
     * redStar and star are different IDs, as are affiliationRedStar, carPurchaseContractRedStar
     * and leaseRedStar.
     */
    public static int redStar = 2131299825;

    public static int registerDateLayout = 2131299829;

    public static int roadLayout = 2131299959;

    public static int secondLayout = 2131300398;

    public static int skip = 2131300526;

    public static int socialCreditCodeLayout = 2131300538;

    public static int srlContent = 2131300626;

    public static int star = 2131300629;

    public static int status = 2131300642;

    public static int tip = 2131300757;

    public static int tipView = 2131300759;

    public static int title = 2131300761;

    public static int titleLayout = 2131300764;

    public static int ton = 2131300776;

    public static int transportationLicense = 2131300824;

    /**
     * tvEdit, tvStatus, tvTitle and tvValue differ from status and title, so a view found by one
     * name is not found by the other.
     */
    public static int tvEdit = 2131300883;

    public static int tvStatus = 2131300950;

    public static int tvTitle = 2131300960;

    public static int tvTrailerTransportationLicense = 2131300963;

    public static int tvTrailerVehicleLicense = 2131300964;

    public static int tvTransportationLicense = 2131300965;

    public static int tvValue = 2131300976;

    public static int typeLayout = 2131301277;

    public static int vehicleLicense = 2131301361;

    public static int vehicleLicenseFragment = 2131301363;

    public static int vehicleNumber = 2131301365;

    public static int vehicleType = 2131301373;

    public static int vehicleTypeLayout = 2131301374;

    public static int vin = 2131301411;

    public static int vinLayout = 2131301412;

    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private R$id() {}
}
