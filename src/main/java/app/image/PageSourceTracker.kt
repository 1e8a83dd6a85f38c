/*
 * Keeps a most-recent-first list of page cache keys so callers can read the latest and previous
 * page source; a missing entry reads as an empty string.
 */
package app.image

import android.text.TextUtils
import app.exposure.CacheKeyProvider
import java.util.NoSuchElementException

object PageSourceTracker {
    @JvmField
    val pageSources = ArrayList<String>()

    @JvmStatic
    fun getFirstPageSource(): String {
        return if (pageSources.isNotEmpty()) pageSources[0] else ""
    }

    @JvmStatic
    fun getSecondPageSource(): String {
        return if (pageSources.size >= 2) pageSources[1] else ""
    }

    fun addPageSource(page: CacheKeyProvider) {
        val page = page.getCacheKey()
        if (TextUtils.isEmpty(page)) {
            return
        }
        if ("not set" == page) {
            return
        }
        // A repeat visit to the page already at the front adds nothing.
        if (getFirstPageSource() == page) {
            return
        }
        AppLog2.debug("add page source page:$page", "PageSourcePresent")
        pageSources.add(0, page)
        // Insertions go to index 0, so removing the last element drops the oldest; reaching size
        // 10 trims the list back to 9.
        if (pageSources.size >= 10) {
            if (pageSources.isEmpty()) {
                throw NoSuchElementException("List is empty.")
            }
            pageSources.removeAt(pageSources.lastIndex)
        }
    }
}
