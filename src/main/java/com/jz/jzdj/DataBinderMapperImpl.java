/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views, and
 * answers the reverse lookups the data binding library asks of a mapper. A layout id first passes
 * through layoutIdMap, which turns it into a local number from 1 to 112. getDataBinder then picks
 * a switch by range: 1–50 in the first, 51–100 in the second, and 101–112 through
 * getDataBinderAbove100. It checks that the root view's tag is exactly "layout/" + layout name +
 * "_0" and constructs the matching binding from the view and component. getLayoutId goes the other
 * way, from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding-variable id into its name through InnerBrLookup. Every table is static, filled
 * once in a static initializer and then only read, and collectDependencies lists four further
 * mapper instances for the library to consult alongside this one.
 */
package com.jz.jzdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.databinding.ActivityAboutUsBindingImpl;
import com.jz.jzdj.databinding.ActivityAccountSafeBindingImpl;
import com.jz.jzdj.databinding.ActivityBaseWebBindingImpl;
import com.jz.jzdj.databinding.ActivityCommonWebBindingImpl;
import com.jz.jzdj.databinding.ActivityDebugBindingImpl;
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBindingImpl;
import com.jz.jzdj.databinding.ActivityLoginBindingImpl;
import com.jz.jzdj.databinding.ActivityLogoffBindingImpl;
import com.jz.jzdj.databinding.ActivityMainBindingImpl;
import com.jz.jzdj.databinding.ActivityMealWebBindingImpl;
import com.jz.jzdj.databinding.ActivityMemberCoinListBindingImpl;
import com.jz.jzdj.databinding.ActivityMineCollectBindingImpl;
import com.jz.jzdj.databinding.ActivityMineHistoryBindingImpl;
import com.jz.jzdj.databinding.ActivityMineIncomeBindingImpl;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBindingImpl;
import com.jz.jzdj.databinding.ActivitySearchBindingImpl;
import com.jz.jzdj.databinding.ActivitySettingBindingImpl;
import com.jz.jzdj.databinding.ActivityShortVideoBindingImpl;
import com.jz.jzdj.databinding.ActivitySimpleBindingImpl;
import com.jz.jzdj.databinding.ActivitySplashBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.ActivityTheaterHotTopBindingImpl;
import com.jz.jzdj.databinding.ActivityVipRechargeListBindingImpl;
import com.jz.jzdj.databinding.ActivityWelfareWebBindingImpl;
import com.jz.jzdj.databinding.ActivityWithDrawalBindingImpl;
import com.jz.jzdj.databinding.DialogAdH5BindingImpl;
import com.jz.jzdj.databinding.DialogAddFavBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBagBindingImpl;
import com.jz.jzdj.databinding.DialogCoinBoxBindingImpl;
import com.jz.jzdj.databinding.DialogCoinNewUserBindingImpl;
import com.jz.jzdj.databinding.DialogCoinWidgetBindingImpl;
import com.jz.jzdj.databinding.DialogDebugPwdInputBindingImpl;
import com.jz.jzdj.databinding.DialogDeleteBindingImpl;
import com.jz.jzdj.databinding.DialogLoginAgreementBindingImpl;
import com.jz.jzdj.databinding.DialogLogoutBindingImpl;
import com.jz.jzdj.databinding.DialogNewLoginGuideBindingImpl;
import com.jz.jzdj.databinding.DialogNewRecommendVideoBindingImpl;
import com.jz.jzdj.databinding.DialogNewTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.DialogNewVipBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyBindingImpl;
import com.jz.jzdj.databinding.DialogPrivacyCancleBindingImpl;
import com.jz.jzdj.databinding.DialogScoreBindingImpl;
import com.jz.jzdj.databinding.DialogScoreSimpleBindingImpl;
import com.jz.jzdj.databinding.DialogShareBindingImpl;
import com.jz.jzdj.databinding.DialogSwipeLeftBindingImpl;
import com.jz.jzdj.databinding.DialogTeenagerModelBindingImpl;
import com.jz.jzdj.databinding.DialogUnlockDetailPayBindingImpl;
import com.jz.jzdj.databinding.DialogVideoLock3BindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVip2BindingImpl;
import com.jz.jzdj.databinding.DialogVideoLockWithVipBindingImpl;
import com.jz.jzdj.databinding.DialogWelfareBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalBindVerifyBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalRulesBindingImpl;
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBindingImpl;
import com.jz.jzdj.databinding.DialogWxBindDialogBindingImpl;
import com.jz.jzdj.databinding.DialogWxSureBindingImpl;
import com.jz.jzdj.databinding.DialogZfbBindBindingImpl;
import com.jz.jzdj.databinding.DialogZfbSureBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoAllBindingImpl;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBindingImpl;
import com.jz.jzdj.databinding.FragmentMeBindingImpl;
import com.jz.jzdj.databinding.FragmentMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeGoldBindingImpl;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBindingImpl;
import com.jz.jzdj.databinding.FragmentMineLikeitBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchBindingImpl;
import com.jz.jzdj.databinding.FragmentSearchResultBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterHotListBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterHotPlayBindingImpl;
import com.jz.jzdj.databinding.FragmentTheaterSubListBindingImpl;
import com.jz.jzdj.databinding.FragmentVideoBindingImpl;
import com.jz.jzdj.databinding.FragmentWelfareWebBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoDetailBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoEmptyBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBindingImpl;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBindingImpl;
import com.jz.jzdj.databinding.HotSplashActivityBindingImpl;
import com.jz.jzdj.databinding.ItemHistoryRecommendBindingImpl;
import com.jz.jzdj.databinding.ItemHomeContentBindingImpl;
import com.jz.jzdj.databinding.ItemMineAppointmentBindingImpl;
import com.jz.jzdj.databinding.ItemMineLikeitBindingImpl;
import com.jz.jzdj.databinding.ItemSearchSuggesterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterBannerBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterDetailBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterHotBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterHotPlayBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRecentlyWatchBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterRemindBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBindingImpl;
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBindingImpl;
import com.jz.jzdj.databinding.ItemVideoPlayBindingImpl;
import com.jz.jzdj.databinding.LastPlayBottomLayoutBindingImpl;
import com.jz.jzdj.databinding.LayoutHotGridItemBindingImpl;
import com.jz.jzdj.databinding.LayoutHotLinearItemBindingImpl;
import com.jz.jzdj.databinding.LayoutHotTagsItemBindingImpl;
import com.jz.jzdj.databinding.LayoutMineCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBindingImpl;
import com.jz.jzdj.databinding.LayoutNewRecommendItemBindingImpl;
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBindingImpl;
import com.jz.jzdj.databinding.LayoutWithDrawalItemBindingImpl;
import com.jz.jzdj.databinding.PopupBottomRecommandTheaterBindingImpl;
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBindingImpl;
import com.jz.jzdj.databinding.SpeedMenuLayoutBindingImpl;
import com.jz.jzdj.databinding.TheaterTabbarTabItemBindingImpl;
import com.jz.jzdj.databinding.ToastFollowTaskCompleteBindingImpl;
import com.jz.jzdj.databinding.ViewZfbBindEmailBindingImpl;
import com.jz.jzdj.databinding.ViewZfbBindPhoneBindingImpl;
import com.jz.jzdj.databinding.WelfareCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DataBinderMapper contract. Each overriding method is final, and every
 * field is static, so instances carry no state of their own and any two instances answer every
 * call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 112, one per put in the static block below. Zero is
   * never assigned, because SparseIntArray.get returns 0 for an absent key and getDataBinder
   * treats anything not above 0 as a layout it does not handle. The number also decides which
   * switch resolves a layout: 1–50 the first, 51–100 the second, 101–112 getDataBinderAbove100.
   * Renumbering or inserting a constant must therefore keep its case inside the matching range.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;
  private static final int LAYOUT_ACTIVITYBASEWEB = 3;
  private static final int LAYOUT_ACTIVITYCOMMONWEB = 4;
  private static final int LAYOUT_ACTIVITYDEBUG = 5;
  private static final int LAYOUT_ACTIVITYLIKEITAPPOINTMENT = 6;
  private static final int LAYOUT_ACTIVITYLOGIN = 7;
  private static final int LAYOUT_ACTIVITYLOGOFF = 8;
  private static final int LAYOUT_ACTIVITYMAIN = 9;
  private static final int LAYOUT_ACTIVITYMEALWEB = 10;
  private static final int LAYOUT_ACTIVITYMEMBERCOINLIST = 11;
  private static final int LAYOUT_ACTIVITYMINECOLLECT = 12;
  private static final int LAYOUT_ACTIVITYMINEHISTORY = 13;
  private static final int LAYOUT_ACTIVITYMINEINCOME = 14;
  private static final int LAYOUT_ACTIVITYNEWVIPRECHARGE = 15;
  private static final int LAYOUT_ACTIVITYSEARCH = 16;
  private static final int LAYOUT_ACTIVITYSETTING = 17;
  private static final int LAYOUT_ACTIVITYSHORTVIDEO = 18;
  private static final int LAYOUT_ACTIVITYSIMPLE = 19;
  private static final int LAYOUT_ACTIVITYSPLASH = 20;
  private static final int LAYOUT_ACTIVITYTHEATERDETAIL = 21;
  private static final int LAYOUT_ACTIVITYTHEATERHOTTOP = 22;
  private static final int LAYOUT_ACTIVITYVIPRECHARGELIST = 23;
  private static final int LAYOUT_ACTIVITYWELFAREWEB = 24;
  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 25;
  /**
   * In the shown table the numbers follow the alphabetical order of the layout names, so
   * dialog_ad_h5 at 26 comes right after the last activity layout at 25. The switches do not
   * depend on that order, but inserting a layout mid-list and shifting later numbers would move
   * some layouts across the 50 and 100 boundaries and require moving their cases too.
   */
  private static final int LAYOUT_DIALOGADH5 = 26;
  private static final int LAYOUT_DIALOGADDFAV = 27;
  private static final int LAYOUT_DIALOGCOINBAG = 28;
  private static final int LAYOUT_DIALOGCOINBOX = 29;
  private static final int LAYOUT_DIALOGCOINNEWUSER = 30;
  private static final int LAYOUT_DIALOGCOINWIDGET = 31;
  private static final int LAYOUT_DIALOGDEBUGPWDINPUT = 32;
  private static final int LAYOUT_DIALOGDELETE = 33;
  private static final int LAYOUT_DIALOGLOGINAGREEMENT = 34;
  private static final int LAYOUT_DIALOGLOGOUT = 35;
  private static final int LAYOUT_DIALOGNEWLOGINGUIDE = 36;
  private static final int LAYOUT_DIALOGNEWRECOMMENDVIDEO = 37;
  private static final int LAYOUT_DIALOGNEWTHEATERDETAIL = 38;
  private static final int LAYOUT_DIALOGNEWVIP = 39;
  private static final int LAYOUT_DIALOGPRIVACY = 40;
  private static final int LAYOUT_DIALOGPRIVACYCANCLE = 41;
  private static final int LAYOUT_DIALOGSCORE = 42;
  private static final int LAYOUT_DIALOGSCORESIMPLE = 43;
  private static final int LAYOUT_DIALOGSHARE = 44;
  private static final int LAYOUT_DIALOGSWIPELEFT = 45;
  private static final int LAYOUT_DIALOGTEENAGERMODEL = 46;
  private static final int LAYOUT_DIALOGUNLOCKDETAILPAY = 47;
  private static final int LAYOUT_DIALOGVIDEOLOCK3 = 48;
  private static final int LAYOUT_DIALOGVIDEOLOCKWITHVIP = 49;
  /**
   * 50 is the highest number the first switch in getDataBinder handles. A layout numbered 50 or
   * lower must have its case there, because the later switches only run for numbers above 50.
   */
  private static final int LAYOUT_DIALOGVIDEOLOCKWITHVIP2 = 50;
  /**
   * 51 opens the range handled by the switch guarded by localizedLayoutId > 50. A number in this
   * range with no case in that switch would fall through to the > 100 check and, being at most
   * 100, end in the null return.
   */
  private static final int LAYOUT_DIALOGWELFARE = 51;
  private static final int LAYOUT_DIALOGWITHDRAWALBINDVERIFY = 52;
  private static final int LAYOUT_DIALOGWITHDRAWALRULES = 53;
  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESSED = 54;
  private static final int LAYOUT_DIALOGWXBINDDIALOG = 55;
  private static final int LAYOUT_DIALOGWXSURE = 56;
  private static final int LAYOUT_DIALOGZFBBIND = 57;
  private static final int LAYOUT_DIALOGZFBSURE = 58;
  private static final int LAYOUT_FRAGMENTHOMEVIDEOALL = 59;
  private static final int LAYOUT_FRAGMENTHOMEVIDEOHISTORY = 60;
  private static final int LAYOUT_FRAGMENTME = 61;
  private static final int LAYOUT_FRAGMENTMINEAPPOINTMENT = 62;
  private static final int LAYOUT_FRAGMENTMINEINCOMEGOLD = 63;
  private static final int LAYOUT_FRAGMENTMINEINCOMEMONEY = 64;
  private static final int LAYOUT_FRAGMENTMINELIKEIT = 65;
  private static final int LAYOUT_FRAGMENTSEARCH = 66;
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 67;
  private static final int LAYOUT_FRAGMENTTHEATER = 68;
  private static final int LAYOUT_FRAGMENTTHEATERHOTLIST = 69;
  private static final int LAYOUT_FRAGMENTTHEATERHOTPLAY = 70;
  private static final int LAYOUT_FRAGMENTTHEATERSUBLIST = 71;
  private static final int LAYOUT_FRAGMENTVIDEO = 72;
  private static final int LAYOUT_FRAGMENTWELFAREWEB = 73;
  private static final int LAYOUT_HOLDERPLAYVIDEO = 74;
  private static final int LAYOUT_HOLDERPLAYVIDEOAD = 75;
  private static final int LAYOUT_HOLDERPLAYVIDEODETAIL = 76;
  private static final int LAYOUT_HOLDERPLAYVIDEOEMPTY = 77;
  private static final int LAYOUT_HOLDERPLAYVIDEORECOMMEND = 78;
  private static final int LAYOUT_HOLDERPLAYVIDEORECOMMENDAD = 79;
  private static final int LAYOUT_HOTSPLASHACTIVITY = 80;
  private static final int LAYOUT_ITEMHISTORYRECOMMEND = 81;
  private static final int LAYOUT_ITEMHOMECONTENT = 82;
  private static final int LAYOUT_ITEMMINEAPPOINTMENT = 83;
  private static final int LAYOUT_ITEMMINELIKEIT = 84;
  private static final int LAYOUT_ITEMSEARCHSUGGESTER = 85;
  private static final int LAYOUT_ITEMTHEATERBANNER = 86;
  private static final int LAYOUT_ITEMTHEATERDETAIL = 87;
  private static final int LAYOUT_ITEMTHEATERHOT = 88;
  private static final int LAYOUT_ITEMTHEATERHOTPLAY = 89;
  private static final int LAYOUT_ITEMTHEATERRECENTLYWATCH = 90;
  private static final int LAYOUT_ITEMTHEATERREMIND = 91;
  private static final int LAYOUT_ITEMTHEATERTABLISTNORMALTHEATER = 92;
  private static final int LAYOUT_ITEMTHEATERTABLISTTHEME = 93;
  private static final int LAYOUT_ITEMTHEATERTABLISTTHEMETHEATER = 94;
  private static final int LAYOUT_ITEMVIDEOPLAY = 95;
  private static final int LAYOUT_LASTPLAYBOTTOMLAYOUT = 96;
  private static final int LAYOUT_LAYOUTHOTGRIDITEM = 97;
  private static final int LAYOUT_LAYOUTHOTLINEARITEM = 98;
  private static final int LAYOUT_LAYOUTHOTTAGSITEM = 99;
  /**
   * 100 is the last number the second switch handles. The > 100 test that follows it is strict, so
   * 100 itself never reaches getDataBinderAbove100.
   */
  private static final int LAYOUT_LAYOUTMINECOLLECTITEM = 100;
  /**
   * 101 is the first number routed to getDataBinderAbove100. Because getDataBinder tests > 50
   * before > 100, a value such as 101 first passes through the second switch without finding a
   * case, and only then reaches the helper.
   */
  private static final int LAYOUT_LAYOUTNEWMECOLLECTITEM = 101;
  private static final int LAYOUT_LAYOUTNEWRECOMMENDITEM = 102;
  private static final int LAYOUT_LAYOUTSIMPLETHEATERITEM = 103;
  private static final int LAYOUT_LAYOUTWITHDRAWALITEM = 104;
  private static final int LAYOUT_POPUPBOTTOMRECOMMANDTHEATER = 105;
  private static final int LAYOUT_SPEEDMENUITEMLAYOUT = 106;
  private static final int LAYOUT_SPEEDMENULAYOUT = 107;
  private static final int LAYOUT_THEATERTABBARTABITEM = 108;
  private static final int LAYOUT_TOASTFOLLOWTASKCOMPLETE = 109;
  private static final int LAYOUT_VIEWZFBBINDEMAIL = 110;
  private static final int LAYOUT_VIEWZFBBINDPHONE = 111;
  /**
   * 112 equals both the number of layouts and the capacity given to layoutIdMap and
   * InnerLayoutIdLookup.sKeys. Adding a layout takes four matching edits: a new constant here, a
   * put below, a case in the switch for its range, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WELFARECIRCLE = 112;

  /**
   * Keys are resource ids from R.layout and values are the local numbers above. The array is
   * public, static and mutable, filled once during class initialization and read by both
   * getDataBinder overloads. An id that was never put here yields 0, which both overloads treat as
   * a miss and answer with null. The initial capacity of 112 matches the number of puts below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(112);

  static {
    // Each put pairs an R.layout id with its local number. Distinct layout resources have distinct
    // ids, so no put overwrites another. The order of the puts does not affect lookups, since
    // SparseIntArray keeps its keys sorted for binary search.
    layoutIdMap.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIdMap.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    layoutIdMap.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    layoutIdMap.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    layoutIdMap.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    layoutIdMap.put(R.layout.activity_likeit_appointment, LAYOUT_ACTIVITYLIKEITAPPOINTMENT);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_meal_web, LAYOUT_ACTIVITYMEALWEB);
    layoutIdMap.put(R.layout.activity_member_coin_list, LAYOUT_ACTIVITYMEMBERCOINLIST);
    layoutIdMap.put(R.layout.activity_mine_collect, LAYOUT_ACTIVITYMINECOLLECT);
    layoutIdMap.put(R.layout.activity_mine_history, LAYOUT_ACTIVITYMINEHISTORY);
    layoutIdMap.put(R.layout.activity_mine_income, LAYOUT_ACTIVITYMINEINCOME);
    layoutIdMap.put(R.layout.activity_new_vip_recharge, LAYOUT_ACTIVITYNEWVIPRECHARGE);
    layoutIdMap.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdMap.put(R.layout.activity_short_video, LAYOUT_ACTIVITYSHORTVIDEO);
    layoutIdMap.put(R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
    layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(R.layout.activity_theater_detail, LAYOUT_ACTIVITYTHEATERDETAIL);
    layoutIdMap.put(R.layout.activity_theater_hot_top, LAYOUT_ACTIVITYTHEATERHOTTOP);
    layoutIdMap.put(R.layout.activity_vip_recharge_list, LAYOUT_ACTIVITYVIPRECHARGELIST);
    layoutIdMap.put(R.layout.activity_welfare_web, LAYOUT_ACTIVITYWELFAREWEB);
    layoutIdMap.put(R.layout.activity_with_drawal, LAYOUT_ACTIVITYWITHDRAWAL);
    layoutIdMap.put(R.layout.dialog_ad_h5, LAYOUT_DIALOGADH5);
    layoutIdMap.put(R.layout.dialog_add_fav, LAYOUT_DIALOGADDFAV);
    layoutIdMap.put(R.layout.dialog_coin_bag, LAYOUT_DIALOGCOINBAG);
    layoutIdMap.put(R.layout.dialog_coin_box, LAYOUT_DIALOGCOINBOX);
    layoutIdMap.put(R.layout.dialog_coin_new_user, LAYOUT_DIALOGCOINNEWUSER);
    layoutIdMap.put(R.layout.dialog_coin_widget, LAYOUT_DIALOGCOINWIDGET);
    layoutIdMap.put(R.layout.dialog_debug_pwd_input, LAYOUT_DIALOGDEBUGPWDINPUT);
    layoutIdMap.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    layoutIdMap.put(R.layout.dialog_login_agreement, LAYOUT_DIALOGLOGINAGREEMENT);
    layoutIdMap.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    layoutIdMap.put(R.layout.dialog_new_login_guide, LAYOUT_DIALOGNEWLOGINGUIDE);
    layoutIdMap.put(R.layout.dialog_new_recommend_video, LAYOUT_DIALOGNEWRECOMMENDVIDEO);
    layoutIdMap.put(R.layout.dialog_new_theater_detail, LAYOUT_DIALOGNEWTHEATERDETAIL);
    layoutIdMap.put(R.layout.dialog_new_vip, LAYOUT_DIALOGNEWVIP);
    layoutIdMap.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    layoutIdMap.put(R.layout.dialog_privacy_cancle, LAYOUT_DIALOGPRIVACYCANCLE);
    layoutIdMap.put(R.layout.dialog_score, LAYOUT_DIALOGSCORE);
    layoutIdMap.put(R.layout.dialog_score_simple, LAYOUT_DIALOGSCORESIMPLE);
    layoutIdMap.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIdMap.put(R.layout.dialog_swipe_left, LAYOUT_DIALOGSWIPELEFT);
    layoutIdMap.put(R.layout.dialog_teenager_model, LAYOUT_DIALOGTEENAGERMODEL);
    layoutIdMap.put(R.layout.dialog_unlock_detail_pay, LAYOUT_DIALOGUNLOCKDETAILPAY);
    layoutIdMap.put(R.layout.dialog_video_lock_3, LAYOUT_DIALOGVIDEOLOCK3);
    layoutIdMap.put(R.layout.dialog_video_lock_with_vip, LAYOUT_DIALOGVIDEOLOCKWITHVIP);
    // dialog_video_lock_with_vip2 takes 50, the last number in the first switch's range.
    // dialog_welfare on the next line takes 51, so it is matched inside the > 50 block instead.
    layoutIdMap.put(R.layout.dialog_video_lock_with_vip2, LAYOUT_DIALOGVIDEOLOCKWITHVIP2);
    layoutIdMap.put(R.layout.dialog_welfare, LAYOUT_DIALOGWELFARE);
    layoutIdMap.put(R.layout.dialog_with_drawal_bind_verify, LAYOUT_DIALOGWITHDRAWALBINDVERIFY);
    layoutIdMap.put(R.layout.dialog_with_drawal_rules, LAYOUT_DIALOGWITHDRAWALRULES);
    layoutIdMap.put(R.layout.dialog_with_drawal_successed, LAYOUT_DIALOGWITHDRAWALSUCCESSED);
    layoutIdMap.put(R.layout.dialog_wx_bind_dialog, LAYOUT_DIALOGWXBINDDIALOG);
    layoutIdMap.put(R.layout.dialog_wx_sure, LAYOUT_DIALOGWXSURE);
    layoutIdMap.put(R.layout.dialog_zfb_bind, LAYOUT_DIALOGZFBBIND);
    layoutIdMap.put(R.layout.dialog_zfb_sure, LAYOUT_DIALOGZFBSURE);
    layoutIdMap.put(R.layout.fragment_home_video_all, LAYOUT_FRAGMENTHOMEVIDEOALL);
    layoutIdMap.put(R.layout.fragment_home_video_history, LAYOUT_FRAGMENTHOMEVIDEOHISTORY);
    layoutIdMap.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    layoutIdMap.put(R.layout.fragment_mine_appointment, LAYOUT_FRAGMENTMINEAPPOINTMENT);
    layoutIdMap.put(R.layout.fragment_mine_income_gold, LAYOUT_FRAGMENTMINEINCOMEGOLD);
    layoutIdMap.put(R.layout.fragment_mine_income_money, LAYOUT_FRAGMENTMINEINCOMEMONEY);
    layoutIdMap.put(R.layout.fragment_mine_likeit, LAYOUT_FRAGMENTMINELIKEIT);
    layoutIdMap.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIdMap.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    layoutIdMap.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    layoutIdMap.put(R.layout.fragment_theater_hot_list, LAYOUT_FRAGMENTTHEATERHOTLIST);
    layoutIdMap.put(R.layout.fragment_theater_hot_play, LAYOUT_FRAGMENTTHEATERHOTPLAY);
    layoutIdMap.put(R.layout.fragment_theater_sub_list, LAYOUT_FRAGMENTTHEATERSUBLIST);
    layoutIdMap.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    layoutIdMap.put(R.layout.fragment_welfare_web, LAYOUT_FRAGMENTWELFAREWEB);
    layoutIdMap.put(R.layout.holder_play_video, LAYOUT_HOLDERPLAYVIDEO);
    layoutIdMap.put(R.layout.holder_play_video_ad, LAYOUT_HOLDERPLAYVIDEOAD);
    layoutIdMap.put(R.layout.holder_play_video_detail, LAYOUT_HOLDERPLAYVIDEODETAIL);
    layoutIdMap.put(R.layout.holder_play_video_empty, LAYOUT_HOLDERPLAYVIDEOEMPTY);
    layoutIdMap.put(R.layout.holder_play_video_recommend, LAYOUT_HOLDERPLAYVIDEORECOMMEND);
    layoutIdMap.put(R.layout.holder_play_video_recommend_ad, LAYOUT_HOLDERPLAYVIDEORECOMMENDAD);
    layoutIdMap.put(R.layout.hot_splash_activity, LAYOUT_HOTSPLASHACTIVITY);
    layoutIdMap.put(R.layout.item_history_recommend, LAYOUT_ITEMHISTORYRECOMMEND);
    layoutIdMap.put(R.layout.item_home_content, LAYOUT_ITEMHOMECONTENT);
    layoutIdMap.put(R.layout.item_mine_appointment, LAYOUT_ITEMMINEAPPOINTMENT);
    layoutIdMap.put(R.layout.item_mine_likeit, LAYOUT_ITEMMINELIKEIT);
    layoutIdMap.put(R.layout.item_search_suggester, LAYOUT_ITEMSEARCHSUGGESTER);
    layoutIdMap.put(R.layout.item_theater_banner, LAYOUT_ITEMTHEATERBANNER);
    layoutIdMap.put(R.layout.item_theater_detail, LAYOUT_ITEMTHEATERDETAIL);
    layoutIdMap.put(R.layout.item_theater_hot, LAYOUT_ITEMTHEATERHOT);
    layoutIdMap.put(R.layout.item_theater_hot_play, LAYOUT_ITEMTHEATERHOTPLAY);
    layoutIdMap.put(R.layout.item_theater_recently_watch, LAYOUT_ITEMTHEATERRECENTLYWATCH);
    layoutIdMap.put(R.layout.item_theater_remind, LAYOUT_ITEMTHEATERREMIND);
    layoutIdMap.put(R.layout.item_theater_tablist_normal_theater, LAYOUT_ITEMTHEATERTABLISTNORMALTHEATER);
    layoutIdMap.put(R.layout.item_theater_tablist_theme, LAYOUT_ITEMTHEATERTABLISTTHEME);
    layoutIdMap.put(R.layout.item_theater_tablist_theme_theater, LAYOUT_ITEMTHEATERTABLISTTHEMETHEATER);
    layoutIdMap.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    layoutIdMap.put(R.layout.last_play_bottom_layout, LAYOUT_LASTPLAYBOTTOMLAYOUT);
    layoutIdMap.put(R.layout.layout_hot_grid_item, LAYOUT_LAYOUTHOTGRIDITEM);
    layoutIdMap.put(R.layout.layout_hot_linear_item, LAYOUT_LAYOUTHOTLINEARITEM);
    layoutIdMap.put(R.layout.layout_hot_tags_item, LAYOUT_LAYOUTHOTTAGSITEM);
    // layout_mine_collect_item takes 100 and layout_new_me_collect_item on the next line takes
    // 101. These two neighbouring puts straddle the boundary between the second switch and
    // getDataBinderAbove100.
    layoutIdMap.put(R.layout.layout_mine_collect_item, LAYOUT_LAYOUTMINECOLLECTITEM);
    layoutIdMap.put(R.layout.layout_new_me_collect_item, LAYOUT_LAYOUTNEWMECOLLECTITEM);
    layoutIdMap.put(R.layout.layout_new_recommend_item, LAYOUT_LAYOUTNEWRECOMMENDITEM);
    layoutIdMap.put(R.layout.layout_simple_theater_item, LAYOUT_LAYOUTSIMPLETHEATERITEM);
    layoutIdMap.put(R.layout.layout_with_drawal_item, LAYOUT_LAYOUTWITHDRAWALITEM);
    layoutIdMap.put(R.layout.popup_bottom_recommand_theater, LAYOUT_POPUPBOTTOMRECOMMANDTHEATER);
    layoutIdMap.put(R.layout.speed_menu_item_layout, LAYOUT_SPEEDMENUITEMLAYOUT);
    layoutIdMap.put(R.layout.speed_menu_layout, LAYOUT_SPEEDMENULAYOUT);
    layoutIdMap.put(R.layout.theater_tabbar_tab_item, LAYOUT_THEATERTABBARTABITEM);
    layoutIdMap.put(R.layout.toast_follow_task_complete, LAYOUT_TOASTFOLLOWTASKCOMPLETE);
    layoutIdMap.put(R.layout.view_zfb_bind_email, LAYOUT_VIEWZFBBINDEMAIL);
    layoutIdMap.put(R.layout.view_zfb_bind_phone, LAYOUT_VIEWZFBBINDPHONE);
    // welfare_circle takes 112, the highest number. A lookup for its R id passes both range checks
    // in getDataBinder and is resolved in getDataBinderAbove100.
    layoutIdMap.put(R.layout.welfare_circle, LAYOUT_WELFARECIRCLE);
  }

  // Resolves the bindings for local layout ids above 100; the tag was already checked for null.
  public static ViewDataBinding getDataBinderAbove100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Only numbers 101 to 112 have cases here. Any other value, including a number from 1 to 100
    // passed in by a direct call, leaves the switch unmatched and gets null rather than an
    // exception, because this public static helper performs no range check of its own.
    switch(localizedLayoutId) {
      // Case for local number 101. Like every case in this class, it either returns a new binding
      // or throws, so no case can fall into the next one. The tag must equal the string literal
      // exactly. String.equals is false for a tag of any other type, such as an Integer, so such
      // tags also land in the exception.
      case  LAYOUT_LAYOUTNEWMECOLLECTITEM: {
        if ("layout/layout_new_me_collect_item_0".equals(tag)) {
          return new LayoutNewMeCollectItemBindingImpl(view, component);
        }
        // The message is built by string concatenation, which calls the tag's toString, so the log
        // shows the tag the view actually carried next to the layout that was expected.
        throw new IllegalArgumentException("The tag for layout_new_me_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWRECOMMENDITEM: {
        if ("layout/layout_new_recommend_item_0".equals(tag)) {
          return new LayoutNewRecommendItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLETHEATERITEM: {
        if ("layout/layout_simple_theater_item_0".equals(tag)) {
          return new LayoutSimpleTheaterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALITEM: {
        if ("layout/layout_with_drawal_item_0".equals(tag)) {
          return new LayoutWithDrawalItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBOTTOMRECOMMANDTHEATER: {
        if ("layout/popup_bottom_recommand_theater_0".equals(tag)) {
          return new PopupBottomRecommandTheaterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_recommand_theater is invalid. Received: " + tag);
      }
      // speed_menu_item_layout (106) and speed_menu_layout (107) share the speed_menu_ prefix but
      // are separate cases with separate tags. The comparison is whole-string equality, so neither
      // tag satisfies the other's case.
      case  LAYOUT_SPEEDMENUITEMLAYOUT: {
        if ("layout/speed_menu_item_layout_0".equals(tag)) {
          return new SpeedMenuItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for speed_menu_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDMENULAYOUT: {
        if ("layout/speed_menu_layout_0".equals(tag)) {
          return new SpeedMenuLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for speed_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_THEATERTABBARTABITEM: {
        if ("layout/theater_tabbar_tab_item_0".equals(tag)) {
          return new TheaterTabbarTabItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for theater_tabbar_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTFOLLOWTASKCOMPLETE: {
        if ("layout/toast_follow_task_complete_0".equals(tag)) {
          return new ToastFollowTaskCompleteBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toast_follow_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWZFBBINDEMAIL: {
        if ("layout/view_zfb_bind_email_0".equals(tag)) {
          return new ViewZfbBindEmailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_zfb_bind_email is invalid. Received: " + tag);
      }
      // view_zfb_bind_phone (111) and view_zfb_bind_email (110) are sibling layouts with separate
      // binding classes. A view inflated from one but passed with the other's id throws here
      // instead of being bound with the wrong class.
      case  LAYOUT_VIEWZFBBINDPHONE: {
        if ("layout/view_zfb_bind_phone_0".equals(tag)) {
          return new ViewZfbBindPhoneBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_zfb_bind_phone is invalid. Received: " + tag);
      }
      // Case for 112, the highest local number. A value above 112 can only come from a direct
      // call, since layoutIdMap holds nothing larger, and such a value falls out of the switch to
      // the null return.
      case  LAYOUT_WELFARECIRCLE: {
        if ("layout/welfare_circle_0".equals(tag)) {
          return new WelfareCircleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for welfare_circle is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, because a matched case always either returns a binding or
    // throws before getting here.
    return null;
  }

  /**
   * Resolves a single-root layout: it converts the resource id to a local number, requires a tag
   * on the root view, and dispatches by range to construct the binding. Each call builds a new
   * binding object; nothing is cached. Example: for R.layout.fragment_me the map gives 61. The
   * first switch has no case 61, so 61 > 50 opens the second switch, and a tag of
   * "layout/fragment_me_0" yields a FragmentMeBindingImpl built from the view and component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of layouts not listed in layoutIdMap, such as those of other modules, are absent from
    // the map, so get returns its default of 0 for them.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A non-positive value means the layout is not one of the 112 handled here. The method then
    // skips every check and returns null at the end, without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any switch runs. A non-null
      // tag with the wrong value fails later with an IllegalArgumentException naming the expected
      // layout, so the exception type tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // First of three range switches, covering local numbers 1 to 50. Each case in it returns or
      // throws, so only a number above 50 comes out of this switch and moves on to the > 50 check.
      switch(localizedLayoutId) {
        // Case for local number 1, the first layout in the table. The constructor receives the
        // root view and the component supplied by the caller; what it does with them is up to the
        // binding class.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(view, component);
          }
          // Reaching this throw means layoutIdMap sent the call here but the view's tag names
          // something else. For example, a view inflated from a different layout was passed
          // together with this layout's id.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKEITAPPOINTMENT: {
          if ("layout/activity_likeit_appointment_0".equals(tag)) {
            return new ActivityLikeitAppointmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_likeit_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALWEB: {
          if ("layout/activity_meal_web_0".equals(tag)) {
            return new ActivityMealWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_meal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCOINLIST: {
          if ("layout/activity_member_coin_list_0".equals(tag)) {
            return new ActivityMemberCoinListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_member_coin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECOLLECT: {
          if ("layout/activity_mine_collect_0".equals(tag)) {
            return new ActivityMineCollectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEHISTORY: {
          if ("layout/activity_mine_history_0".equals(tag)) {
            return new ActivityMineHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINCOME: {
          if ("layout/activity_mine_income_0".equals(tag)) {
            return new ActivityMineIncomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIPRECHARGE: {
          if ("layout/activity_new_vip_recharge_0".equals(tag)) {
            return new ActivityNewVipRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTVIDEO: {
          if ("layout/activity_short_video_0".equals(tag)) {
            return new ActivityShortVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLE: {
          if ("layout/activity_simple_0".equals(tag)) {
            return new ActivitySimpleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATERDETAIL: {
          if ("layout/activity_theater_detail_0".equals(tag)) {
            return new ActivityTheaterDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_theater_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEATERHOTTOP: {
          if ("layout/activity_theater_hot_top_0".equals(tag)) {
            return new ActivityTheaterHotTopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_theater_hot_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECHARGELIST: {
          if ("layout/activity_vip_recharge_list_0".equals(tag)) {
            return new ActivityVipRechargeListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFAREWEB: {
          if ("layout/activity_welfare_web_0".equals(tag)) {
            return new ActivityWelfareWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_with_drawal_0".equals(tag)) {
            return new ActivityWithDrawalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
        }
        // Case 26, the first dialog layout. Its tag contains "ad_h5" while the next case expects
        // "add_fav", and only an exact match of the full literal selects either one.
        case  LAYOUT_DIALOGADH5: {
          if ("layout/dialog_ad_h5_0".equals(tag)) {
            return new DialogAdH5BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFAV: {
          if ("layout/dialog_add_fav_0".equals(tag)) {
            return new DialogAddFavBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINBAG: {
          if ("layout/dialog_coin_bag_0".equals(tag)) {
            return new DialogCoinBagBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINBOX: {
          if ("layout/dialog_coin_box_0".equals(tag)) {
            return new DialogCoinBoxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINNEWUSER: {
          if ("layout/dialog_coin_new_user_0".equals(tag)) {
            return new DialogCoinNewUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINWIDGET: {
          if ("layout/dialog_coin_widget_0".equals(tag)) {
            return new DialogCoinWidgetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEBUGPWDINPUT: {
          if ("layout/dialog_debug_pwd_input_0".equals(tag)) {
            return new DialogDebugPwdInputBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_pwd_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINAGREEMENT: {
          if ("layout/dialog_login_agreement_0".equals(tag)) {
            return new DialogLoginAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWLOGINGUIDE: {
          if ("layout/dialog_new_login_guide_0".equals(tag)) {
            return new DialogNewLoginGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_new_login_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWRECOMMENDVIDEO: {
          if ("layout/dialog_new_recommend_video_0".equals(tag)) {
            return new DialogNewRecommendVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_new_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTHEATERDETAIL: {
          if ("layout/dialog_new_theater_detail_0".equals(tag)) {
            return new DialogNewTheaterDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_new_theater_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWVIP: {
          if ("layout/dialog_new_vip_0".equals(tag)) {
            return new DialogNewVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_new_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        // dialog_privacy (40) and dialog_privacy_cancle (41) are distinct cases. Because the tag
        // is compared with equals, the tag "layout/dialog_privacy_cancle_0" never satisfies the
        // dialog_privacy case above, even though it starts with the same characters.
        case  LAYOUT_DIALOGPRIVACYCANCLE: {
          if ("layout/dialog_privacy_cancle_0".equals(tag)) {
            return new DialogPrivacyCancleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCORE: {
          if ("layout/dialog_score_0".equals(tag)) {
            return new DialogScoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
        }
        // dialog_score_simple has its own number, 43, and its own tag. A view of this layout
        // passed with the dialog_score id therefore reaches case 42 and throws there instead of
        // being bound as a score dialog.
        case  LAYOUT_DIALOGSCORESIMPLE: {
          if ("layout/dialog_score_simple_0".equals(tag)) {
            return new DialogScoreSimpleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_score_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWIPELEFT: {
          if ("layout/dialog_swipe_left_0".equals(tag)) {
            return new DialogSwipeLeftBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_swipe_left is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEENAGERMODEL: {
          if ("layout/dialog_teenager_model_0".equals(tag)) {
            return new DialogTeenagerModelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_teenager_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDETAILPAY: {
          if ("layout/dialog_unlock_detail_pay_0".equals(tag)) {
            return new DialogUnlockDetailPayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_detail_pay is invalid. Received: " + tag);
        }
        // The layout name itself ends in a digit, so the expected tag has two numeric suffixes:
        // "_3" from the name and the "_0" that every tag in this class carries.
        case  LAYOUT_DIALOGVIDEOLOCK3: {
          if ("layout/dialog_video_lock_3_0".equals(tag)) {
            return new DialogVideoLock3BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_video_lock_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOLOCKWITHVIP: {
          if ("layout/dialog_video_lock_with_vip_0".equals(tag)) {
            return new DialogVideoLockWithVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
        }
        // Case 50, the last in the first switch. The neighbouring with_vip layout is 49, and its
        // tag differs from this one only by the 2 before "_0"; exact string matching is what keeps
        // the two layouts apart.
        case  LAYOUT_DIALOGVIDEOLOCKWITHVIP2: {
          if ("layout/dialog_video_lock_with_vip2_0".equals(tag)) {
            return new DialogVideoLockWithVip2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip2 is invalid. Received: " + tag);
        }
      }
      // Every number from 1 to 50 returns or throws inside the first switch, so control arrives
      // here only with a number of 51 or more. The test still keeps the second switch from being
      // entered for any smaller value.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Case 51, the first of the second range. Trace: dialog_welfare maps to 51, the first
          // switch has no case 51, 51 > 50 holds, and the tag "layout/dialog_welfare_0" then
          // produces a DialogWelfareBindingImpl.
          case  LAYOUT_DIALOGWELFARE: {
            if ("layout/dialog_welfare_0".equals(tag)) {
              return new DialogWelfareBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_welfare is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWITHDRAWALBINDVERIFY: {
            if ("layout/dialog_with_drawal_bind_verify_0".equals(tag)) {
              return new DialogWithDrawalBindVerifyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_with_drawal_bind_verify is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWITHDRAWALRULES: {
            if ("layout/dialog_with_drawal_rules_0".equals(tag)) {
              return new DialogWithDrawalRulesBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_with_drawal_rules is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWITHDRAWALSUCCESSED: {
            if ("layout/dialog_with_drawal_successed_0".equals(tag)) {
              return new DialogWithDrawalSuccessedBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_with_drawal_successed is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWXBINDDIALOG: {
            if ("layout/dialog_wx_bind_dialog_0".equals(tag)) {
              return new DialogWxBindDialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_wx_bind_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWXSURE: {
            if ("layout/dialog_wx_sure_0".equals(tag)) {
              return new DialogWxSureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_wx_sure is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGZFBBIND: {
            if ("layout/dialog_zfb_bind_0".equals(tag)) {
              return new DialogZfbBindBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_zfb_bind is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGZFBSURE: {
            if ("layout/dialog_zfb_sure_0".equals(tag)) {
              return new DialogZfbSureBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_zfb_sure is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEVIDEOALL: {
            if ("layout/fragment_home_video_all_0".equals(tag)) {
              return new FragmentHomeVideoAllBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_video_all is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEVIDEOHISTORY: {
            if ("layout/fragment_home_video_history_0".equals(tag)) {
              return new FragmentHomeVideoHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_video_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTME: {
            if ("layout/fragment_me_0".equals(tag)) {
              return new FragmentMeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINEAPPOINTMENT: {
            if ("layout/fragment_mine_appointment_0".equals(tag)) {
              return new FragmentMineAppointmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINEINCOMEGOLD: {
            if ("layout/fragment_mine_income_gold_0".equals(tag)) {
              return new FragmentMineIncomeGoldBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_income_gold is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINEINCOMEMONEY: {
            if ("layout/fragment_mine_income_money_0".equals(tag)) {
              return new FragmentMineIncomeMoneyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_income_money is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMINELIKEIT: {
            if ("layout/fragment_mine_likeit_0".equals(tag)) {
              return new FragmentMineLikeitBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_likeit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHRESULT: {
            if ("layout/fragment_search_result_0".equals(tag)) {
              return new FragmentSearchResultBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHEATER: {
            if ("layout/fragment_theater_0".equals(tag)) {
              return new FragmentTheaterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHEATERHOTLIST: {
            if ("layout/fragment_theater_hot_list_0".equals(tag)) {
              return new FragmentTheaterHotListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_theater_hot_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHEATERHOTPLAY: {
            if ("layout/fragment_theater_hot_play_0".equals(tag)) {
              return new FragmentTheaterHotPlayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_theater_hot_play is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHEATERSUBLIST: {
            if ("layout/fragment_theater_sub_list_0".equals(tag)) {
              return new FragmentTheaterSubListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_theater_sub_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEO: {
            if ("layout/fragment_video_0".equals(tag)) {
              return new FragmentVideoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWELFAREWEB: {
            if ("layout/fragment_welfare_web_0".equals(tag)) {
              return new FragmentWelfareWebBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_welfare_web is invalid. Received: " + tag);
          }
          // holder_play_video is the shortest of six holder_play_video layouts, numbered 74 to 79.
          // Each longer name has its own case and tag, so a tag like
          // "layout/holder_play_video_ad_0" is rejected here and accepted only by case 75.
          case  LAYOUT_HOLDERPLAYVIDEO: {
            if ("layout/holder_play_video_0".equals(tag)) {
              return new HolderPlayVideoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video is invalid. Received: " + tag);
          }
          case  LAYOUT_HOLDERPLAYVIDEOAD: {
            if ("layout/holder_play_video_ad_0".equals(tag)) {
              return new HolderPlayVideoAdBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_HOLDERPLAYVIDEODETAIL: {
            if ("layout/holder_play_video_detail_0".equals(tag)) {
              return new HolderPlayVideoDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_HOLDERPLAYVIDEOEMPTY: {
            if ("layout/holder_play_video_empty_0".equals(tag)) {
              return new HolderPlayVideoEmptyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_HOLDERPLAYVIDEORECOMMEND: {
            if ("layout/holder_play_video_recommend_0".equals(tag)) {
              return new HolderPlayVideoRecommendBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video_recommend is invalid. Received: " + tag);
          }
          // holder_play_video_recommend_ad closes the holder group at 79. Its name extends both
          // holder_play_video and holder_play_video_recommend, yet under exact matching this case
          // is the only one that accepts its tag.
          case  LAYOUT_HOLDERPLAYVIDEORECOMMENDAD: {
            if ("layout/holder_play_video_recommend_ad_0".equals(tag)) {
              return new HolderPlayVideoRecommendAdBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for holder_play_video_recommend_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_HOTSPLASHACTIVITY: {
            if ("layout/hot_splash_activity_0".equals(tag)) {
              return new HotSplashActivityBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for hot_splash_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHISTORYRECOMMEND: {
            if ("layout/item_history_recommend_0".equals(tag)) {
              return new ItemHistoryRecommendBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_history_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMECONTENT: {
            if ("layout/item_home_content_0".equals(tag)) {
              return new ItemHomeContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEAPPOINTMENT: {
            if ("layout/item_mine_appointment_0".equals(tag)) {
              return new ItemMineAppointmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_mine_appointment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINELIKEIT: {
            if ("layout/item_mine_likeit_0".equals(tag)) {
              return new ItemMineLikeitBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_mine_likeit is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHSUGGESTER: {
            if ("layout/item_search_suggester_0".equals(tag)) {
              return new ItemSearchSuggesterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_search_suggester is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERBANNER: {
            if ("layout/item_theater_banner_0".equals(tag)) {
              return new ItemTheaterBannerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERDETAIL: {
            if ("layout/item_theater_detail_0".equals(tag)) {
              return new ItemTheaterDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_detail is invalid. Received: " + tag);
          }
          // item_theater_hot (88) and item_theater_hot_play (89) form another prefix pair that is
          // kept apart only by exact tag comparison.
          case  LAYOUT_ITEMTHEATERHOT: {
            if ("layout/item_theater_hot_0".equals(tag)) {
              return new ItemTheaterHotBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_hot is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERHOTPLAY: {
            if ("layout/item_theater_hot_play_0".equals(tag)) {
              return new ItemTheaterHotPlayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_hot_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERRECENTLYWATCH: {
            if ("layout/item_theater_recently_watch_0".equals(tag)) {
              return new ItemTheaterRecentlyWatchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_recently_watch is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERREMIND: {
            if ("layout/item_theater_remind_0".equals(tag)) {
              return new ItemTheaterRemindBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_remind is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERTABLISTNORMALTHEATER: {
            if ("layout/item_theater_tablist_normal_theater_0".equals(tag)) {
              return new ItemTheaterTablistNormalTheaterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_tablist_normal_theater is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERTABLISTTHEME: {
            if ("layout/item_theater_tablist_theme_0".equals(tag)) {
              return new ItemTheaterTablistThemeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_tablist_theme is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHEATERTABLISTTHEMETHEATER: {
            if ("layout/item_theater_tablist_theme_theater_0".equals(tag)) {
              return new ItemTheaterTablistThemeTheaterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_theater_tablist_theme_theater is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEOPLAY: {
            if ("layout/item_video_play_0".equals(tag)) {
              return new ItemVideoPlayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
          }
          case  LAYOUT_LASTPLAYBOTTOMLAYOUT: {
            if ("layout/last_play_bottom_layout_0".equals(tag)) {
              return new LastPlayBottomLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for last_play_bottom_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOTGRIDITEM: {
            if ("layout/layout_hot_grid_item_0".equals(tag)) {
              return new LayoutHotGridItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_hot_grid_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOTLINEARITEM: {
            if ("layout/layout_hot_linear_item_0".equals(tag)) {
              return new LayoutHotLinearItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_hot_linear_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOTTAGSITEM: {
            if ("layout/layout_hot_tags_item_0".equals(tag)) {
              return new LayoutHotTagsItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_hot_tags_item is invalid. Received: " + tag);
          }
          // Case 100, the last in the second switch. Numbers 101 to 112 find no case anywhere in
          // this switch and continue to the > 100 check below.
          case  LAYOUT_LAYOUTMINECOLLECTITEM: {
            if ("layout/layout_mine_collect_item_0".equals(tag)) {
              return new LayoutMineCollectItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_mine_collect_item is invalid. Received: " + tag);
          }
        }
      }
      // Third range. Numbers above 100 are handed to the static helper together with the tag read
      // above, and the helper's outcome, whether a binding, null or an exception, passes straight
      // through to the caller.
      if(localizedLayoutId > 100) {
        return getDataBinderAbove100(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when the layout id is not in layoutIdMap. Every id in the map has a case in one of
    // the three switches, so a known id always returns a binding or throws before reaching this
    // line.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It returns null when the array
   * is null or empty. Otherwise, when the id is in layoutIdMap, it requires a tag on the first
   * view. No branch constructs a binding, so after that check the result is null for every input.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length array are both answered with null before layoutIdMap is
    // consulted, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, giving 0 for an id that is not in the map.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The only work in this branch is the tag check, which throws for an untagged first view. A
    // tagged first view leaves the branch whatever the tag's value is.
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for ids absent from the map and, once the tag check passes, for ids that are
    // present in it.
    return null;
  }

  /**
   * Translates a tag string into an R.layout id, the reverse of the check getDataBinder makes. A
   * null tag returns 0 before the map is touched, and so does any string that is not one of the
   * 112 keys, so 0 means not found. Example: "layout/welfare_circle_0" returns
   * R.layout.welfare_circle, which layoutIdMap then turns into 112.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The map holds no null key, since every put uses a string literal, so get(null) would also
    // produce 0. The early return reaches that answer without a lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer or null. The ternary below unboxes only after the null
    // check, because unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 5 are known.
   * SparseArray.get returns null for any other id, and that null is returned unchanged rather than
   * replaced with a default.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, so each call also creates four new mapper objects; nothing
   * is cached. The initial capacity of 4 matches the four adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mappers are added in a fixed order, with the library's baseAdapters mapper first and
    // then one from each of three other packages. The list is handed back directly, so a caller
    // may modify it without affecting later calls, each of which builds its own list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names indexed by their numeric ids, for convertBrIdToString. The array
   * is filled once in the static block when the nested class is initialized and is only read
   * afterwards, although the field is public and the array itself can be modified.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts, whose keys run from 0 to 5 without gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and the other five names follow in alphabetical order with ids 1 to
      // 5. For example, "item" has id 2 and "vm" has id 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "followVM");
      sKeys.put(2, "item");
      sKeys.put(3, "likeVM");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Maps each expected root-view tag string to its R.layout id, for getLayoutId. Its keys are the
   * same 112 strings that getDataBinder and getDataBinderAbove100 compare against. A layout added
   * to one table but not the other makes either the forward or the reverse lookup miss.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/" + layout name + "_0", and values are boxed
     * resource ids from the same com.jz.htdj R class imported at the top. A HashMap is used here
     * because the keys are strings, while the integer-keyed tables use the sparse array classes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Round-trip example: "layout/activity_about_us_0" gives R.layout.activity_about_us here,
      // layoutIdMap turns that id into 1, and case 1 in getDataBinder accepts the very same tag
      // string.
      sKeys.put("layout/activity_about_us_0", com.jz.htdj.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.jz.htdj.R.layout.activity_account_safe);
      sKeys.put("layout/activity_base_web_0", com.jz.htdj.R.layout.activity_base_web);
      sKeys.put("layout/activity_common_web_0", com.jz.htdj.R.layout.activity_common_web);
      sKeys.put("layout/activity_debug_0", com.jz.htdj.R.layout.activity_debug);
      sKeys.put("layout/activity_likeit_appointment_0", com.jz.htdj.R.layout.activity_likeit_appointment);
      sKeys.put("layout/activity_login_0", com.jz.htdj.R.layout.activity_login);
      sKeys.put("layout/activity_logoff_0", com.jz.htdj.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", com.jz.htdj.R.layout.activity_main);
      sKeys.put("layout/activity_meal_web_0", com.jz.htdj.R.layout.activity_meal_web);
      sKeys.put("layout/activity_member_coin_list_0", com.jz.htdj.R.layout.activity_member_coin_list);
      sKeys.put("layout/activity_mine_collect_0", com.jz.htdj.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_history_0", com.jz.htdj.R.layout.activity_mine_history);
      sKeys.put("layout/activity_mine_income_0", com.jz.htdj.R.layout.activity_mine_income);
      sKeys.put("layout/activity_new_vip_recharge_0", com.jz.htdj.R.layout.activity_new_vip_recharge);
      sKeys.put("layout/activity_search_0", com.jz.htdj.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.jz.htdj.R.layout.activity_setting);
      sKeys.put("layout/activity_short_video_0", com.jz.htdj.R.layout.activity_short_video);
      sKeys.put("layout/activity_simple_0", com.jz.htdj.R.layout.activity_simple);
      sKeys.put("layout/activity_splash_0", com.jz.htdj.R.layout.activity_splash);
      sKeys.put("layout/activity_theater_detail_0", com.jz.htdj.R.layout.activity_theater_detail);
      sKeys.put("layout/activity_theater_hot_top_0", com.jz.htdj.R.layout.activity_theater_hot_top);
      sKeys.put("layout/activity_vip_recharge_list_0", com.jz.htdj.R.layout.activity_vip_recharge_list);
      sKeys.put("layout/activity_welfare_web_0", com.jz.htdj.R.layout.activity_welfare_web);
      sKeys.put("layout/activity_with_drawal_0", com.jz.htdj.R.layout.activity_with_drawal);
      sKeys.put("layout/dialog_ad_h5_0", com.jz.htdj.R.layout.dialog_ad_h5);
      sKeys.put("layout/dialog_add_fav_0", com.jz.htdj.R.layout.dialog_add_fav);
      sKeys.put("layout/dialog_coin_bag_0", com.jz.htdj.R.layout.dialog_coin_bag);
      sKeys.put("layout/dialog_coin_box_0", com.jz.htdj.R.layout.dialog_coin_box);
      sKeys.put("layout/dialog_coin_new_user_0", com.jz.htdj.R.layout.dialog_coin_new_user);
      sKeys.put("layout/dialog_coin_widget_0", com.jz.htdj.R.layout.dialog_coin_widget);
      sKeys.put("layout/dialog_debug_pwd_input_0", com.jz.htdj.R.layout.dialog_debug_pwd_input);
      sKeys.put("layout/dialog_delete_0", com.jz.htdj.R.layout.dialog_delete);
      sKeys.put("layout/dialog_login_agreement_0", com.jz.htdj.R.layout.dialog_login_agreement);
      sKeys.put("layout/dialog_logout_0", com.jz.htdj.R.layout.dialog_logout);
      sKeys.put("layout/dialog_new_login_guide_0", com.jz.htdj.R.layout.dialog_new_login_guide);
      sKeys.put("layout/dialog_new_recommend_video_0", com.jz.htdj.R.layout.dialog_new_recommend_video);
      sKeys.put("layout/dialog_new_theater_detail_0", com.jz.htdj.R.layout.dialog_new_theater_detail);
      sKeys.put("layout/dialog_new_vip_0", com.jz.htdj.R.layout.dialog_new_vip);
      sKeys.put("layout/dialog_privacy_0", com.jz.htdj.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_cancle_0", com.jz.htdj.R.layout.dialog_privacy_cancle);
      sKeys.put("layout/dialog_score_0", com.jz.htdj.R.layout.dialog_score);
      sKeys.put("layout/dialog_score_simple_0", com.jz.htdj.R.layout.dialog_score_simple);
      sKeys.put("layout/dialog_share_0", com.jz.htdj.R.layout.dialog_share);
      sKeys.put("layout/dialog_swipe_left_0", com.jz.htdj.R.layout.dialog_swipe_left);
      sKeys.put("layout/dialog_teenager_model_0", com.jz.htdj.R.layout.dialog_teenager_model);
      sKeys.put("layout/dialog_unlock_detail_pay_0", com.jz.htdj.R.layout.dialog_unlock_detail_pay);
      sKeys.put("layout/dialog_video_lock_3_0", com.jz.htdj.R.layout.dialog_video_lock_3);
      sKeys.put("layout/dialog_video_lock_with_vip_0", com.jz.htdj.R.layout.dialog_video_lock_with_vip);
      sKeys.put("layout/dialog_video_lock_with_vip2_0", com.jz.htdj.R.layout.dialog_video_lock_with_vip2);
      // dialog_welfare's tag is the first key whose layout number, 51, lies in the second switch's
      // range. The position of a put has no effect on lookups in this map.
      sKeys.put("layout/dialog_welfare_0", com.jz.htdj.R.layout.dialog_welfare);
      sKeys.put("layout/dialog_with_drawal_bind_verify_0", com.jz.htdj.R.layout.dialog_with_drawal_bind_verify);
      sKeys.put("layout/dialog_with_drawal_rules_0", com.jz.htdj.R.layout.dialog_with_drawal_rules);
      sKeys.put("layout/dialog_with_drawal_successed_0", com.jz.htdj.R.layout.dialog_with_drawal_successed);
      sKeys.put("layout/dialog_wx_bind_dialog_0", com.jz.htdj.R.layout.dialog_wx_bind_dialog);
      sKeys.put("layout/dialog_wx_sure_0", com.jz.htdj.R.layout.dialog_wx_sure);
      sKeys.put("layout/dialog_zfb_bind_0", com.jz.htdj.R.layout.dialog_zfb_bind);
      sKeys.put("layout/dialog_zfb_sure_0", com.jz.htdj.R.layout.dialog_zfb_sure);
      sKeys.put("layout/fragment_home_video_all_0", com.jz.htdj.R.layout.fragment_home_video_all);
      sKeys.put("layout/fragment_home_video_history_0", com.jz.htdj.R.layout.fragment_home_video_history);
      sKeys.put("layout/fragment_me_0", com.jz.htdj.R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_appointment_0", com.jz.htdj.R.layout.fragment_mine_appointment);
      sKeys.put("layout/fragment_mine_income_gold_0", com.jz.htdj.R.layout.fragment_mine_income_gold);
      sKeys.put("layout/fragment_mine_income_money_0", com.jz.htdj.R.layout.fragment_mine_income_money);
      sKeys.put("layout/fragment_mine_likeit_0", com.jz.htdj.R.layout.fragment_mine_likeit);
      sKeys.put("layout/fragment_search_0", com.jz.htdj.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", com.jz.htdj.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_theater_0", com.jz.htdj.R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_hot_list_0", com.jz.htdj.R.layout.fragment_theater_hot_list);
      sKeys.put("layout/fragment_theater_hot_play_0", com.jz.htdj.R.layout.fragment_theater_hot_play);
      sKeys.put("layout/fragment_theater_sub_list_0", com.jz.htdj.R.layout.fragment_theater_sub_list);
      sKeys.put("layout/fragment_video_0", com.jz.htdj.R.layout.fragment_video);
      sKeys.put("layout/fragment_welfare_web_0", com.jz.htdj.R.layout.fragment_welfare_web);
      sKeys.put("layout/holder_play_video_0", com.jz.htdj.R.layout.holder_play_video);
      sKeys.put("layout/holder_play_video_ad_0", com.jz.htdj.R.layout.holder_play_video_ad);
      sKeys.put("layout/holder_play_video_detail_0", com.jz.htdj.R.layout.holder_play_video_detail);
      sKeys.put("layout/holder_play_video_empty_0", com.jz.htdj.R.layout.holder_play_video_empty);
      sKeys.put("layout/holder_play_video_recommend_0", com.jz.htdj.R.layout.holder_play_video_recommend);
      sKeys.put("layout/holder_play_video_recommend_ad_0", com.jz.htdj.R.layout.holder_play_video_recommend_ad);
      sKeys.put("layout/hot_splash_activity_0", com.jz.htdj.R.layout.hot_splash_activity);
      sKeys.put("layout/item_history_recommend_0", com.jz.htdj.R.layout.item_history_recommend);
      sKeys.put("layout/item_home_content_0", com.jz.htdj.R.layout.item_home_content);
      sKeys.put("layout/item_mine_appointment_0", com.jz.htdj.R.layout.item_mine_appointment);
      sKeys.put("layout/item_mine_likeit_0", com.jz.htdj.R.layout.item_mine_likeit);
      sKeys.put("layout/item_search_suggester_0", com.jz.htdj.R.layout.item_search_suggester);
      sKeys.put("layout/item_theater_banner_0", com.jz.htdj.R.layout.item_theater_banner);
      sKeys.put("layout/item_theater_detail_0", com.jz.htdj.R.layout.item_theater_detail);
      sKeys.put("layout/item_theater_hot_0", com.jz.htdj.R.layout.item_theater_hot);
      sKeys.put("layout/item_theater_hot_play_0", com.jz.htdj.R.layout.item_theater_hot_play);
      sKeys.put("layout/item_theater_recently_watch_0", com.jz.htdj.R.layout.item_theater_recently_watch);
      sKeys.put("layout/item_theater_remind_0", com.jz.htdj.R.layout.item_theater_remind);
      sKeys.put("layout/item_theater_tablist_normal_theater_0", com.jz.htdj.R.layout.item_theater_tablist_normal_theater);
      sKeys.put("layout/item_theater_tablist_theme_0", com.jz.htdj.R.layout.item_theater_tablist_theme);
      sKeys.put("layout/item_theater_tablist_theme_theater_0", com.jz.htdj.R.layout.item_theater_tablist_theme_theater);
      sKeys.put("layout/item_video_play_0", com.jz.htdj.R.layout.item_video_play);
      sKeys.put("layout/last_play_bottom_layout_0", com.jz.htdj.R.layout.last_play_bottom_layout);
      sKeys.put("layout/layout_hot_grid_item_0", com.jz.htdj.R.layout.layout_hot_grid_item);
      sKeys.put("layout/layout_hot_linear_item_0", com.jz.htdj.R.layout.layout_hot_linear_item);
      sKeys.put("layout/layout_hot_tags_item_0", com.jz.htdj.R.layout.layout_hot_tags_item);
      sKeys.put("layout/layout_mine_collect_item_0", com.jz.htdj.R.layout.layout_mine_collect_item);
      // First key whose layout number, 101, is resolved in getDataBinderAbove100. This string must
      // stay identical to the literal in that helper's case, or getLayoutId and getDataBinder will
      // disagree about the layout.
      sKeys.put("layout/layout_new_me_collect_item_0", com.jz.htdj.R.layout.layout_new_me_collect_item);
      sKeys.put("layout/layout_new_recommend_item_0", com.jz.htdj.R.layout.layout_new_recommend_item);
      sKeys.put("layout/layout_simple_theater_item_0", com.jz.htdj.R.layout.layout_simple_theater_item);
      sKeys.put("layout/layout_with_drawal_item_0", com.jz.htdj.R.layout.layout_with_drawal_item);
      sKeys.put("layout/popup_bottom_recommand_theater_0", com.jz.htdj.R.layout.popup_bottom_recommand_theater);
      sKeys.put("layout/speed_menu_item_layout_0", com.jz.htdj.R.layout.speed_menu_item_layout);
      sKeys.put("layout/speed_menu_layout_0", com.jz.htdj.R.layout.speed_menu_layout);
      sKeys.put("layout/theater_tabbar_tab_item_0", com.jz.htdj.R.layout.theater_tabbar_tab_item);
      sKeys.put("layout/toast_follow_task_complete_0", com.jz.htdj.R.layout.toast_follow_task_complete);
      sKeys.put("layout/view_zfb_bind_email_0", com.jz.htdj.R.layout.view_zfb_bind_email);
      sKeys.put("layout/view_zfb_bind_phone_0", com.jz.htdj.R.layout.view_zfb_bind_phone);
      // Last of the 112 entries. The key count matches layoutIdMap's entry count, so every layout
      // can be looked up in both directions.
      sKeys.put("layout/welfare_circle_0", com.jz.htdj.R.layout.welfare_circle);
    }
  }
}
