// Stand-in for the VOD "pandora" SDK's start-up configuration (pandoraconfig), written from its
// caller (AppInitHelper): a plain holder of the values the app passes in. No licence is read.
package pandoraconfig

import android.content.Context

class PandoraConfig(builder: Builder) {
    val context: Context? = builder.context
    val appId: String? = builder.appId
    val appName: String? = builder.appName
    val version: String? = builder.version
    val channel: String? = builder.channel
    val licenseUri: String? = builder.licenseUri
    val licenseLoader: LicenseLoader? = builder.licenseLoader
    val logConfig: LogConfig? = builder.logConfig
    val debug: Boolean = builder.debug

    class Builder {
        lateinit var context: Context
        var appId: String? = null
        var appName: String? = null
        var version: String? = null
        var channel: String? = null
        var licenseUri: String? = null
        var licenseLoader: LicenseLoader? = null
        var logConfig: LogConfig? = null
        var debug: Boolean = false
    }

    override fun toString(): String =
        "PandoraConfig(appId=$appId, appName=$appName, version=$version, channel=$channel, licenseUri=$licenseUri, debug=$debug)"
}
