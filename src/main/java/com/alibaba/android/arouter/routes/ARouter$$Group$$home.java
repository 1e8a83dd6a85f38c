/*
 * Registers the lone "home" group route, which maps /home/playDetail to a short-video activity and
 * declares eight extra names with their type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in the app group, the key keeps camel case while RouteMeta gets the lowercased path.
    // Among the eight extras, forceSwitch is the only one with code 0.
    atlas.put("/home/playDetail", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity2.class, "/home/playdetail", "home", new java.util.HashMap<String, Integer>(){{put("from_type", 3); put("theater_num", 3); put("duration", 3); put("forceSwitch", 0); put("push_id", 8); put("theater_id", 3); put("from_type_id", 8); put("ext_stat_json", 8); }}, -1, Integer.MIN_VALUE));
  }
}
