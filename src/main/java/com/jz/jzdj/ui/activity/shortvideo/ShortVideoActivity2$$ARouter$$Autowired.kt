/*
 * Copies launch-intent extras into a ShortVideoActivity2's fields, one fixed key per field. Each
 * field's current value is passed as the default, so a missing extra leaves that field unchanged.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoActivity2$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives anything other than a
    // ShortVideoActivity2.
    val substitute = `object` as ShortVideoActivity2
    // For string fields, a null extras bundle falls through the elvis to the existing value, and
    // getString returns the passed default when the key is absent.
    substitute.pushId = substitute.intent.extras?.getString("push_id", substitute.pushId)
        ?: substitute.pushId
    substitute.theaterId = substitute.intent.getIntExtra("theater_id", substitute.theaterId)
    substitute.fromType = substitute.intent.getIntExtra("from_type", substitute.fromType)
    substitute.fromTypeId = substitute.intent.extras?.getString("from_type_id",
        substitute.fromTypeId) ?: substitute.fromTypeId
    substitute.theaterNum = substitute.intent.getIntExtra("theater_num", substitute.theaterNum)
    substitute.duration = substitute.intent.getIntExtra("duration", substitute.duration)
    substitute.forceSwitch = substitute.intent.getBooleanExtra("forceSwitch", substitute.forceSwitch)
    substitute.extStatJson = substitute.intent.extras?.getString("ext_stat_json",
        substitute.extStatJson) ?: substitute.extStatJson
  }
}
