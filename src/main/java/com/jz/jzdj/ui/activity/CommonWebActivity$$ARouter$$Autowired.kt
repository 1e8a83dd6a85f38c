/*
 * Copies four intent extras into the matching CommonWebActivity fields. Each field keeps its
 * current value when the extras bundle is null or the key is absent. The SerializationService is
 * looked up on every inject call.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [CommonWebActivity] from its intent extras.
 */
class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a CommonWebActivity makes this cast throw ClassCastException.
        val substitute = target as CommonWebActivity
        val extras = substitute.intent.extras
        // getString with a default returns the field's own value when the key is missing.
        substitute.url = if (null == extras) substitute.url else extras.getString("url", substitute.url)
        substitute.hideNav = if (null == extras) substitute.hideNav else extras.getString("hide_nav", substitute.hideNav)
        substitute.title = if (null == extras) substitute.title else extras.getString("title", substitute.title)
        substitute.pageName = if (null == extras) substitute.pageName else extras.getString("page_name", substitute.pageName)
    }
}
