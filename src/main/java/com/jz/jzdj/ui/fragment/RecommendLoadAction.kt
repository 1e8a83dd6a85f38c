/*
 * Applies a fetched recommend page: it sets the ad-mixed list, advances pageNum and re-enables
 * load-more with a preload index of 5.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

class RecommendLoadAction(
    private val fragment: VideoFragment,
    private val recommendVideos: List<RecommendVideoBean>
) {
    fun invokeSuspend() {
        fragment.setVideoList(fragment.buildItemsWithAds(recommendVideos), true)
        fragment.pageNum++
        fragment.binding.refreshLayout.setEnableLoadMore(true)
        fragment.binding.refreshLayout.setPreloadIndex(5)
    }
}
