// Stand-in for BaseRecyclerViewAdapterHelper 3.x LoadMoreStatus (the states the app refers to).
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus {
    Complete, Fail
}
