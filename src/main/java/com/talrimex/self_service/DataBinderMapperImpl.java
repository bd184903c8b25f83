/*
 * Resolves Android data-binding requests for this app's layouts. It turns a layout resource id
 * plus an inflated root view into the matching binding object, turns a view tag string back into a
 * layout resource id, and turns a numeric binding-variable id into its name. getDataBinder first
 * maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 118.
 * It then picks one of three switch helpers by block of fifty, and that helper checks the view tag
 * before constructing the binding. getLayoutId goes the other way through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup; all tables are static, filled once at class
 * initialisation and only read afterwards.
 */
package com.talrimex.self_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.databinding.ActivityAuthBindingImpl;
import com.talrimex.self_service.databinding.ActivityBackableBindingImpl;
import com.talrimex.self_service.databinding.ActivityCloseableBindingImpl;
import com.talrimex.self_service.databinding.ActivityLoginBindingImpl;
import com.talrimex.self_service.databinding.ActivityMainBindingImpl;
import com.talrimex.self_service.databinding.ActivityOnboardingBindingImpl;
import com.talrimex.self_service.databinding.ActivitySplashBindingImpl;
import com.talrimex.self_service.databinding.ActivityWebBindingImpl;
import com.talrimex.self_service.databinding.AddIdvagtAssetItemBindingImpl;
import com.talrimex.self_service.databinding.AgentLoginBindingImpl;
import com.talrimex.self_service.databinding.AppSettingsBindingImpl;
import com.talrimex.self_service.databinding.AppStateActivityBindingImpl;
import com.talrimex.self_service.databinding.BillsOverviewBindingImpl;
import com.talrimex.self_service.databinding.BulletRowItemImpl;
import com.talrimex.self_service.databinding.ChooseOptionDialogBindingImpl;
import com.talrimex.self_service.databinding.ConsentSettingsBindingImpl;
import com.talrimex.self_service.databinding.DashboardSafetyTabPromptItemBindingImpl;
import com.talrimex.self_service.databinding.DialogAddIdvagtAssetBindingImpl;
import com.talrimex.self_service.databinding.DialogChangeInvoiceNameBindingImpl;
import com.talrimex.self_service.databinding.DialogCountriesListBindingImpl;
import com.talrimex.self_service.databinding.DialogLogoutBindingImpl;
import com.talrimex.self_service.databinding.DialogNetsikkerUpsellBindingImpl;
import com.talrimex.self_service.databinding.DialogRateAppBindingImpl;
import com.talrimex.self_service.databinding.DialogReopenSubscriptionDialogBindingImpl;
import com.talrimex.self_service.databinding.DialogSikkerSurfOnboardingBindingImpl;
import com.talrimex.self_service.databinding.DialogSikkerSurfSettingsBindingImpl;
import com.talrimex.self_service.databinding.DialogSoftAskPushPermissionBindingImpl;
import com.talrimex.self_service.databinding.DialogSuspendSubscriptionBindingImpl;
import com.talrimex.self_service.databinding.DialogSuspendSubscriptionDialogBindingImpl;
import com.talrimex.self_service.databinding.DialogWebMoreBindingImpl;
import com.talrimex.self_service.databinding.EndpointDialogBindingImpl;
import com.talrimex.self_service.databinding.ExpandableNoteItemImpl;
import com.talrimex.self_service.databinding.ExtraUsageBindingImpl;
import com.talrimex.self_service.databinding.FragmentDeviceDetailBindingImpl;
import com.talrimex.self_service.databinding.FragmentHomePageDeviceBindingImpl;
import com.talrimex.self_service.databinding.FragmentOrdersEmptyBindingImpl;
import com.talrimex.self_service.databinding.FragmentOrdersErrorBindingImpl;
import com.talrimex.self_service.databinding.FragmentReportSignalIssueBindingImpl;
import com.talrimex.self_service.databinding.FragmentSikkerSurfBindingImpl;
import com.talrimex.self_service.databinding.HomeBindingImpl;
import com.talrimex.self_service.databinding.HomePageSafetyBindingImpl;
import com.talrimex.self_service.databinding.HomePageSubscriptionsBindingImpl;
import com.talrimex.self_service.databinding.IdGuardAssetItemImpl;
import com.talrimex.self_service.databinding.IdGuardOnboardingDialogBindingImpl;
import com.talrimex.self_service.databinding.IdVagtAssetDetailsWarningPageBindingImpl;
import com.talrimex.self_service.databinding.IdVagtEmailDetailsBindingImpl;
import com.talrimex.self_service.databinding.IdVagtPaymentCardDetailsBindingImpl;
import com.talrimex.self_service.databinding.IdVagtRemoveAssetDialogBindingImpl;
import com.talrimex.self_service.databinding.InstalmentsOverviewNewBindingImpl;
import com.talrimex.self_service.databinding.ItemDeviceBindingImpl;
import com.talrimex.self_service.databinding.ItemDeviceDetailSubscriptionBindingImpl;
import com.talrimex.self_service.databinding.ItemDeviceInstalmentBindingImpl;
import com.talrimex.self_service.databinding.ItemEmptyTextBindingImpl;
import com.talrimex.self_service.databinding.ItemHomeDevicesTabOrderCardBindingImpl;
import com.talrimex.self_service.databinding.ItemHomeSafetyTabNetSikkerPlusCardBindingImpl;
import com.talrimex.self_service.databinding.ItemHomeSafetyTabSikkerSurfCardBindingImpl;
import com.talrimex.self_service.databinding.ItemHomeSubsTabExtraUsageCardBindingImpl;
import com.talrimex.self_service.databinding.ItemHomeSubsTabOrderCardBindingImpl;
import com.talrimex.self_service.databinding.ItemInstalmentCardBindingImpl;
import com.talrimex.self_service.databinding.ItemInsuranceUpsellCardBindingImpl;
import com.talrimex.self_service.databinding.ItemInsuranceUpsellPlaceholderCardBindingImpl;
import com.talrimex.self_service.databinding.ItemMessagesFooterBannerBindingImpl;
import com.talrimex.self_service.databinding.ItemMessagesTopBannerBindingImpl;
import com.talrimex.self_service.databinding.ItemMobileInsuranceCardBindingImpl;
import com.talrimex.self_service.databinding.ItemReportSignalIssueOptionBindingImpl;
import com.talrimex.self_service.databinding.ItemReportSignalIssueOverviewAnswerBindingImpl;
import com.talrimex.self_service.databinding.ItemReportSignalIssueOverviewHeaderBindingImpl;
import com.talrimex.self_service.databinding.ItemReportSignalIssueOverviewQuestionBindingImpl;
import com.talrimex.self_service.databinding.ItemReportSignalIssueSelectNumberBindingImpl;
import com.talrimex.self_service.databinding.ItemScreenSwapCardBindingImpl;
import com.talrimex.self_service.databinding.ItemSikkerSurfSubscriptionBindingImpl;
import com.talrimex.self_service.databinding.ItemSubscriptionSimInfoLoadingSpinnerBindingImpl;
import com.talrimex.self_service.databinding.LoginAuthInitializerTelenorBindingImpl;
import com.talrimex.self_service.databinding.LoginConfigFingerprintBindingImpl;
import com.talrimex.self_service.databinding.LoginConfigLoaderBindingImpl;
import com.talrimex.self_service.databinding.LoginConfigPermissionBindingImpl;
import com.talrimex.self_service.databinding.LoginSmsBindingImpl;
import com.talrimex.self_service.databinding.LoginSmsConfirmBindingImpl;
import com.talrimex.self_service.databinding.MessagesBindingImpl;
import com.talrimex.self_service.databinding.MessagesNewsPageBindingImpl;
import com.talrimex.self_service.databinding.MessagesServicePageBindingImpl;
import com.talrimex.self_service.databinding.MoreMenuBindingImpl;
import com.talrimex.self_service.databinding.NetSikkerAddEmailBindingImpl;
import com.talrimex.self_service.databinding.NetSikkerHelpBindingImpl;
import com.talrimex.self_service.databinding.NetSikkerHubBindingImpl;
import com.talrimex.self_service.databinding.NetSikkerIdVagtMainBindingImpl;
import com.talrimex.self_service.databinding.NetSikkerOnboardingDialogBindingImpl;
import com.talrimex.self_service.databinding.NetSikkerPlusHubBindingImpl;
import com.talrimex.self_service.databinding.NetworkBindingImpl;
import com.talrimex.self_service.databinding.NewDiscountStructureDialogBindingImpl;
import com.talrimex.self_service.databinding.ObstructionsBindingImpl;
import com.talrimex.self_service.databinding.OrdersBindingImpl;
import com.talrimex.self_service.databinding.PrivacyConsentItemBindingImpl;
import com.talrimex.self_service.databinding.PrivacySettingsBindingImpl;
import com.talrimex.self_service.databinding.ProfileSettingsBindingImpl;
import com.talrimex.self_service.databinding.ReportInputPhoneNumberBindingImpl;
import com.talrimex.self_service.databinding.ReportSelectDateBindingImpl;
import com.talrimex.self_service.databinding.ReportSelectLocationBindingImpl;
import com.talrimex.self_service.databinding.ReportSelectPhoneNumberBindingImpl;
import com.talrimex.self_service.databinding.ReportSignalIssueCloseDialogBindingImpl;
import com.talrimex.self_service.databinding.ReportSignalIssueCustomTextGoBackConfirmDialogBindingImpl;
import com.talrimex.self_service.databinding.ReportSuccessBindingImpl;
import com.talrimex.self_service.databinding.SecurityBreachBindingImpl;
import com.talrimex.self_service.databinding.SubscriptionDetailsBindingImpl;
import com.talrimex.self_service.databinding.SubscriptionUsageBindingImpl;
import com.talrimex.self_service.databinding.TextItemImpl;
import com.talrimex.self_service.databinding.UnderlinedRowBindingImpl;
import com.talrimex.self_service.databinding.ViewAppbarBindingImpl;
import com.talrimex.self_service.databinding.ViewEmailCheckerCardBindingImpl;
import com.talrimex.self_service.databinding.ViewFullscreanMaintenanceBindingImpl;
import com.talrimex.self_service.databinding.ViewFullscreenNoInternetBindingImpl;
import com.talrimex.self_service.databinding.ViewHomeEmptyStateBindingImpl;
import com.talrimex.self_service.databinding.ViewNetSikkerPlusCardBindingImpl;
import com.talrimex.self_service.databinding.ViewPopupBindingImpl;
import com.talrimex.self_service.databinding.ViewPopupFullscreenBindingImpl;
import com.talrimex.self_service.databinding.ViewRoamingCardBindingImpl;
import com.talrimex.self_service.databinding.ViewSikkerSurfCardBindingImpl;
import com.talrimex.self_service.databinding.WebViewDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides the androidx DataBinderMapper contract. Instances hold no
 * fields, so any number of them answer from the same static tables. For a layout to bind and be
 * found by tag, four places must agree: its internal constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns its number, and its tag entry in
 * InnerLayoutIdLookup. Leaving out any one of them makes that layout fail in one direction while
 * still working in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as not handled here. The numbers run without gaps in
   * alphabetical order of the layout file names, and that order decides which switch helper owns a
   * case: 1 to 50 go to the first helper, 51 to 100 to the second, and 101 to 118 to the third.
   */
  private static final int LAYOUT_ACTIVITYAPPSTATE = 1;

  private static final int LAYOUT_ACTIVITYAUTH = 2;

  private static final int LAYOUT_ACTIVITYBACKABLE = 3;

  private static final int LAYOUT_ACTIVITYCLOSEABLE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYWEB = 9;

  /**
   * Dialog layouts occupy 10 through 30. Inserting a new layout alphabetically before the end of
   * the list shifts every later number by one, so a case that sits next to a block boundary, such
   * as 50 or 100, moves into the neighbouring helper and its case has to be moved with it.
   */
  private static final int LAYOUT_DIALOGADDIDVAGTASSET = 10;

  private static final int LAYOUT_DIALOGCHANGEINVOICENAME = 11;

  /**
   * The binding class for this layout is ChooseOptionDialogBindingImpl, not a name built word by
   * word from dialog_choose_option. Several entries pair layouts with classes whose words are
   * reordered or renamed, so trace a layout to its binding by the tag string in the helper case,
   * not by guessing the class name.
   */
  private static final int LAYOUT_DIALOGCHOOSEOPTION = 12;

  private static final int LAYOUT_DIALOGCOUNTRIESLIST = 13;

  private static final int LAYOUT_DIALOGENDPOINT = 14;

  private static final int LAYOUT_DIALOGIDGUARDONBOARDING = 15;

  private static final int LAYOUT_DIALOGIDVAGTREMOVEASSET = 16;

  private static final int LAYOUT_DIALOGLOGOUT = 17;

  /**
   * This layout is dialog_net_sikker_onboarding while the next one is dialog_netsikker_upsell. Tag
   * strings and R.layout names are compared exactly, so each entry, its tag literal and its
   * InnerLayoutIdLookup key must copy their own layout name character for character.
   */
  private static final int LAYOUT_DIALOGNETSIKKERONBOARDING = 18;

  private static final int LAYOUT_DIALOGNETSIKKERUPSELL = 19;

  private static final int LAYOUT_DIALOGNEWDISCOUNTSTRUCTURE = 20;

  private static final int LAYOUT_DIALOGRATEAPP = 21;

  private static final int LAYOUT_DIALOGREOPENSUBSCRIPTIONDIALOG = 22;

  private static final int LAYOUT_DIALOGREPORTSIGNALISSUECLOSE = 23;

  private static final int LAYOUT_DIALOGREPORTSIGNALISSUECUSTOMTEXTGOBACKCONFIRM = 24;

  private static final int LAYOUT_DIALOGSIKKERSURFONBOARDING = 25;

  private static final int LAYOUT_DIALOGSIKKERSURFSETTINGS = 26;

  private static final int LAYOUT_DIALOGSOFTASKPUSHPERMISSION = 27;

  /**
   * LAYOUT_DIALOGSUSPENDSUBSCRIPTION (28) and LAYOUT_DIALOGSUSPENDSUBSCRIPTIONDIALOG (29) are
   * separate layouts with separate binding classes and separate tags. Swapping them in a helper
   * case would make the tag check throw for both layouts, because each case only accepts its own
   * exact tag.
   */
  private static final int LAYOUT_DIALOGSUSPENDSUBSCRIPTION = 28;

  private static final int LAYOUT_DIALOGSUSPENDSUBSCRIPTIONDIALOG = 29;

  private static final int LAYOUT_DIALOGWEBMORE = 30;

  /**
   * Fragment layouts begin at 31 and run to 77, so they straddle the boundary between the first
   * and second switch helpers; the fragment cases are split between internalGetViewDataBinding0
   * and internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTAGENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTBILLSOVERVIEW = 32;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 33;

  private static final int LAYOUT_FRAGMENTEXTRAUSAGE = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTHOMEPAGEDEVICE = 36;

  private static final int LAYOUT_FRAGMENTHOMEPAGESAFETY = 37;

  private static final int LAYOUT_FRAGMENTHOMEPAGESUBSCRIPTIONS = 38;

  private static final int LAYOUT_FRAGMENTIDVAGTASSETDETAILSWARNINGS = 39;

  private static final int LAYOUT_FRAGMENTIDVAGTEMAILDETAILS = 40;

  private static final int LAYOUT_FRAGMENTIDVAGTPAYMENTCARDDETAILS = 41;

  private static final int LAYOUT_FRAGMENTINSTALMENTS = 42;

  private static final int LAYOUT_FRAGMENTLOGINAUTHINITIALIZERTELENOR = 43;

  private static final int LAYOUT_FRAGMENTLOGINAUTHSMS = 44;

  private static final int LAYOUT_FRAGMENTLOGINAUTHSMSCONFIRM = 45;

  private static final int LAYOUT_FRAGMENTLOGINCONFIGFINGERPRINT = 46;

  private static final int LAYOUT_FRAGMENTLOGINCONFIGLOADER = 47;

  private static final int LAYOUT_FRAGMENTLOGINCONFIGPERMISSION = 48;

  private static final int LAYOUT_FRAGMENTMESSAGES = 49;

  /**
   * 50 is the last number the first helper owns, since (50 - 1) / 50 = 0. Its case is therefore
   * the final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMESSAGESNEWSPAGE = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1. Its case sits at the top of
   * internalGetViewDataBinding1, apart from the other messages layout numbered 50.
   */
  private static final int LAYOUT_FRAGMENTMESSAGESSERVICEPAGE = 51;

  private static final int LAYOUT_FRAGMENTMOREMENU = 52;

  private static final int LAYOUT_FRAGMENTNETSIKKERADDEMAIL = 53;

  private static final int LAYOUT_FRAGMENTNETSIKKERHELP = 54;

  private static final int LAYOUT_FRAGMENTNETSIKKERHUB = 55;

  private static final int LAYOUT_FRAGMENTNETSIKKERIDVAGTMAIN = 56;

  private static final int LAYOUT_FRAGMENTNETSIKKERPLUSHUB = 57;

  private static final int LAYOUT_FRAGMENTNETWORK = 58;

  private static final int LAYOUT_FRAGMENTOBSTRUCTIONS = 59;

  private static final int LAYOUT_FRAGMENTORDERS = 60;

  private static final int LAYOUT_FRAGMENTORDERSEMPTY = 61;

  private static final int LAYOUT_FRAGMENTORDERSERROR = 62;

  private static final int LAYOUT_FRAGMENTREPORTSIGNALISSUE = 63;

  private static final int LAYOUT_FRAGMENTREPORTSIGNALISSUEINPUTPHONENUMBER = 64;

  private static final int LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTDATE = 65;

  private static final int LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTLOCATION = 66;

  private static final int LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTPHONENUMBER = 67;

  private static final int LAYOUT_FRAGMENTREPORTSUCCESS = 68;

  private static final int LAYOUT_FRAGMENTSECURITYBREACH = 69;

  private static final int LAYOUT_FRAGMENTSETTINGSAPP = 70;

  private static final int LAYOUT_FRAGMENTSETTINGSCONSENTS = 71;

  private static final int LAYOUT_FRAGMENTSETTINGSPRIVACY = 72;

  private static final int LAYOUT_FRAGMENTSETTINGSPROFILE = 73;

  private static final int LAYOUT_FRAGMENTSIKKERSURF = 74;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS = 75;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONUSAGE = 76;

  private static final int LAYOUT_FRAGMENTWEB = 77;

  /**
   * List item layouts begin at 78 and continue to 107, crossing from the second helper into the
   * third at 101.
   */
  private static final int LAYOUT_ITEMADDIDVAGTASSET = 78;

  private static final int LAYOUT_ITEMBULLETROW = 79;

  private static final int LAYOUT_ITEMDEVICE = 80;

  private static final int LAYOUT_ITEMDEVICEDETAILSUBSCRIPTION = 81;

  private static final int LAYOUT_ITEMDEVICEINSTALMENT = 82;

  private static final int LAYOUT_ITEMEMPTYTEXT = 83;

  private static final int LAYOUT_ITEMEXPANDABLENOTE = 84;

  private static final int LAYOUT_ITEMHOMEDEVICESTABORDERCARD = 85;

  private static final int LAYOUT_ITEMHOMESAFETYTABNETSIKKERPLUSCARD = 86;

  private static final int LAYOUT_ITEMHOMESAFETYTABPROMPT = 87;

  private static final int LAYOUT_ITEMHOMESAFETYTABSIKKERSURFCARD = 88;

  private static final int LAYOUT_ITEMHOMESUBSTABEXTRAUSAGECARD = 89;

  private static final int LAYOUT_ITEMHOMESUBSTABORDERCARD = 90;

  private static final int LAYOUT_ITEMIDGUARDASSET = 91;

  private static final int LAYOUT_ITEMINSTALMENTCARD = 92;

  private static final int LAYOUT_ITEMINSURANCEUPSELLCARD = 93;

  private static final int LAYOUT_ITEMINSURANCEUPSELLPLACEHOLDERCARD = 94;

  private static final int LAYOUT_ITEMMESSAGESFOOTERBANNER = 95;

  private static final int LAYOUT_ITEMMESSAGESTOPBANNER = 96;

  private static final int LAYOUT_ITEMMOBILEINSURANCECARD = 97;

  private static final int LAYOUT_ITEMPRIVACYCONSENT = 98;

  private static final int LAYOUT_ITEMREPORTSIGNALISSUEOPTION = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1. The next number, 101, gives 100 / 50 =
   * 2 and belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWANSWER = 100;

  private static final int LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWHEADER = 101;

  private static final int LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWQUESTION = 102;

  private static final int LAYOUT_ITEMREPORTSIGNALISSUESELECTNUMBER = 103;

  private static final int LAYOUT_ITEMSCREENSWAPCARD = 104;

  private static final int LAYOUT_ITEMSIKKERSURFSUBSCRIPTION = 105;

  private static final int LAYOUT_ITEMSUBSCRIPTIONSIMINFOLOADINGSPINNER = 106;

  private static final int LAYOUT_ITEMTEXT = 107;

  private static final int LAYOUT_VIEWAPPBAR = 108;

  private static final int LAYOUT_VIEWEMAILCHECKERCARD = 109;

  private static final int LAYOUT_VIEWFULLSCREANMAINTENANCE = 110;

  private static final int LAYOUT_VIEWFULLSCREENNOINTERNET = 111;

  private static final int LAYOUT_VIEWHOMEEMPTYSTATE = 112;

  private static final int LAYOUT_VIEWNETSIKKERPLUSCARD = 113;

  private static final int LAYOUT_VIEWPOPUP = 114;

  private static final int LAYOUT_VIEWPOPUPFULLSCREEN = 115;

  private static final int LAYOUT_VIEWROAMINGCARD = 116;

  private static final int LAYOUT_VIEWSIKKERSURFCARD = 117;

  /**
   * 118 is the highest internal number and also the count of layouts, matching the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. It maps to (118 - 1) /
   * 50 = 2, the third helper, which is the last one getDataBinder dispatches to.
   */
  private static final int LAYOUT_VIEWUNDERLINEDROW = 118;

  /**
   * Keys are the app's R.layout resource ids and values are the internal numbers declared above.
   * The capacity of 118 equals the number of entries put in the static block, so the array does
   * not need to grow while it is filled. A lookup for any layout not listed yields the default 0,
   * which is why no internal number is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Runs once when the class is initialised, before any method can read the table. Java class
    // initialisation is thread-safe and nothing in the class writes to the table afterwards, so
    // concurrent readers see the full map. Each resource id must appear once: a second put with
    // the same key would replace the first value without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_state, LAYOUT_ACTIVITYAPPSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backable, LAYOUT_ACTIVITYBACKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_closeable, LAYOUT_ACTIVITYCLOSEABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_idvagt_asset, LAYOUT_DIALOGADDIDVAGTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_invoice_name, LAYOUT_DIALOGCHANGEINVOICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_option, LAYOUT_DIALOGCHOOSEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countries_list, LAYOUT_DIALOGCOUNTRIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_endpoint, LAYOUT_DIALOGENDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_guard_onboarding, LAYOUT_DIALOGIDGUARDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_idvagt_remove_asset, LAYOUT_DIALOGIDVAGTREMOVEASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_sikker_onboarding, LAYOUT_DIALOGNETSIKKERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_netsikker_upsell, LAYOUT_DIALOGNETSIKKERUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_discount_structure, LAYOUT_DIALOGNEWDISCOUNTSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reopen_subscription_dialog, LAYOUT_DIALOGREOPENSUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_signal_issue_close, LAYOUT_DIALOGREPORTSIGNALISSUECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_signal_issue_custom_text_go_back_confirm, LAYOUT_DIALOGREPORTSIGNALISSUECUSTOMTEXTGOBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sikker_surf_onboarding, LAYOUT_DIALOGSIKKERSURFONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sikker_surf_settings, LAYOUT_DIALOGSIKKERSURFSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_soft_ask_push_permission, LAYOUT_DIALOGSOFTASKPUSHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suspend_subscription, LAYOUT_DIALOGSUSPENDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_suspend_subscription_dialog, LAYOUT_DIALOGSUSPENDSUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_more, LAYOUT_DIALOGWEBMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_login, LAYOUT_FRAGMENTAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bills_overview, LAYOUT_FRAGMENTBILLSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_usage, LAYOUT_FRAGMENTEXTRAUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_device, LAYOUT_FRAGMENTHOMEPAGEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_safety, LAYOUT_FRAGMENTHOMEPAGESAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_subscriptions, LAYOUT_FRAGMENTHOMEPAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idvagt_asset_details_warnings, LAYOUT_FRAGMENTIDVAGTASSETDETAILSWARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idvagt_email_details, LAYOUT_FRAGMENTIDVAGTEMAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idvagt_payment_card_details, LAYOUT_FRAGMENTIDVAGTPAYMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instalments, LAYOUT_FRAGMENTINSTALMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_auth_initializer_telenor, LAYOUT_FRAGMENTLOGINAUTHINITIALIZERTELENOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_auth_sms, LAYOUT_FRAGMENTLOGINAUTHSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_auth_sms_confirm, LAYOUT_FRAGMENTLOGINAUTHSMSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_config_fingerprint, LAYOUT_FRAGMENTLOGINCONFIGFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_config_loader, LAYOUT_FRAGMENTLOGINCONFIGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_config_permission, LAYOUT_FRAGMENTLOGINCONFIGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_news_page, LAYOUT_FRAGMENTMESSAGESNEWSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_service_page, LAYOUT_FRAGMENTMESSAGESSERVICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_sikker_add_email, LAYOUT_FRAGMENTNETSIKKERADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_sikker_help, LAYOUT_FRAGMENTNETSIKKERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_sikker_hub, LAYOUT_FRAGMENTNETSIKKERHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_sikker_id_vagt_main, LAYOUT_FRAGMENTNETSIKKERIDVAGTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_sikker_plus_hub, LAYOUT_FRAGMENTNETSIKKERPLUSHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obstructions, LAYOUT_FRAGMENTOBSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_empty, LAYOUT_FRAGMENTORDERSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_error, LAYOUT_FRAGMENTORDERSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_signal_issue, LAYOUT_FRAGMENTREPORTSIGNALISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_signal_issue_input_phone_number, LAYOUT_FRAGMENTREPORTSIGNALISSUEINPUTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_signal_issue_select_date, LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_signal_issue_select_location, LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_signal_issue_select_phone_number, LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_success, LAYOUT_FRAGMENTREPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_breach, LAYOUT_FRAGMENTSECURITYBREACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_app, LAYOUT_FRAGMENTSETTINGSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_consents, LAYOUT_FRAGMENTSETTINGSCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_privacy, LAYOUT_FRAGMENTSETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_profile, LAYOUT_FRAGMENTSETTINGSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sikker_surf, LAYOUT_FRAGMENTSIKKERSURF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_details, LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_usage, LAYOUT_FRAGMENTSUBSCRIPTIONUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // Keys are resource ids taken from layout file names, not binding class names;
    // item_bullet_row, for instance, is built as BulletRowItemImpl in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_idvagt_asset, LAYOUT_ITEMADDIDVAGTASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bullet_row, LAYOUT_ITEMBULLETROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_detail_subscription, LAYOUT_ITEMDEVICEDETAILSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_instalment, LAYOUT_ITEMDEVICEINSTALMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_text, LAYOUT_ITEMEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_note, LAYOUT_ITEMEXPANDABLENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_devices_tab_order_card, LAYOUT_ITEMHOMEDEVICESTABORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_safety_tab_net_sikker_plus_card, LAYOUT_ITEMHOMESAFETYTABNETSIKKERPLUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_safety_tab_prompt, LAYOUT_ITEMHOMESAFETYTABPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_safety_tab_sikker_surf_card, LAYOUT_ITEMHOMESAFETYTABSIKKERSURFCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_subs_tab_extra_usage_card, LAYOUT_ITEMHOMESUBSTABEXTRAUSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_subs_tab_order_card, LAYOUT_ITEMHOMESUBSTABORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_id_guard_asset, LAYOUT_ITEMIDGUARDASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instalment_card, LAYOUT_ITEMINSTALMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_upsell_card, LAYOUT_ITEMINSURANCEUPSELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_upsell_placeholder_card, LAYOUT_ITEMINSURANCEUPSELLPLACEHOLDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages_footer_banner, LAYOUT_ITEMMESSAGESFOOTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages_top_banner, LAYOUT_ITEMMESSAGESTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mobile_insurance_card, LAYOUT_ITEMMOBILEINSURANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_consent, LAYOUT_ITEMPRIVACYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_signal_issue_option, LAYOUT_ITEMREPORTSIGNALISSUEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_signal_issue_overview_answer, LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_signal_issue_overview_header, LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_signal_issue_overview_question, LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_signal_issue_select_number, LAYOUT_ITEMREPORTSIGNALISSUESELECTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_swap_card, LAYOUT_ITEMSCREENSWAPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sikker_surf_subscription, LAYOUT_ITEMSIKKERSURFSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_sim_info_loading_spinner, LAYOUT_ITEMSUBSCRIPTIONSIMINFOLOADINGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    // View layouts take the last numbers, 108 to 118, all served by the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_appbar, LAYOUT_VIEWAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_email_checker_card, LAYOUT_VIEWEMAILCHECKERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscrean_maintenance, LAYOUT_VIEWFULLSCREANMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_no_internet, LAYOUT_VIEWFULLSCREENNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_empty_state, LAYOUT_VIEWHOMEEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net_sikker_plus_card, LAYOUT_VIEWNETSIKKERPLUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup, LAYOUT_VIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_fullscreen, LAYOUT_VIEWPOPUPFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_roaming_card, LAYOUT_VIEWROAMINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sikker_surf_card, LAYOUT_VIEWSIKKERSURFCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_underlined_row, LAYOUT_VIEWUNDERLINEDROW);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. component and view go straight to the binding
   * constructor, and the caller has already rejected a null tag. A number outside this block
   * matches no case and falls through to the null return, which is why getDataBinder must route
   * each number to the helper that owns its block.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases appear in internal-number order, 1 through 50, in the same order as the constants and
    // the lookup entries.
    switch(internalId) {
      // Each case follows the same rule: the view's tag must equal this layout's tag literal
      // exactly, or no binding is built. Calling equals on the literal rather than on the tag
      // means a non-String tag object simply fails the comparison instead of deciding the result
      // itself.
      case  LAYOUT_ACTIVITYAPPSTATE: {
        if ("layout/activity_app_state_0".equals(tag)) {
          // The class name AppStateActivityBindingImpl reverses the words of activity_app_state,
          // so the layout name alone does not predict the binding type.
          return new AppStateActivityBindingImpl(component, view);
        }
        // A mismatch means the view was not inflated from this layout. The message names the
        // expected layout and appends whatever tag arrived; for example a view tagged
        // layout/activity_auth_0 reaching this case reports activity_app_state as invalid with
        // that received value.
        throw new IllegalArgumentException("The tag for activity_app_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKABLE: {
        if ("layout/activity_backable_0".equals(tag)) {
          return new ActivityBackableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEABLE: {
        if ("layout/activity_closeable_0".equals(tag)) {
          return new ActivityCloseableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_closeable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDIDVAGTASSET: {
        if ("layout/dialog_add_idvagt_asset_0".equals(tag)) {
          return new DialogAddIdvagtAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_idvagt_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEINVOICENAME: {
        if ("layout/dialog_change_invoice_name_0".equals(tag)) {
          return new DialogChangeInvoiceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_invoice_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEOPTION: {
        if ("layout/dialog_choose_option_0".equals(tag)) {
          return new ChooseOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTRIESLIST: {
        if ("layout/dialog_countries_list_0".equals(tag)) {
          return new DialogCountriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_countries_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENDPOINT: {
        if ("layout/dialog_endpoint_0".equals(tag)) {
          // dialog_endpoint is bound by EndpointDialogBindingImpl; the Dialog word moves to the
          // end of the class name, the same pattern used for several other dialogs in this switch.
          return new EndpointDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_endpoint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIDGUARDONBOARDING: {
        if ("layout/dialog_id_guard_onboarding_0".equals(tag)) {
          return new IdGuardOnboardingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_id_guard_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIDVAGTREMOVEASSET: {
        if ("layout/dialog_idvagt_remove_asset_0".equals(tag)) {
          return new IdVagtRemoveAssetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_idvagt_remove_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNETSIKKERONBOARDING: {
        if ("layout/dialog_net_sikker_onboarding_0".equals(tag)) {
          return new NetSikkerOnboardingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_sikker_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNETSIKKERUPSELL: {
        if ("layout/dialog_netsikker_upsell_0".equals(tag)) {
          return new DialogNetsikkerUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_netsikker_upsell is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWDISCOUNTSTRUCTURE: {
        if ("layout/dialog_new_discount_structure_0".equals(tag)) {
          return new NewDiscountStructureDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_discount_structure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEAPP: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREOPENSUBSCRIPTIONDIALOG: {
        if ("layout/dialog_reopen_subscription_dialog_0".equals(tag)) {
          return new DialogReopenSubscriptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reopen_subscription_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTSIGNALISSUECLOSE: {
        if ("layout/dialog_report_signal_issue_close_0".equals(tag)) {
          return new ReportSignalIssueCloseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_signal_issue_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTSIGNALISSUECUSTOMTEXTGOBACKCONFIRM: {
        if ("layout/dialog_report_signal_issue_custom_text_go_back_confirm_0".equals(tag)) {
          return new ReportSignalIssueCustomTextGoBackConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_signal_issue_custom_text_go_back_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIKKERSURFONBOARDING: {
        if ("layout/dialog_sikker_surf_onboarding_0".equals(tag)) {
          return new DialogSikkerSurfOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sikker_surf_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIKKERSURFSETTINGS: {
        if ("layout/dialog_sikker_surf_settings_0".equals(tag)) {
          return new DialogSikkerSurfSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sikker_surf_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSOFTASKPUSHPERMISSION: {
        if ("layout/dialog_soft_ask_push_permission_0".equals(tag)) {
          return new DialogSoftAskPushPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_soft_ask_push_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUSPENDSUBSCRIPTION: {
        if ("layout/dialog_suspend_subscription_0".equals(tag)) {
          return new DialogSuspendSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_suspend_subscription is invalid. Received: " + tag);
      }
      // Separate from the case just above: this tag ends in _dialog_0, so a view inflated from
      // dialog_suspend_subscription fails here instead of receiving the wrong binding class.
      case  LAYOUT_DIALOGSUSPENDSUBSCRIPTIONDIALOG: {
        if ("layout/dialog_suspend_subscription_dialog_0".equals(tag)) {
          return new DialogSuspendSubscriptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_suspend_subscription_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBMORE: {
        if ("layout/dialog_web_more_0".equals(tag)) {
          return new DialogWebMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTLOGIN: {
        if ("layout/fragment_agent_login_0".equals(tag)) {
          return new AgentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLSOVERVIEW: {
        if ("layout/fragment_bills_overview_0".equals(tag)) {
          return new BillsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEDETAIL: {
        if ("layout/fragment_device_detail_0".equals(tag)) {
          return new FragmentDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTRAUSAGE: {
        if ("layout/fragment_extra_usage_0".equals(tag)) {
          return new ExtraUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extra_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // fragment_home is bound by HomeBindingImpl, without a Fragment prefix; many fragment
          // layouts in this switch drop that prefix in their binding class.
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEDEVICE: {
        if ("layout/fragment_home_page_device_0".equals(tag)) {
          return new FragmentHomePageDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGESAFETY: {
        if ("layout/fragment_home_page_safety_0".equals(tag)) {
          return new HomePageSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGESUBSCRIPTIONS: {
        if ("layout/fragment_home_page_subscriptions_0".equals(tag)) {
          return new HomePageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDVAGTASSETDETAILSWARNINGS: {
        if ("layout/fragment_idvagt_asset_details_warnings_0".equals(tag)) {
          // The layout name ends in warnings while the class name ends in WarningPage; the tag
          // string, not the class name, is what this case tests.
          return new IdVagtAssetDetailsWarningPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idvagt_asset_details_warnings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDVAGTEMAILDETAILS: {
        if ("layout/fragment_idvagt_email_details_0".equals(tag)) {
          return new IdVagtEmailDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idvagt_email_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDVAGTPAYMENTCARDDETAILS: {
        if ("layout/fragment_idvagt_payment_card_details_0".equals(tag)) {
          return new IdVagtPaymentCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idvagt_payment_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALMENTS: {
        if ("layout/fragment_instalments_0".equals(tag)) {
          // fragment_instalments is bound by InstalmentsOverviewNewBindingImpl, one of the cases
          // where the class name shares little with the layout name.
          return new InstalmentsOverviewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instalments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINAUTHINITIALIZERTELENOR: {
        if ("layout/fragment_login_auth_initializer_telenor_0".equals(tag)) {
          return new LoginAuthInitializerTelenorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_auth_initializer_telenor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINAUTHSMS: {
        if ("layout/fragment_login_auth_sms_0".equals(tag)) {
          return new LoginSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_auth_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINAUTHSMSCONFIRM: {
        if ("layout/fragment_login_auth_sms_confirm_0".equals(tag)) {
          return new LoginSmsConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_auth_sms_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCONFIGFINGERPRINT: {
        if ("layout/fragment_login_config_fingerprint_0".equals(tag)) {
          return new LoginConfigFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_config_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCONFIGLOADER: {
        if ("layout/fragment_login_config_loader_0".equals(tag)) {
          return new LoginConfigLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_config_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINCONFIGPERMISSION: {
        if ("layout/fragment_login_config_permission_0".equals(tag)) {
          return new LoginConfigPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_config_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new MessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESNEWSPAGE: {
        if ("layout/fragment_messages_news_page_0".equals(tag)) {
          // Last case of the first block, internal number 50; the next layout alphabetically,
          // fragment_messages_service_page, is handled in internalGetViewDataBinding1.
          return new MessagesNewsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_news_page is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50, because every matching case either
    // returns a binding or throws. A null here therefore means the number was routed to the wrong
    // helper or is not a known layout.
    return null;
  }

  /**
   * Same pattern as the first helper for internal numbers 51 to 100, chosen by getDataBinder when
   * (internal number - 1) / 50 equals 1. Like the first helper, it never reads the tag except to
   * compare it.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Starts the second block at 51, which is why this messages page is split from its sibling
      // layouts in the first helper.
      case  LAYOUT_FRAGMENTMESSAGESSERVICEPAGE: {
        if ("layout/fragment_messages_service_page_0".equals(tag)) {
          return new MessagesServicePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_service_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREMENU: {
        if ("layout/fragment_more_menu_0".equals(tag)) {
          return new MoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETSIKKERADDEMAIL: {
        if ("layout/fragment_net_sikker_add_email_0".equals(tag)) {
          return new NetSikkerAddEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_sikker_add_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETSIKKERHELP: {
        if ("layout/fragment_net_sikker_help_0".equals(tag)) {
          return new NetSikkerHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_sikker_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETSIKKERHUB: {
        if ("layout/fragment_net_sikker_hub_0".equals(tag)) {
          return new NetSikkerHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_sikker_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETSIKKERIDVAGTMAIN: {
        if ("layout/fragment_net_sikker_id_vagt_main_0".equals(tag)) {
          return new NetSikkerIdVagtMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_sikker_id_vagt_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETSIKKERPLUSHUB: {
        if ("layout/fragment_net_sikker_plus_hub_0".equals(tag)) {
          return new NetSikkerPlusHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_sikker_plus_hub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORK: {
        if ("layout/fragment_network_0".equals(tag)) {
          return new NetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOBSTRUCTIONS: {
        if ("layout/fragment_obstructions_0".equals(tag)) {
          return new ObstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obstructions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new OrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSEMPTY: {
        if ("layout/fragment_orders_empty_0".equals(tag)) {
          return new FragmentOrdersEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSERROR: {
        if ("layout/fragment_orders_error_0".equals(tag)) {
          return new FragmentOrdersErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSIGNALISSUE: {
        if ("layout/fragment_report_signal_issue_0".equals(tag)) {
          return new FragmentReportSignalIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_signal_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSIGNALISSUEINPUTPHONENUMBER: {
        if ("layout/fragment_report_signal_issue_input_phone_number_0".equals(tag)) {
          // The input-phone-number layout of the report flow is bound by
          // ReportInputPhoneNumberBindingImpl; the signal_issue part of the layout name does not
          // appear in the class name, and the three report cases after this one follow the same
          // pattern.
          return new ReportInputPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_signal_issue_input_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTDATE: {
        if ("layout/fragment_report_signal_issue_select_date_0".equals(tag)) {
          return new ReportSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_signal_issue_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTLOCATION: {
        if ("layout/fragment_report_signal_issue_select_location_0".equals(tag)) {
          return new ReportSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_signal_issue_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSIGNALISSUESELECTPHONENUMBER: {
        if ("layout/fragment_report_signal_issue_select_phone_number_0".equals(tag)) {
          return new ReportSelectPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_signal_issue_select_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSUCCESS: {
        if ("layout/fragment_report_success_0".equals(tag)) {
          return new ReportSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYBREACH: {
        if ("layout/fragment_security_breach_0".equals(tag)) {
          return new SecurityBreachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_breach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSAPP: {
        if ("layout/fragment_settings_app_0".equals(tag)) {
          // fragment_settings_app maps to AppSettingsBindingImpl with its words reversed; the
          // three settings cases that follow use the same reversed naming.
          return new AppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSCONSENTS: {
        if ("layout/fragment_settings_consents_0".equals(tag)) {
          return new ConsentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_consents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPRIVACY: {
        if ("layout/fragment_settings_privacy_0".equals(tag)) {
          return new PrivacySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSPROFILE: {
        if ("layout/fragment_settings_profile_0".equals(tag)) {
          return new ProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIKKERSURF: {
        if ("layout/fragment_sikker_surf_0".equals(tag)) {
          return new FragmentSikkerSurfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sikker_surf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS: {
        if ("layout/fragment_subscription_details_0".equals(tag)) {
          return new SubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONUSAGE: {
        if ("layout/fragment_subscription_usage_0".equals(tag)) {
          return new SubscriptionUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          // fragment_web is bound by WebViewDataBindingImpl, a different class from
          // ActivityWebBindingImpl, which the first helper builds for activity_web.
          return new WebViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDIDVAGTASSET: {
        if ("layout/item_add_idvagt_asset_0".equals(tag)) {
          return new AddIdvagtAssetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_idvagt_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBULLETROW: {
        if ("layout/item_bullet_row_0".equals(tag)) {
          // Some item bindings end in ItemImpl rather than BindingImpl, such as BulletRowItemImpl
          // here; every kind is returned through the common ViewDataBinding type.
          return new BulletRowItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bullet_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEDETAILSUBSCRIPTION: {
        if ("layout/item_device_detail_subscription_0".equals(tag)) {
          return new ItemDeviceDetailSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_detail_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEINSTALMENT: {
        if ("layout/item_device_instalment_0".equals(tag)) {
          return new ItemDeviceInstalmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_instalment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYTEXT: {
        if ("layout/item_empty_text_0".equals(tag)) {
          return new ItemEmptyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDABLENOTE: {
        if ("layout/item_expandable_note_0".equals(tag)) {
          return new ExpandableNoteItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expandable_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEVICESTABORDERCARD: {
        if ("layout/item_home_devices_tab_order_card_0".equals(tag)) {
          return new ItemHomeDevicesTabOrderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_devices_tab_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESAFETYTABNETSIKKERPLUSCARD: {
        if ("layout/item_home_safety_tab_net_sikker_plus_card_0".equals(tag)) {
          return new ItemHomeSafetyTabNetSikkerPlusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_safety_tab_net_sikker_plus_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESAFETYTABPROMPT: {
        if ("layout/item_home_safety_tab_prompt_0".equals(tag)) {
          // item_home_safety_tab_prompt is bound by DashboardSafetyTabPromptItemBindingImpl; the
          // tag still carries the layout name, so lookups by tag are unaffected by the class
          // naming.
          return new DashboardSafetyTabPromptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_safety_tab_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESAFETYTABSIKKERSURFCARD: {
        if ("layout/item_home_safety_tab_sikker_surf_card_0".equals(tag)) {
          return new ItemHomeSafetyTabSikkerSurfCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_safety_tab_sikker_surf_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESUBSTABEXTRAUSAGECARD: {
        if ("layout/item_home_subs_tab_extra_usage_card_0".equals(tag)) {
          return new ItemHomeSubsTabExtraUsageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_subs_tab_extra_usage_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESUBSTABORDERCARD: {
        if ("layout/item_home_subs_tab_order_card_0".equals(tag)) {
          return new ItemHomeSubsTabOrderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_subs_tab_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIDGUARDASSET: {
        if ("layout/item_id_guard_asset_0".equals(tag)) {
          // item_id_guard_asset is bound by IdGuardAssetItemImpl, while the separate layout
          // item_add_idvagt_asset uses AddIdvagtAssetItemBindingImpl earlier in this same helper.
          return new IdGuardAssetItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_id_guard_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTALMENTCARD: {
        if ("layout/item_instalment_card_0".equals(tag)) {
          return new ItemInstalmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instalment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEUPSELLCARD: {
        if ("layout/item_insurance_upsell_card_0".equals(tag)) {
          return new ItemInsuranceUpsellCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_upsell_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCEUPSELLPLACEHOLDERCARD: {
        if ("layout/item_insurance_upsell_placeholder_card_0".equals(tag)) {
          return new ItemInsuranceUpsellPlaceholderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_upsell_placeholder_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESFOOTERBANNER: {
        if ("layout/item_messages_footer_banner_0".equals(tag)) {
          return new ItemMessagesFooterBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_footer_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESTOPBANNER: {
        if ("layout/item_messages_top_banner_0".equals(tag)) {
          return new ItemMessagesTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOBILEINSURANCECARD: {
        if ("layout/item_mobile_insurance_card_0".equals(tag)) {
          return new ItemMobileInsuranceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_insurance_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACYCONSENT: {
        if ("layout/item_privacy_consent_0".equals(tag)) {
          return new PrivacyConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSIGNALISSUEOPTION: {
        if ("layout/item_report_signal_issue_option_0".equals(tag)) {
          return new ItemReportSignalIssueOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_signal_issue_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWANSWER: {
        if ("layout/item_report_signal_issue_overview_answer_0".equals(tag)) {
          // Last case of the second block, internal number 100; the next layout,
          // item_report_signal_issue_overview_header, moves to the third helper.
          return new ItemReportSignalIssueOverviewAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_signal_issue_overview_answer is invalid. Received: " + tag);
      }
    }
    // As in the first helper, null here only results from a number outside 51 to 100.
    return null;
  }

  /**
   * Handles internal numbers 101 to 118, selected when (internal number - 1) / 50 equals 2. It
   * holds the remaining list-item layouts and every view_ layout, and up to 150 numbers would
   * still route here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWHEADER: {
        if ("layout/item_report_signal_issue_overview_header_0".equals(tag)) {
          return new ItemReportSignalIssueOverviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_signal_issue_overview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSIGNALISSUEOVERVIEWQUESTION: {
        if ("layout/item_report_signal_issue_overview_question_0".equals(tag)) {
          return new ItemReportSignalIssueOverviewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_signal_issue_overview_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTSIGNALISSUESELECTNUMBER: {
        if ("layout/item_report_signal_issue_select_number_0".equals(tag)) {
          return new ItemReportSignalIssueSelectNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_signal_issue_select_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENSWAPCARD: {
        if ("layout/item_screen_swap_card_0".equals(tag)) {
          return new ItemScreenSwapCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_swap_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIKKERSURFSUBSCRIPTION: {
        if ("layout/item_sikker_surf_subscription_0".equals(tag)) {
          return new ItemSikkerSurfSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sikker_surf_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONSIMINFOLOADINGSPINNER: {
        if ("layout/item_subscription_sim_info_loading_spinner_0".equals(tag)) {
          return new ItemSubscriptionSimInfoLoadingSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_sim_info_loading_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          // item_text is bound by TextItemImpl, another ItemImpl class rather than a BindingImpl
          // class.
          return new TextItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPBAR: {
        if ("layout/view_appbar_0".equals(tag)) {
          return new ViewAppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMAILCHECKERCARD: {
        if ("layout/view_email_checker_card_0".equals(tag)) {
          return new ViewEmailCheckerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_email_checker_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREANMAINTENANCE: {
        // The tag literal copies the layout name view_fullscrean_maintenance as it stands, and so
        // do the constant and the lookup key; renaming the layout file requires changing the
        // R.layout entries, this literal and the InnerLayoutIdLookup key together.
        if ("layout/view_fullscrean_maintenance_0".equals(tag)) {
          return new ViewFullscreanMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscrean_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENNOINTERNET: {
        if ("layout/view_fullscreen_no_internet_0".equals(tag)) {
          return new ViewFullscreenNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscreen_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEEMPTYSTATE: {
        if ("layout/view_home_empty_state_0".equals(tag)) {
          return new ViewHomeEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNETSIKKERPLUSCARD: {
        if ("layout/view_net_sikker_plus_card_0".equals(tag)) {
          // view_net_sikker_plus_card (113) and item_home_safety_tab_net_sikker_plus_card (86) are
          // separate layouts with separate binding classes in different helpers; the same split
          // holds for view_sikker_surf_card (117) and item_home_safety_tab_sikker_surf_card (88).
          return new ViewNetSikkerPlusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_sikker_plus_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUP: {
        if ("layout/view_popup_0".equals(tag)) {
          // view_popup and view_popup_fullscreen are separate layouts whose tags differ only by
          // the _fullscreen part; equals makes no prefix match, so each view reaches only its own
          // case.
          return new ViewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUPFULLSCREEN: {
        if ("layout/view_popup_fullscreen_0".equals(tag)) {
          return new ViewPopupFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popup_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWROAMINGCARD: {
        if ("layout/view_roaming_card_0".equals(tag)) {
          return new ViewRoamingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_roaming_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIKKERSURFCARD: {
        if ("layout/view_sikker_surf_card_0".equals(tag)) {
          return new ViewSikkerSurfCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sikker_surf_card is invalid. Received: " + tag);
      }
      // Internal number 118, the last case in any helper.
      case  LAYOUT_VIEWUNDERLINEDROW: {
        if ("layout/view_underlined_row_0".equals(tag)) {
          return new UnderlinedRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_underlined_row is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 118.
    return null;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the mapper from the
   * androidx base adapters library. The data-binding framework consults the mappers listed here,
   * so layouts and variable ids that this class does not handle can still be resolved by that one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, as the library mapper being added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the variable id up in InnerBrLookup. SparseArray.get returns null for an id that was
   * never put, so negative ids and ids above 88 give null; for example 53 gives listener and 0
   * gives _all. The first call also triggers the static initialisation of InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Main binding path for a single root view. The resource id is first turned into an internal
   * number; an unknown id returns null without touching the view. For a known id the view must
   * carry a tag, and the helper for the number's block builds the binding, or throws when the tag
   * names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout id into the dense 1 to 118 numbering; a layout missing from the
    // table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means this mapper does not own the layout, so neither the tag check nor any
    // helper runs and the method falls through to null; an untagged view of an unknown layout
    // therefore does not throw.
    if(localizedLayoutId > 0) {
      // Reads the view's plain tag, the one set through setTag(Object), not a keyed tag.
      final Object tag = view.getTag();
      // A missing tag is treated as an error, not as a layout without binding, because the helpers
      // need the tag to confirm which layout the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal number 35 gives (35 - 1) / 50 = 0 and goes to the first helper;
        // 50 gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 118 gives 117 / 50 = 2. Integer division
        // drops the remainder, and subtracting 1 first keeps 50 and 100 inside the blocks they
        // close.
        case 0 : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1 : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Covers 101 to 118; there is no case for 3 or higher because the largest internal number,
        // 118, only reaches 2.
        case 2 : {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, leaving other mappers to
    // handle it.
    return null;
  }

  /**
   * Inverse of the tag check: takes a tag string and returns the R.layout id it names, or 0 when
   * the tag is null or unknown. For example layout/fragment_home_0 yields R.layout.fragment_home,
   * while plain fragment_home yields 0, because keys are matched as whole strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before reaching the map; no stored key is null, so the map lookup
    // would also have produced 0.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before the value is used as an int; unboxing a null Integer would
    // throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding whose root is several views. It returns null for a null or empty array
   * and for any layout id this mapper does not own, and reads the tag only from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path; an unknown layout returns null before any view is
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a missing tag on it throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds binding-variable names indexed by their numeric id. As a static nested class it is
   * initialised only when convertBrIdToString first reads sKeys, so the names are not built until
   * then.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 89 matches the ids 0 to 88 put below, one entry per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // Ids are contiguous, and after _all the names appear in alphabetical order.
      // convertBrIdToString reports exactly what is stored here, so an id missing from this list
      // comes back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNumber");
      sKeys.put(2, "addEmailVisible");
      sKeys.put(3, "addNewVisible");
      sKeys.put(4, "assetsCount");
      sKeys.put(5, "authToken");
      sKeys.put(6, "bindingInfo");
      sKeys.put(7, "breachInfoLoading");
      sKeys.put(8, "buttonActionText");
      sKeys.put(9, "cardImageResource");
      sKeys.put(10, "cardNumber");
      sKeys.put(11, "cardNumberColor");
      sKeys.put(12, "cardsTitleVisible");
      sKeys.put(13, "cardsVisible");
      sKeys.put(14, "confirmEmail");
      sKeys.put(15, "confirmEmailEditVisibility");
      sKeys.put(16, "contactEmail");
      sKeys.put(17, "contactEmailEmptyStateVisible");
      sKeys.put(18, "contactEmailInfoContainerVisible");
      sKeys.put(19, "customerAddress");
      sKeys.put(20, "customerEmail");
      sKeys.put(21, "customerFullName");
      sKeys.put(22, "customerId");
      sKeys.put(23, "customerPhoneNumber");
      sKeys.put(24, "customers");
      sKeys.put(25, "descriptionText");
      sKeys.put(26, "device");
      sKeys.put(27, "email");
      sKeys.put(28, "emailIsVerified");
      sKeys.put(29, "emailsVisible");
      sKeys.put(30, "emptyState");
      sKeys.put(31, "emptyStateTitle");
      sKeys.put(32, "feedbackText");
      sKeys.put(33, "fingerprintAvailable");
      sKeys.put(34, "fingerprintAvailableButTurnedOff");
      sKeys.put(35, "fingerprintConfigured");
      sKeys.put(36, "frontCardResource");
      sKeys.put(37, "hasPermission");
      sKeys.put(38, "hideUnderline");
      sKeys.put(39, "image");
      sKeys.put(40, "imageDrawable");
      sKeys.put(41, "inputConfirmEmailErrorMessage");
      sKeys.put(42, "inputEmailErrorMessage");
      sKeys.put(43, "inputPhoneNumberErrorMessage");
      sKeys.put(44, "isNeedAnimate");
      sKeys.put(45, "isOtpUser");
      sKeys.put(46, "isShowButton");
      sKeys.put(47, "isShowImage");
      sKeys.put(48, "isShowProgress");
      sKeys.put(49, "isShowSubtitle");
      sKeys.put(50, "isShowTitle");
      sKeys.put(51, "item");
      sKeys.put(52, "key");
      sKeys.put(53, "listener");
      sKeys.put(54, "loading");
      sKeys.put(55, "loadingIndicatorVisible");
      sKeys.put(56, "loginTypeConnect");
      sKeys.put(57, "message");
      sKeys.put(58, "model");
      sKeys.put(59, "name");
      sKeys.put(60, "nameIsValid");
      sKeys.put(61, "ownerName");
      sKeys.put(62, "partyId");
      sKeys.put(63, "phoneNumber");
      sKeys.put(64, "phoneNumberEmailEditVisibility");
      sKeys.put(65, "phoneNumberError");
      sKeys.put(66, "progressBarCardsVisible");
      sKeys.put(67, "progressBarVisible");
      sKeys.put(68, "readWarnings");
      sKeys.put(69, "resending");
      sKeys.put(70, "roamingText");
      sKeys.put(71, "roamingTitle");
      sKeys.put(72, "serviceNumber");
      sKeys.put(73, "showEmptyScreen");
      sKeys.put(74, "showErrorScreen");
      sKeys.put(75, "showFirstLoadProgress");
      sKeys.put(76, "showProgress");
      sKeys.put(77, "sortingOptionTitle");
      sKeys.put(78, "submitFeedbackEnabled");
      sKeys.put(79, "subscription");
      sKeys.put(80, "title");
      sKeys.put(81, "unreadWarningsCount");
      sKeys.put(82, "unreadWarningsCountVisible");
      sKeys.put(83, "upsellCard");
      sKeys.put(84, "validPhoneNumber");
      sKeys.put(85, "value");
      // viewModel (86) and view_model (87) are two distinct names with distinct ids; a lookup for
      // one never returns the other.
      sKeys.put(86, "viewModel");
      sKeys.put(87, "view_model");
      // 88 is the last id, so the 89 entries exactly fill the capacity given above.
      sKeys.put(88, "warningsListTitle");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. Its keys are the same literals the
   * switch helpers compare with the view tag, so a layout renamed in only one of these places will
   * bind by resource id yet be unknown by tag, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 118 layouts listed below, one per internal number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Keys have the form layout/ plus the layout name plus _0, the same form each helper expects
      // from view.getTag().
      sKeys.put("layout/activity_app_state_0", R.layout.activity_app_state);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_backable_0", R.layout.activity_backable);
      sKeys.put("layout/activity_closeable_0", R.layout.activity_closeable);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_add_idvagt_asset_0", R.layout.dialog_add_idvagt_asset);
      sKeys.put("layout/dialog_change_invoice_name_0", R.layout.dialog_change_invoice_name);
      sKeys.put("layout/dialog_choose_option_0", R.layout.dialog_choose_option);
      sKeys.put("layout/dialog_countries_list_0", R.layout.dialog_countries_list);
      sKeys.put("layout/dialog_endpoint_0", R.layout.dialog_endpoint);
      sKeys.put("layout/dialog_id_guard_onboarding_0", R.layout.dialog_id_guard_onboarding);
      sKeys.put("layout/dialog_idvagt_remove_asset_0", R.layout.dialog_idvagt_remove_asset);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_net_sikker_onboarding_0", R.layout.dialog_net_sikker_onboarding);
      sKeys.put("layout/dialog_netsikker_upsell_0", R.layout.dialog_netsikker_upsell);
      sKeys.put("layout/dialog_new_discount_structure_0", R.layout.dialog_new_discount_structure);
      sKeys.put("layout/dialog_rate_app_0", R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_reopen_subscription_dialog_0", R.layout.dialog_reopen_subscription_dialog);
      sKeys.put("layout/dialog_report_signal_issue_close_0", R.layout.dialog_report_signal_issue_close);
      sKeys.put("layout/dialog_report_signal_issue_custom_text_go_back_confirm_0", R.layout.dialog_report_signal_issue_custom_text_go_back_confirm);
      sKeys.put("layout/dialog_sikker_surf_onboarding_0", R.layout.dialog_sikker_surf_onboarding);
      sKeys.put("layout/dialog_sikker_surf_settings_0", R.layout.dialog_sikker_surf_settings);
      sKeys.put("layout/dialog_soft_ask_push_permission_0", R.layout.dialog_soft_ask_push_permission);
      sKeys.put("layout/dialog_suspend_subscription_0", R.layout.dialog_suspend_subscription);
      sKeys.put("layout/dialog_suspend_subscription_dialog_0", R.layout.dialog_suspend_subscription_dialog);
      sKeys.put("layout/dialog_web_more_0", R.layout.dialog_web_more);
      sKeys.put("layout/fragment_agent_login_0", R.layout.fragment_agent_login);
      sKeys.put("layout/fragment_bills_overview_0", R.layout.fragment_bills_overview);
      sKeys.put("layout/fragment_device_detail_0", R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_extra_usage_0", R.layout.fragment_extra_usage);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_device_0", R.layout.fragment_home_page_device);
      sKeys.put("layout/fragment_home_page_safety_0", R.layout.fragment_home_page_safety);
      sKeys.put("layout/fragment_home_page_subscriptions_0", R.layout.fragment_home_page_subscriptions);
      sKeys.put("layout/fragment_idvagt_asset_details_warnings_0", R.layout.fragment_idvagt_asset_details_warnings);
      sKeys.put("layout/fragment_idvagt_email_details_0", R.layout.fragment_idvagt_email_details);
      sKeys.put("layout/fragment_idvagt_payment_card_details_0", R.layout.fragment_idvagt_payment_card_details);
      sKeys.put("layout/fragment_instalments_0", R.layout.fragment_instalments);
      sKeys.put("layout/fragment_login_auth_initializer_telenor_0", R.layout.fragment_login_auth_initializer_telenor);
      sKeys.put("layout/fragment_login_auth_sms_0", R.layout.fragment_login_auth_sms);
      sKeys.put("layout/fragment_login_auth_sms_confirm_0", R.layout.fragment_login_auth_sms_confirm);
      sKeys.put("layout/fragment_login_config_fingerprint_0", R.layout.fragment_login_config_fingerprint);
      sKeys.put("layout/fragment_login_config_loader_0", R.layout.fragment_login_config_loader);
      sKeys.put("layout/fragment_login_config_permission_0", R.layout.fragment_login_config_permission);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_messages_news_page_0", R.layout.fragment_messages_news_page);
      sKeys.put("layout/fragment_messages_service_page_0", R.layout.fragment_messages_service_page);
      sKeys.put("layout/fragment_more_menu_0", R.layout.fragment_more_menu);
      sKeys.put("layout/fragment_net_sikker_add_email_0", R.layout.fragment_net_sikker_add_email);
      sKeys.put("layout/fragment_net_sikker_help_0", R.layout.fragment_net_sikker_help);
      sKeys.put("layout/fragment_net_sikker_hub_0", R.layout.fragment_net_sikker_hub);
      sKeys.put("layout/fragment_net_sikker_id_vagt_main_0", R.layout.fragment_net_sikker_id_vagt_main);
      sKeys.put("layout/fragment_net_sikker_plus_hub_0", R.layout.fragment_net_sikker_plus_hub);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      sKeys.put("layout/fragment_obstructions_0", R.layout.fragment_obstructions);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_empty_0", R.layout.fragment_orders_empty);
      sKeys.put("layout/fragment_orders_error_0", R.layout.fragment_orders_error);
      sKeys.put("layout/fragment_report_signal_issue_0", R.layout.fragment_report_signal_issue);
      sKeys.put("layout/fragment_report_signal_issue_input_phone_number_0", R.layout.fragment_report_signal_issue_input_phone_number);
      sKeys.put("layout/fragment_report_signal_issue_select_date_0", R.layout.fragment_report_signal_issue_select_date);
      sKeys.put("layout/fragment_report_signal_issue_select_location_0", R.layout.fragment_report_signal_issue_select_location);
      sKeys.put("layout/fragment_report_signal_issue_select_phone_number_0", R.layout.fragment_report_signal_issue_select_phone_number);
      sKeys.put("layout/fragment_report_success_0", R.layout.fragment_report_success);
      sKeys.put("layout/fragment_security_breach_0", R.layout.fragment_security_breach);
      sKeys.put("layout/fragment_settings_app_0", R.layout.fragment_settings_app);
      sKeys.put("layout/fragment_settings_consents_0", R.layout.fragment_settings_consents);
      sKeys.put("layout/fragment_settings_privacy_0", R.layout.fragment_settings_privacy);
      sKeys.put("layout/fragment_settings_profile_0", R.layout.fragment_settings_profile);
      sKeys.put("layout/fragment_sikker_surf_0", R.layout.fragment_sikker_surf);
      sKeys.put("layout/fragment_subscription_details_0", R.layout.fragment_subscription_details);
      sKeys.put("layout/fragment_subscription_usage_0", R.layout.fragment_subscription_usage);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/item_add_idvagt_asset_0", R.layout.item_add_idvagt_asset);
      sKeys.put("layout/item_bullet_row_0", R.layout.item_bullet_row);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_device_detail_subscription_0", R.layout.item_device_detail_subscription);
      sKeys.put("layout/item_device_instalment_0", R.layout.item_device_instalment);
      sKeys.put("layout/item_empty_text_0", R.layout.item_empty_text);
      sKeys.put("layout/item_expandable_note_0", R.layout.item_expandable_note);
      sKeys.put("layout/item_home_devices_tab_order_card_0", R.layout.item_home_devices_tab_order_card);
      sKeys.put("layout/item_home_safety_tab_net_sikker_plus_card_0", R.layout.item_home_safety_tab_net_sikker_plus_card);
      sKeys.put("layout/item_home_safety_tab_prompt_0", R.layout.item_home_safety_tab_prompt);
      sKeys.put("layout/item_home_safety_tab_sikker_surf_card_0", R.layout.item_home_safety_tab_sikker_surf_card);
      sKeys.put("layout/item_home_subs_tab_extra_usage_card_0", R.layout.item_home_subs_tab_extra_usage_card);
      sKeys.put("layout/item_home_subs_tab_order_card_0", R.layout.item_home_subs_tab_order_card);
      sKeys.put("layout/item_id_guard_asset_0", R.layout.item_id_guard_asset);
      sKeys.put("layout/item_instalment_card_0", R.layout.item_instalment_card);
      sKeys.put("layout/item_insurance_upsell_card_0", R.layout.item_insurance_upsell_card);
      sKeys.put("layout/item_insurance_upsell_placeholder_card_0", R.layout.item_insurance_upsell_placeholder_card);
      sKeys.put("layout/item_messages_footer_banner_0", R.layout.item_messages_footer_banner);
      sKeys.put("layout/item_messages_top_banner_0", R.layout.item_messages_top_banner);
      sKeys.put("layout/item_mobile_insurance_card_0", R.layout.item_mobile_insurance_card);
      sKeys.put("layout/item_privacy_consent_0", R.layout.item_privacy_consent);
      sKeys.put("layout/item_report_signal_issue_option_0", R.layout.item_report_signal_issue_option);
      sKeys.put("layout/item_report_signal_issue_overview_answer_0", R.layout.item_report_signal_issue_overview_answer);
      sKeys.put("layout/item_report_signal_issue_overview_header_0", R.layout.item_report_signal_issue_overview_header);
      sKeys.put("layout/item_report_signal_issue_overview_question_0", R.layout.item_report_signal_issue_overview_question);
      sKeys.put("layout/item_report_signal_issue_select_number_0", R.layout.item_report_signal_issue_select_number);
      sKeys.put("layout/item_screen_swap_card_0", R.layout.item_screen_swap_card);
      sKeys.put("layout/item_sikker_surf_subscription_0", R.layout.item_sikker_surf_subscription);
      sKeys.put("layout/item_subscription_sim_info_loading_spinner_0", R.layout.item_subscription_sim_info_loading_spinner);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/view_appbar_0", R.layout.view_appbar);
      sKeys.put("layout/view_email_checker_card_0", R.layout.view_email_checker_card);
      sKeys.put("layout/view_fullscrean_maintenance_0", R.layout.view_fullscrean_maintenance);
      sKeys.put("layout/view_fullscreen_no_internet_0", R.layout.view_fullscreen_no_internet);
      sKeys.put("layout/view_home_empty_state_0", R.layout.view_home_empty_state);
      sKeys.put("layout/view_net_sikker_plus_card_0", R.layout.view_net_sikker_plus_card);
      sKeys.put("layout/view_popup_0", R.layout.view_popup);
      sKeys.put("layout/view_popup_fullscreen_0", R.layout.view_popup_fullscreen);
      sKeys.put("layout/view_roaming_card_0", R.layout.view_roaming_card);
      sKeys.put("layout/view_sikker_surf_card_0", R.layout.view_sikker_surf_card);
      // Last of the 118 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a matching line
      // here for getLayoutId to find it.
      sKeys.put("layout/view_underlined_row_0", R.layout.view_underlined_row);
    }
  }
}
