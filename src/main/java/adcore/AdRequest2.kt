package adcore

import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.jz.jzdj.ad.core.FillType

/**
 * One ad load for a position: which ad (id, type, source platform), where it goes and who hears
 * its events. The loader that shows the ad sets [showEcpm].
 */
open class AdRequest2 {
    /** The position (scene) the ad was asked for, e.g. "3" for the splash. */
    var position: String = ""

    var adId: String = ""

    /** The ad type code from the ad config. */
    var type: String = ""

    /** The ad platform, e.g. "csj". */
    var source: String = ""

    var extras: ArrayMap<String, Any> = ArrayMap()

    var options: ArrayMap<String, Any> = ArrayMap()

    var container: ViewGroup? = null

    var fillType: FillType = FillType.AUTO

    var listener: AdListener? = null

    /** How long the platform may take to load the ad, in milliseconds. */
    var timeout: Long = 3500

    /** The eCPM of the shown ad as reported by the platform; null until shown. */
    var showEcpm: String? = null

    /** The shown ad's eCPM, "0" while unknown. */
    fun ecpm(): String = showEcpm ?: "0"
}
