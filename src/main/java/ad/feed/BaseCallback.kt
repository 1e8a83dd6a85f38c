/*
 * Makes AdPlatform's show and close final no-ops for every subclass.
 */
package ad.feed

import app.ad.AdPlatform

abstract class BaseCallback : AdPlatform {

    final override fun show() {
    }

    final override fun close() {
    }
}
