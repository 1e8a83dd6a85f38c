/*
 * Functional interface returning an ad.feed AppHelper, a distinct type from the app.image class of
 * the same name.
 */
package app.contracts

import ad.feed.AppHelper

fun interface PlayerProvider {
    fun getPlayer(): AppHelper
}
