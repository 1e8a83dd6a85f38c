/*
 * Registers nineteen activity destinations of the "app" route group into a table keyed by path
 * string, which the caller hands in. Each entry pairs a path with a RouteMeta built from the route
 * type, the activity class, the path, the group name and, for some routes, a map from extra names
 * to integer type codes. The one method only writes to the map it receives and keeps no state of
 * its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.CommonWebActivity;
import com.jz.jzdj.ui.activity.HotSplashActivity;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.MealWebActivity;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SearchActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.TheaterHotTopActivity;
import com.jz.jzdj.ui.activity.VipRechargeListActivity;
import com.jz.jzdj.ui.activity.WelfareWebActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;

import java.util.Map;

/**
 * The suffix after the last $$ matches the group string "app" passed to every RouteMeta below, and
 * every path here begins with /app/.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Puts one entry per route. Under the usual Map.put contract a repeat call overwrites the same
   * keys, so calling it twice still leaves nineteen entries rather than duplicates.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialisation creates an anonymous HashMap subclass filled with extra names
    // mapped to integer type codes. Routes that declare no extras pass null in this slot instead,
    // as the next line does.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("tab", 3); put("exportUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/me/likeit_appointment", RouteMeta.build(RouteType.ACTIVITY, LikeItAppointmentActivity.class, "/app/me/likeit_appointment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/meal", RouteMeta.build(RouteType.ACTIVITY, MealWebActivity.class, "/app/meal", "app", new java.util.HashMap<String, Integer>(){{put("auto_sign", 8); put("source", 8); }}, -1, Integer.MIN_VALUE));
    // The map key keeps its camel case, while the path stored in RouteMeta is all lowercase, so
    // the two strings are not equal. The same split repeats for every mixed-case path below, such
    // as /app/user/accountInfo.
    atlas.put("/app/mineCollect", RouteMeta.build(RouteType.ACTIVITY, MineCollectActivity.class, "/app/minecollect", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mineHistory", RouteMeta.build(RouteType.ACTIVITY, MineHistoryActivity.class, "/app/minehistory", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mineIncome", RouteMeta.build(RouteType.ACTIVITY, MineIncomeActivity.class, "/app/mineincome", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/newVipRecharge", RouteMeta.build(RouteType.ACTIVITY, NewVipRechargeActivity.class, "/app/newviprecharge", "app", null, -1, Integer.MIN_VALUE));
    // Each route builds its own parameter map, so editing the three names here leaves the other
    // routes' extras untouched.
    atlas.put("/app/playlet/detail", RouteMeta.build(RouteType.ACTIVITY, TheaterDetailActivity.class, "/app/playlet/detail", "app", new java.util.HashMap<String, Integer>(){{put("key_detail_from", 3); put("key_theater_id", 3); put("key_chapter_index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/simple/page", RouteMeta.build(RouteType.ACTIVITY, SimpleActivity.class, "/app/simple/page", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash/hot", RouteMeta.build(RouteType.ACTIVITY, HotSplashActivity.class, "/app/splash/hot", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/theater/hot/top", RouteMeta.build(RouteType.ACTIVITY, TheaterHotTopActivity.class, "/app/theater/hot/top", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/user/accountInfo", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/app/user/accountinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/user/logOff", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/app/user/logoff", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/vipRechargeList", RouteMeta.build(RouteType.ACTIVITY, VipRechargeListActivity.class, "/app/viprechargelist", "app", null, -1, Integer.MIN_VALUE));
    // This is the largest parameter map in the group: four names, all given the same code that the
    // meal and welfare routes use for their extras.
    atlas.put("/app/web/new", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/app/web/new", "app", new java.util.HashMap<String, Integer>(){{put("page_name", 8); put("title", 8); put("url", 8); put("hide_nav", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/welfare", RouteMeta.build(RouteType.ACTIVITY, WelfareWebActivity.class, "/app/welfare", "app", new java.util.HashMap<String, Integer>(){{put("auto_sign", 8); put("page_source", 8); }}, -1, Integer.MIN_VALUE));
    // Every entry passes the same trailing arguments, -1 and Integer.MIN_VALUE. A new route copied
    // from these lines keeps them unless changed on purpose.
    atlas.put("/app/withDrawal", RouteMeta.build(RouteType.ACTIVITY, WithDrawalActivity.class, "/app/withdrawal", "app", null, -1, Integer.MIN_VALUE));
  }
}
