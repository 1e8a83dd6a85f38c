/*
 * Checks, for a logged-in user, whether the follow task has a coin reward to show, at most once
 * per calendar day. checkTask launches a coroutine on mainScope that waits 1.5 seconds and returns
 * early if the stored completion time falls on today. Otherwise it fetches "task/theater" through
 * RxHttp and parses the response into FollowTaskCheckBean. A positive coin_val is posted to
 * followTaskCoinLD and the current time is saved, which blocks further checks for the rest of that
 * day. Exceptions in the coroutine go to TaskErrorHandler.
 */
package com.jz.jzdj.app.util

import androidx.lifecycle.MutableLiveData
import rxhttp.wrapper.entity.OkResponse
import com.jz.jzdj.data.response.FollowTaskCheckBean
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.tencent.bugly.crashreport.CrashReport
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object FollowTaskUtil {
    /**
     * Created lazily on first access and written only when coin_val is above zero, so a result of
     * zero leaves the last posted value in place.
     */
    val followTaskCoinLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun checkTask(){
        val u =  User.get()
        // Users who are not logged in, or have no User object, get no delay and no request.
        if(u == null || !u.isLogin() ) return
        
        mainScope.launch(TaskErrorHandler()){
            delay(1500)

            val lastTimeKey = "follow_task_comp_last_time"
            // A missing key defaults to 0, a time that is never today, so the first check always
            // goes on to the request.
            val cLastTime = SPUtils.getValue(0L, lastTimeKey) as Number
            val isToday = TimeDateUtils.isToday(cLastTime.toLong())
            if(isToday) return@launch

            val request = RxHttp.get("task/theater")
            request.prepare()
            // 目标类型为 OkResponse<T> 时按 T 解析并包装
            val type = typeOf<FollowTaskCheckBean>().javaType
            // FollowTaskCheckBean is not an OkResponse, so actualType equals type and the plain
            // parser is used rather than OkResponseParser.
            val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                type.actualTypeArguments[0]
            } else {
                null
            }) ?: type
            val parser = ResParser<FollowTaskCheckBean>(actualType)
            val converter: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
            @Suppress("UNCHECKED_CAST")
            val checkBean = AwaitImpl(request, converter as Parser<Any>).await() as FollowTaskCheckBean

            checkBean.coin_val
                .takeIf { it > 0 }
                ?.let {
                    followTaskCoinLD.value = it
                    // The time is saved only after a reward is found, so a day with coin_val 0 is
                    // checked again on the next call.
                    SPUtils.putValue(lastTimeKey, false, System.currentTimeMillis())
                }

        }
    }
    
}

private class TaskErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions thrown in the coroutine, including failures from the request or parsing in
        // await(), are reported to Bugly as caught exceptions and printed.
        CrashReport.postCatchedException(exception)
        exception.printStackTrace()
    }
}
