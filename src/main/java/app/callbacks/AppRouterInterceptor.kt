/*
 * Registers an ARouter interceptor at priority 8 that lets every navigation through unchanged.
 * Initialization does nothing, and each postcard is handed straight to the continue callback.
 */
package app.callbacks

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

// ========================================
// AppRouterInterceptor.kt - 路由跳转拦截器
// ========================================

@Interceptor(name = "AppARouterInterceptor", priority = 8)
class AppRouterInterceptor : IInterceptor {

    override fun init(context: Context?) {
    }

    /**
     * With a null callback nothing is resumed, and the postcard goes no further here.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // 继续执行
        callback?.onContinue(postcard)
    }
}
