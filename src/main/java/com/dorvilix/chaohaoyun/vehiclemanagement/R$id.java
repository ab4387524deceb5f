/*
 * Maps view ID names to int resource IDs. The binding classes pass these to
 * ViewBindings.findChildViewById and, when a view is missing, to getResourceName to build the
 * error message.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement;

public final class R$id {
  /**
   * The fields are static but not final, so their values can be reassigned at run time, and each
   * use reads the current value rather than a fixed constant.
   */
  public static int add = 2131296378;

  public static int addLayout = 2131296379;

  public static int affiliationLabel = 2131296413;

  public static int affiliationValue = 2131296415;

  public static int avatar = 2131296562;

  public static int checkAssociatedDrivers = 2131296737;

  public static int confirm = 2131296830;

  public static int defaultVehicle = 2131296887;

  public static int delete = 2131296899;

  public static int empty = 2131297158;

  public static int endLine = 2131297164;

  public static int icon = 2131297488;

  public static int ivQrCode = 2131297753;

  public static int line1 = 2131298697;

  public static int line2 = 2131298698;

  public static int line3 = 2131298699;

  public static int line4 = 2131298700;

  public static int loading = 2131298769;

  public static int name = 2131299533;

  public static int phoneNumber = 2131299649;

  public static int recyclerView = 2131299823;

  public static int refreshLayout = 2131299826;

  public static int setDefault = 2131300412;

  public static int startLine = 2131300632;

  public static int status = 2131300642;

  public static int title = 2131300761;

  public static int transportationLicenseContent = 2131300825;

  public static int transportationLicenseTitle = 2131300826;

  public static int vehicleLicenseContent = 2131301362;

  public static int vehicleLicenseTitle = 2131301364;

  /**
   * The private constructor means the class only carries static fields and is never instantiated.
   */
  private R$id() {
  }
}
