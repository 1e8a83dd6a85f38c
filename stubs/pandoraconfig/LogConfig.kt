// Stand-in for the VOD "pandora" SDK's log configuration (pandoraconfig), written from its caller
// (AppInitHelper): the directory the SDK would write its logs to.
package pandoraconfig

import android.content.Context

class LogConfig(builder: Builder) {
    val context: Context? = builder.context
    val logDir: String? = builder.logDir

    class Builder(val context: Context?) {
        var logDir: String? = null
    }
}
