package ad.feed

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Load-more footer of a list: [status] is the state of the last load, and a tap on a failed or
 * completed footer calls [reload], which asks [loadMore] for the next page again.
 */
class LoadMoreHelper(private val loadMore: () -> Unit) {
    var status: LoadMoreStatus? = null

    fun reload() {
        status = null
        loadMore()
    }
}
