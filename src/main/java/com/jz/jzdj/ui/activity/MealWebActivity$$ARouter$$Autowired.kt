package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [MealWebActivity] from its intent extras.
 */
class `MealWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Each field keeps its current value when there are no extras or the key is missing.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a MealWebActivity.
        val substitute = target as MealWebActivity
        val extras = substitute.intent.extras
        substitute.autoSign = if (null == extras) substitute.autoSign else extras.getString("auto_sign", substitute.autoSign)
        substitute.source = if (null == extras) substitute.source else extras.getString("source", substitute.source)
    }
}
