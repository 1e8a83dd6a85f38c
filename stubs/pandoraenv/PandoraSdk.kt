// Stand-in for the VOD "pandora" SDK's environment (pandoraenv), written from its caller
// (AppInitHelper): it keeps the configuration and records which start-up steps have run. No
// player core is loaded.
package pandoraenv

import pandoraconfig.PandoraConfig

class PandoraSdk private constructor() {

    lateinit var config: PandoraConfig

    companion object {
        private val INSTANCE = PandoraSdk()

        @JvmStatic
        var debugEnabled: Boolean = false

        /** true once prepare() has run. */
        @JvmStatic
        var prepared: Boolean = false
            private set

        /** Set by initCore(): the player core is not available here, so it stays false. */
        @JvmStatic
        var coreAvailable: Boolean = false
            private set

        @JvmStatic
        fun instance(): PandoraSdk = INSTANCE

        @JvmStatic
        fun prepare() {
            prepared = true
        }

        @JvmStatic
        fun initCore() {
            coreAvailable = false
        }

        @JvmStatic
        fun initExtra() {
        }
    }
}
