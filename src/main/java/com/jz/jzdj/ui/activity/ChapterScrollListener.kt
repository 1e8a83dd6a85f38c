/*
 * Keeps the section tab strip in step with the chapter row as the user scrolls it. Each scroll
 * finds the first completely visible chapter position. If the selected tab no longer covers that
 * position, the first SectionTab whose `in` accepts it becomes selected and is scrolled to the
 * start. It reads and writes the activity's selectedSectionIndex and sectionAdapter, so it must
 * only be attached after initView has assigned them.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.data.SectionTab
import com.lib.common.ext.scrollToPositionWithOffset

class ChapterScrollListener(
    private val activity: TheaterDetailActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        // 当前选中的分组仍包含首个完整可见的章节时无需切换
        val currentTab = activity.sectionAdapter.models?.get(activity.selectedSectionIndex)
        if (currentTab is SectionTab && currentTab.`in`(firstCompletelyVisibleItemPosition)) {
            return
        }
        val models = activity.sectionAdapter.models ?: return
        for ((index, item) in models.withIndex()) {
            if (item is SectionTab && item.`in`(firstCompletelyVisibleItemPosition)) {
                activity.selectedSectionIndex = index
                // Rebinding every tab lets each one compare itself with the new
                // selectedSectionIndex and update its highlight.
                activity.sectionAdapter.notifyDataSetChanged()
                val findTabIndex = activity.selectedSectionIndex
                if (findTabIndex < 0) {
                    return
                }
                // Offset 0 puts the chosen tab at the left edge of rvSection.
                scrollToPositionWithOffset(activity.binding.rvSection, findTabIndex, 0)
                return
            }
        }
    }
}
