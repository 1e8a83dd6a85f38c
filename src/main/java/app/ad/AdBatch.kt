/*
 * Holds an optional ad config together with a mutable list of interceptors.
 */
package app.ad

import adconfig.AdConfig

class AdBatch {

    var config: AdConfig? = null
    var items = ArrayList<AdInterceptor>()

}
