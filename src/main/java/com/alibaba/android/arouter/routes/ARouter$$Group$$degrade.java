/*
 * Fills the caller's atlas map with this group's one route each time loadInto runs, keyed by the
 * route's path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lib.base_module.router.DegradeServiceImpl;

import java.util.Map;

/**
 * Route table for the "degrade" group, holding only the degrade service.
 */
public class ARouter$$Group$$degrade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route to DegradeServiceImpl whose path and group match its key, with no parameter
    // types and priority -1.
    atlas.put("/degrade/Service", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/Service", "degrade", null, -1, Integer.MIN_VALUE));
  }
}
