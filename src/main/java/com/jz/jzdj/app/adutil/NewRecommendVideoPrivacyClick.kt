/*
 * Reports a click as the label 隐私 with the privacy URL, or an empty string when the info or URL is
 * null.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import com.bytedance.sdk.openadsdk.ComplianceInfo

class NewRecommendVideoPrivacyClick(
    private val callback: AdViewBuilder.TwoStringCallback,
    private val complianceInfo: ComplianceInfo?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.onResult("隐私", complianceInfo?.privacyUrl ?: "")
    }

}
