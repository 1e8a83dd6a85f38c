/*
 * Routes a URL string through RouterJump.startUri, silently ignoring null or blank URLs; the
 * default context is the last tracked activity, else the application context.
 */
@file:JvmName("RouterJumpKt")

package com.lib.base_module.router

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import lifecycle.ActivityStack
import app.ad.AppUtils2

@JvmOverloads
fun routerBy(url: String?, context: Context = ActivityStack.activities.lastOrNull() ?: AppUtils2.getAppContext()
             , bundle: Bundle? = null, flags: Int = -1, callback: NavigationCallback? = null){
    RouterJump.startUri(context,url?.takeIf { it.isNotBlank() } ?: return,bundle,flags,callback)
}
