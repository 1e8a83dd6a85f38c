/*
 * Adds one router interceptor class to the map the caller supplies, under the integer key 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import app.callbacks.AppRouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Stores the class rather than an instance, so whoever reads the map does the construction.
    interceptors.put(8, AppRouterInterceptor.class);
  }
}
