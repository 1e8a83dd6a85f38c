/*
 * Holds a tab label and its two images of any type.
 */
package ui.tab

import android.graphics.Bitmap

data class TabData(val label: String?, val imgSelected: Any?, val imgUnselected: Any?) {
    /**
     * Cached bitmaps are declared in the body, so equals and hashCode ignore them.
     */
    var selectedBitmap: Bitmap? = null
    var unselectedBitmap: Bitmap? = null
}
