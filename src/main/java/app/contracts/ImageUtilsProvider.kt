/*
 * Functional interface that hands out the app.image AppHelper each time it is called.
 */
package app.contracts

import app.image.AppHelper

fun interface ImageUtilsProvider {
    fun getImageUtils(): AppHelper
}
