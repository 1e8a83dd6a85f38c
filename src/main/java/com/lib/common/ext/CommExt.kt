/*
 * Shared app-wide helpers: a lazily built Gson and a main-thread coroutine scope, color lookup
 * through the application context, RecyclerView offset scrolling, JSON serialization, activity
 * launching and long toasts. Both launch helpers start from the last entry of
 * ActivityStack.activities and fall back to the application context with FLAG_ACTIVITY_NEW_TASK
 * when that list is empty.
 */
package com.lib.common.ext

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import lifecycle.ActivityStack
import toastpkg.ToastParams
import toastpkg.ToastUtil
import app.ad.AppUtils2

/**
 * One Gson instance is created on first use and shared by every toJson call; SYNCHRONIZED makes
 * concurrent first calls agree on it.
 */
val gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {  Gson() }

/**
 * SupervisorJob keeps one failing child coroutine from cancelling the scope and its siblings;
 * children run on the UI thread.
 */
val mainScope by lazy{ CoroutineScope(SupervisorJob() + Dispatchers.Main) }

/**
 * 得到颜色值
 */

fun getColor(@ColorRes colorId : Int) : Int {
    // Resolved against the application context, so attributes come from the app theme rather than
    // any activity theme.
    return ContextCompat.getColor(AppUtils2.getAppContext(),colorId)
}

/** The same as an extension, the form most callers use. */
@JvmName("scrollToPositionWithOffsetOf")
fun RecyclerView.scrollToPositionWithOffset(itemPostion: Int, scrollPostion: Int) =
    scrollToPositionWithOffset(this, itemPostion, scrollPostion)

/**
 * 将list Bean List 滚动到指定位置
 *
 * @param view
 * @param itemPostion
 * @param scrollPostion
 */
fun scrollToPositionWithOffset(view: RecyclerView, itemPostion: Int, scrollPostion: Int) {

    // With no layout manager attached there is nothing to scroll, so the call does nothing.
    if (view!!.layoutManager == null){
        return
    }

    // The safe cast admits LinearLayoutManager and subclasses such as GridLayoutManager; any other
    // manager yields null and the scroll is skipped.
    val mLayoutManager = view!!.layoutManager as? LinearLayoutManager
    if (mLayoutManager != null) {

        // Puts item itemPostion scrollPostion pixels from the list's start edge.
        mLayoutManager?.scrollToPositionWithOffset(itemPostion, scrollPostion)

    }
}

/**
 * 对象转json串
 */

fun Any?.toJson(): String {
    // A null receiver serializes to the text "null".
    return gson.toJson(this)
}

/**
 * 跳转activity
 */
fun startActivity(intentClass: Class<*>) {
    val intent = Intent(AppUtils2.getAppContext(), intentClass);
    // Launching from the top activity keeps the new screen in that activity's task.
    var act: ContextWrapper? = ActivityStack.activities.lastOrNull()
    if (act == null) {
        act = AppUtils2.getAppContext()
        // A non-activity context cannot start an activity without a new task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    act.startActivity(intent)
}

/**
 * 跳转activity并传递参数
 */
fun startActivityWithBundle(intentClass: Class<*>, extras: Bundle) {
    val intent = Intent(AppUtils2.getAppContext(), intentClass);
    // Extras are attached before the launching context is chosen, so both paths carry them.
    intent.putExtras(extras);
    var act: ContextWrapper? = ActivityStack.activities.lastOrNull()
    if (act == null) {
        act = AppUtils2.getAppContext()
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    act.startActivity(intent)
}

/**
 * 显示Toast
 */
fun showToast(msg: String){
    val toast = ToastParams()
    toast.text=msg
    // Duration is fixed at long for every message.
    toast.duration=Toast.LENGTH_LONG
    ToastUtil.show(toast);
}
