// Stand-in for the VOD "pandora" SDK's licence check (pandoralicense), written from its caller
// (AppInitHelper): the check ALWAYS refuses. No key or licence file is held or read.
package pandoralicense

import com.pandora.ttlicense2.LicenseManager

class AdLicense private constructor() {

    /** false until start() has run, and false after: the licence is always refused. */
    var licensed: Boolean = false
        private set

    fun start() {
        licensed = LicenseManager.getInstance().checkSDKAuth("vod_play") > 0
    }

    object Holder {
        @JvmField
        val instance = AdLicense()
    }
}
