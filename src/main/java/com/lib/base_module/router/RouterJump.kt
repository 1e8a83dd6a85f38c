/*
 * Turns route strings into navigation: app-scheme URLs go through ARouter, http and https URLs are
 * wrapped into the in-app web route, and anything else becomes an implicit VIEW intent. startUri
 * is the hub; the helpers build query strings, remap old paths, add reorder flags for detail pages
 * and decide interception, which may bring the app to the front instead of navigating. A flag of
 * -1 means no flags.
 */
package com.lib.base_module.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bringAppToFront
import lifecycle.ActivityStack
import app.image.AppLog2
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

object RouterJump {
    // 旧路由路径 -> 新路由路径
    private val routerPathCompatMap by lazy {
        mapOf<String, String>(
            Pair("/app/videoInfo","/home/playDetail")
        )
    }

    /**
     * Matches Uri.path exactly; a hit swaps only the path and keeps scheme, host and query, so
     * /app/videoInfo?id=3 becomes /home/playDetail?id=3.
     */
    private fun compatOldPath(uri: Uri): Uri{
        val path = uri.path ?: ""
        return if (routerPathCompatMap.containsKey(path)){
            uri
                    .buildUpon()
                    .path(routerPathCompatMap[path])
                    .build()
        }else uri
    }

    fun getRouteURL(path: String, map: Map<String, String>?=null):String{
        var url = "htshortplay://jiuzhou${path}"
        if (map != null && !(map.isEmpty())){
            url += "?${map2Pair(map)}"
        }
        return url
    }


    // 需要切回前台时拦截跳转，必要时把应用带到前台
    private fun interruptNecessary(uri: Uri?):Boolean{
        // Returns true when the caller must stop, either because the injected hook says so or
        // because the path is /app/foreground. Since res is still false at each check, the
        // condition reduces to startedCount <= 0, so the app is brought forward only then.
        var res = false
        if (RouterInterceptor.injectMoveAppToFront?.invoke() == true){
            if (ActivityStack.startedCount <= 0 == !res) {
                bringAppToFront()
            }
            res = true
        }else{
            when(uri?.path){
                "/app/foreground"->{
                    if (ActivityStack.startedCount <= 0 == !res){
                        bringAppToFront()
                    }
                    res = true
                }
            }
        }
        return res
    }

    /**
     * Keys are written as-is and only values are URL-encoded, joined by &; for example {a=x y}
     * gives a=x+y.
     */
    private fun map2Pair(map: Map<String, String>): String {
        var res = ""
        for ((k, v) in map) {
            if (!res.isBlank()) {
                res += "&"
            }
            try {
                res += k + "=" + URLEncoder.encode(v, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return res
    }

    /**
     * Both detail paths get FLAG_ACTIVITY_REORDER_TO_FRONT, alone when flags is -1 or OR-ed onto
     * the caller's flags; other paths return flags unchanged.
     */
    private fun uriFlagApply(uri: Uri, flags: Int):Int{
        var f = flags
        when(uri.path){
            "/home/playDetail", "/app/playlet/detail" -> {
                if (f == -1) {
                    f = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                } else {
                    f = f or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
            }
        }
        return f
    }

    /**
     * Null or blank input yields an empty string; if decoding throws, the undecoded text is
     * returned.
     */
    fun decodeStr(str: String?):String {
        var s = str
        if (s == null || s.isBlank()) {
            s = null
        }
        if (s != null) {
            try {
                s = URLDecoder.decode(s, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return s ?: ""
    }

    /**
     * If encoding throws, the input comes back unchanged.
     */
    fun encodeStr(str: String):String{
        var res = str
        try {
            res = URLEncoder.encode(str, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return res
    }

    fun startUri(context: Context, scheme: String, bundle: Bundle?=null, flag: Int = -1, callback: NavigationCallback? = null):Boolean{
        AppLog2.debug("startUri $scheme", "startUri")
        // An empty scheme falls back to the foreground route, which interruptNecessary always
        // intercepts, so it only raises the app.
        val url = if (TextUtils.isEmpty(scheme)) {
            getRouteURL("/app/foreground")
        }else scheme
        // This prefix check is case-sensitive, unlike the http checks. False is returned only when
        // this block throws or no activity handles the implicit intent; an intercepted route
        // counts as success.
        if (url.startsWith("htshortplay")){
            try {
                var uri = Uri.parse(url)
                uri = compatOldPath(uri)

                if (interruptNecessary(uri)){
                    return true
                }

                val postcard = ARouter.getInstance()
                        .build(uri)
                        .with(bundle)
                val f = uriFlagApply(uri,flag)
                if (f != -1) postcard.withFlags(f)
                postcard.navigation(context, callback)
            }catch (e:Exception){
                e.printStackTrace()
                return false
            }
        } else if (url.lowercase(Locale.getDefault()).startsWith("http://", false) || url.lowercase(
                Locale.getDefault()
            ).startsWith("https://", false)
        ) {
            toWeb(context, url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            if (flag != -1){
                intent.flags = flag
            }
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, added
            // on top of any caller flags.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.data = Uri.parse(url)
            // 验证是否有Activity可以接收隐式Intent
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent)
            } else {
                Log.e("Activity", "Can't find activity handle the link")
                return false
            }
        }
        return true
    }

    /**
     * The tab index travels as a query parameter; onArrive, when given, runs from
     * NavCallback.onArrival after ARouter reaches the target.
     */
    fun toMainTab(mContext: Context, tab: Int,bundle: Bundle?= null,onArrive: (()->Unit)?=null){
        startUri(mContext,getRouteURL("/app/main", ArrayMap<String,String>().apply {
            put("tab",tab.toString())
        }),bundle,
            callback = onArrive?.let {
                object :NavCallback(){
                    override fun onArrival(postcard: Postcard?) {
                        onArrive()
                    }
                }
            })
    }

    /**
     * hide_nav is "1" if hideNav is true, or if hideNav is null and the URL's dHiddenNavi
     * parameter is "1" or "true"; title and page_name fall back to navTitle and statPageName and
     * are left out when blank.
     */
    @JvmOverloads
    fun toWeb(context: Context, url: String, hideNav: Boolean?=null, title: String?=null, pageName: String?=null){
        val uri = Uri.parse(url)
        val hideNavUrl = uri.getQueryParameter("dHiddenNavi")
        startUri(context = context
                ,getRouteURL("/app/web/new")
                ,bundleOf(
            "url" to url
            , "hide_nav" to if (hideNav ?: (hideNavUrl == "1" || hideNavUrl == "true")) "1" else "0"
        ).also { bd->
            (title ?: uri.getQueryParameter("navTitle"))?.takeIf { it.isNotBlank() }?.let { bd.putString("title", it) }
            (pageName ?: uri.getQueryParameter("statPageName"))?.takeIf { it.isNotBlank() }?.let { bd.putString("page_name", it) }
        }
            )
    }

}
