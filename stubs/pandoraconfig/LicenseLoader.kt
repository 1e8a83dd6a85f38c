// Stand-in for the VOD "pandora" SDK's licence loader (pandoraconfig), written from its caller
// (AppInitHelper): no licence is available, so load() finds none. No licence file is read or made.
package pandoraconfig

import android.content.Context

class LicenseLoader private constructor(val context: Context?) {

    /** Always null: no licence is available. */
    fun load(uri: String?): ByteArray? = null

    class Builder(private val context: Context?) {
        fun build(): LicenseLoader = LicenseLoader(context)
    }
}
