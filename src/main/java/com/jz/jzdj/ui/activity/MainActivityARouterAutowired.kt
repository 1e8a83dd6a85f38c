/*
 * Copies the "exportUrl" and "tab" intent extras into a MainActivity, keeping each field's current
 * value when the extras bundle or key is absent.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as MainActivity
        target.exportUrl = (target.intent.extras?.getString("exportUrl",target.exportUrl) ?: target.exportUrl) as String
        target.tab = target.intent.getIntExtra("tab", target.tab)
    }
}
