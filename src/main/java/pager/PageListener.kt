package pager

/**
 * Page events of a paging list (com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager): the first page is
 * laid out, a page leaves the screen (isNext: the list was moving toward later pages), and a page
 * settles as the selected one (isBottom: it is the last item).
 */
interface PageListener {
    fun onInitComplete()

    fun onPageRelease(position: Int, isNext: Boolean)

    fun onPageSelected(position: Int, isBottom: Boolean)
}
