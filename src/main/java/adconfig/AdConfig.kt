package adconfig

import androidx.collection.ArrayMap

/**
 * The ad set-up: [typeMap] maps an ad type code of the ad config (as text) to the kind of ad
 * loader that shows it ("ad_splash", "ad_feed", "ad_draw", "ad_reward"). The codes are the
 * ad_type values the app's ad events send: 1 feed, 3 reward video, 4 draw; the splash slots
 * (triggers 3 and 14), which send the config's own type, use 5. A code not in the map is not
 * supported and its load only times out.
 */
class AdConfig {
    var typeMap: ArrayMap<String, String> = ArrayMap<String, String>().apply {
        put("1", "ad_feed")
        put("3", "ad_reward")
        put("4", "ad_draw")
        put("5", "ad_splash")
    }
}
