/*
 * Copies three int extras of the opening intent into the activity's fields when ARouter injects
 * it. A missing key, or an intent with no extras at all, leaves that field with the value it
 * already had.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [TheaterDetailActivity] from its intent extras.
 */
class `TheaterDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a TheaterDetailActivity.
        val substitute = target as TheaterDetailActivity
        val extras = substitute.intent.extras
        // getInt's second argument is the fallback, so with no key_theater_id extra, theaterId
        // keeps whatever it was initialised to.
        substitute.theaterId = if (null == extras) substitute.theaterId else extras.getInt("key_theater_id", substitute.theaterId)
        substitute.detailFrom = if (null == extras) substitute.detailFrom else extras.getInt("key_detail_from", substitute.detailFrom)
        substitute.chapterIndex = if (null == extras) substitute.chapterIndex else extras.getInt("key_chapter_index", substitute.chapterIndex)
    }
}
