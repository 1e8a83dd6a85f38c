/*
 * Hooks into startup initialization so that, once it reports completion, event reporting is
 * initialized.
 */
package app.callbacks

import app.startup.InitCallback
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.log.EventReporter

class AppInitCallback(
    private val helper: AppInitHelper
) : InitCallback {

    override fun onInitComplete() {
        EventReporter.init()
    }
}
