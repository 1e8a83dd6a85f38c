/*
 * Reports a click as the label 权限 with the permission URL, or an empty string when the info or URL
 * is null.
 */
package com.jz.jzdj.app.adutil

import android.view.View
import com.bytedance.sdk.openadsdk.ComplianceInfo

class DetailImagePermissionClick(
    private val callback: AdViewBuilder.TwoStringCallback,
    private val complianceInfo: ComplianceInfo?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.onResult("权限", complianceInfo?.permissionUrl ?: "")
    }

}
