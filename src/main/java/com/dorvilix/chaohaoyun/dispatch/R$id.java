/*
 * Integer view ids for the dispatch module's layouts. The binding classes pass these to
 * ViewBindings.findChildViewById and, when a lookup fails, to getResourceName to build the error
 * message. The private constructor leaves the class as a pure holder of static fields.
 */
package com.dorvilix.chaohaoyun.dispatch;

public final class R$id {
  private R$id() {
  }

  /**
   * Ids share a namespace only with other view ids: agree here is 2131296418 while R$string.agree
   * is 2131886252, so taking the wrong class would look up the wrong resource.
   */
  public static int agree = 2131296418;
  public static int bottom = 2131296595;
  public static int checkAll = 2131296736;
  public static int checkbox = 2131296740;
  public static int checkedCount = 2131296742;
  /**
   * The distribution proportion binding binds this id through LayoutCommonToolbarBinding instead
   * of holding it as a plain view.
   */
  public static int common_toolbar = 2131296804;
  public static int confirm = 2131296830;
  /**
   * container and containerView are separate ids: ActivityMainBinding looks up the first and
   * DispatchMainFragmentBinding the second, each as a FragmentContainerView.
   */
  public static int container = 2131296837;
  public static int containerView = 2131296842;
  public static int content = 2131296843;
  public static int count = 2131296860;
  public static int detail = 2131296921;
  public static int distributionProportionOption1 = 2131296991;
  public static int distributionProportionOption2 = 2131296992;
  public static int distributionProportionRuleLabel = 2131296993;
  public static int distributionProportionRuleLabelGroup = 2131296994;
  public static int distributionProportionRuleLine = 2131296995;
  public static int distributionProportionSave = 2131296996;
  public static int distributionProportionValue = 2131296997;
  public static int distributionProportionValueLabel = 2131296998;
  public static int distributionProportionValueUnit = 2131296999;
  public static int download = 2131297091;
  public static int driver = 2131297110;
  public static int driverManagerAboutClearScoreBtn = 2131297117;
  public static int driverManagerAboutLabelBottom = 2131297118;
  public static int driverManagerAboutLabelTab = 2131297119;
  public static int driverManagerAboutLabelTabCount = 2131297120;
  public static int driver_manager_about_label = 2131297121;
  public static int driver_search_btn = 2131297122;
  public static int driver_search_content = 2131297123;
  public static int driver_search_layout = 2131297124;
  public static int editText = 2131297152;
  public static int endLine = 2131297164;
  public static int icon = 2131297488;
  public static int invite = 2131297595;
  public static int line = 2131298696;
  public static int line1 = 2131298697;
  public static int loading = 2131298769;
  public static int name = 2131299533;
  public static int newRequisitions = 2131299563;
  public static int number = 2131299585;
  public static int phoneNumber = 2131299649;
  public static int qrCode = 2131299794;
  public static int recyclerView = 2131299823;
  public static int refreshLayout = 2131299826;
  public static int refuse = 2131299827;
  public static int remove = 2131299845;
  public static int search = 2131300381;
  public static int searchText = 2131300382;
  public static int startLine = 2131300632;
  public static int swIsDistribution = 2131300673;
  public static int tabLayout = 2131300678;
  public static int tag = 2131300691;
  /**
   * DispatchMainFragmentBinding fetches title as a bare View, so any view class may carry this id
   * there.
   */
  public static int title = 2131300761;
  public static int total = 2131300795;
  public static int typeView = 2131301278;
  public static int vehicle = 2131301358;
  public static int vehicleTitle = 2131301372;
}
