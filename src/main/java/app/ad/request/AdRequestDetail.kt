package app.ad.request

import adcore.AdRequest2
import androidx.collection.ArrayMap

/**
 * A feed ad request that is reported: besides the request's own extras ("page", "desc"), it
 * carries the caller's report parameters, which are copied into every ad event sent for it.
 */
open class AdRequestDetail : AdRequest2() {

    /** The ad type code, or null while the request has none. */
    val adType: String?
        get() = type.ifEmpty { null }

    /** Extra event parameters, added last to each ad event of this request. */
    val reportParams: ArrayMap<String, Any> = ArrayMap()
}
