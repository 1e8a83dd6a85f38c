/*
 * loadInto puts one entry into the providers map it is given, and its RouteMeta carries the same
 * values as the degrade group's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lib.base_module.router.DegradeServiceImpl;

import java.util.Map;

/**
 * Provider index: navigation(DegradeService.class) finds the app's degrade service by its interface name.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the fully qualified interface name, not a path, but the meta still holds path
    // /degrade/Service and group degrade, matching the group entry.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/Service", "degrade", null, -1, Integer.MIN_VALUE));
  }
}
