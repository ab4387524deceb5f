/*
 * Holds the view ID constants that the binding classes in the databinding package pass to
 * ViewBindings.findChildViewById. Several IDs, such as name, phoneNumber, avatar and callView, are
 * used by more than one layout, so one constant matches views in different bindings.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$id {
  public static int agreement = 2131296419;

  public static int applied = 2131296533;

  public static int avatar = 2131296562;

  public static int callView = 2131296686;

  public static int confirm = 2131296830;

  public static int content = 2131296843;

  public static int driverCountContent = 2131297111;

  public static int driverCountName = 2131297112;

  public static int exit = 2131297203;

  public static int icon = 2131297488;

  public static int join = 2131297902;

  public static int joinView = 2131297904;

  public static int line = 2131298696;

  public static int loading = 2131298769;

  public static int name = 2131299533;

  public static int phoneNumber = 2131299649;

  public static int recyclerView = 2131299823;

  public static int refreshLayout = 2131299826;

  public static int refuseView = 2131299828;

  public static int searchView = 2131300383;

  public static int tabLayout = 2131300678;

  public static int title = 2131300761;

  public static int vehicleCountContent = 2131301359;

  public static int vehicleCountName = 2131301360;

  public static int viewPage = 2131301386;

  /**
   * Private so the class serves only as a holder of static constants.
   */
  private R$id() {}
}
