/*
 * Shows search results for a keyword passed in the fragment arguments, alongside a grid of
 * recommended titles. initData reads the keyword, records it at the front of a saved search
 * history and asks the view model to load results. initView builds one binding adapter per list
 * and subscribes to the view model's result and recommendation streams. Both lists bind rows
 * through a view binding cached on each holder. On a tap, each list reports two events before
 * opening the player with the item's id and title.
 */
package com.jz.jzdj.ui.activity

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.image.PageSourceTracker
import app.listeners.ActionObserver
import app.image.AppHelper.dpToPx
import app.image.AppHelper.hideView
import app.image.AppHelper.intDpToPx
import bindingadapter.ImageBindingAdapter.loadImage
import ext.setGridLayout
import app.image.AppHelper.setLinearLayout
import app.image.AppHelper.setupBindingAdapter
import app.image.AppHelper.showView
import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.FragmentSearchResultBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultLikeItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.SearchResultVM
import com.lib.common.util.SPUtils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import model.LikeItem
import model.ResultItem
import requestpkg.LoadingState

class SearchResultFragment : BaseFragment<SearchResultVM, FragmentSearchResultBinding>(R.layout.fragment_search_result) {
    /**
     * Adapter of the vertical result list, assigned in initView and null before that.
     */
    var resultAdapter:BindingAdapter?=null
    @JvmField
    var likeAdapter:BindingAdapter?=null

    /**
     * Keyword read from the arguments in initData; it stays empty if the argument is absent.
     */
    var keywords:String=""

    /**
     * Shows the overlay and sets its animation image each time loading starts.
     */
    override fun showCustomLoading(setting: LoadingState) {
        showView(binding.loadingLayout)
        binding.loadingBoneIcon.setImageResource(R.mipmap.loading_common_list)
    }

    /**
     * Clearing the drawable on dismiss drops the image reference while the overlay is hidden.
     */
    override fun dismissCustomLoading(setting: LoadingState) {
        hideView(binding.loadingLayout)
        binding.loadingBoneIcon.setImageDrawable(null)
    }

    /**
     * Nothing happens without arguments. With arguments but no keyword entry, an empty string is
     * both saved to history and searched.
     */
    override fun initData() {
        arguments?.let { bundle ->
            keywords = bundle.getString(KEY_KEYWORDS)?:""
            saveKeyword(keywords)
            viewModel.loadByKeywords(keywords)
        }
    }

    override fun initView() {
        super.initView()

        with(binding.remindResultList){
            // Item spacing of 25dp is converted to pixels once, when the view is set up.
            addItemDecoration(GridSpacingItemDecoration(dpToPx(25f).toInt()))
            setGridLayout(3)
            likeAdapter = setupBindingAdapter(this) {
                addType<LikeItem>(R.layout.layout_search_result_like_item)
                onBind{
                    // 复用已缓存的 ViewBinding，首次通过反射调用 bind 创建
                    val vb: LayoutSearchResultLikeItemBinding
                    // The binding is cached on the holder, so the reflective bind call runs once
                    // per view and later binds reuse the cast instance.
                    val cachedBinding = viewBinding
                    if (cachedBinding == null) {
                        vb = LayoutSearchResultLikeItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as LayoutSearchResultLikeItemBinding
                        viewBinding = vb
                    } else {
                        vb = cachedBinding as LayoutSearchResultLikeItemBinding
                    }
                    val data = getModel<LikeItem>()
                    // An empty id hides the cell with INVISIBLE rather than GONE, so the cell
                    // still keeps its slot in the grid.
                    if(data.id.isEmpty()){
                        vb.root.visibility = View.INVISIBLE
                    }else{
                        vb.root.visibility = View.VISIBLE
                    }
                    loadImage(vb.cover, data.cover, 0, 6)
                    vb.title.text = data.title
                    vb.chapterSize.text = data.chapterSize
                }
                onClick(R.id.cl_content) {
                    val data = getModel<LikeItem>()
                    // The click reports the item, then an entry event whose source is the first
                    // tracked page; both are sent before the player opens.
                    EventReporter.report("page_search_result_click_item", "page_seearch_result", ActionType.EVENT_TYPE_CLICK){
                        putParam(data.id, "theater_id")
                    }
                    val fromPage = PageSourceTracker.getFirstPageSource()
                    EventReporter.report("immersion_play_enter", fromPage, ActionType.EVENT_TYPE_SHOW){
                        putParam("other", "from")
                        putParam(data.id, "shortplay_id")
                    }
                    // The id string must parse as an Int, because toInt is applied before
                    // launching.
                    ShortVideoActivity2.Launcher.launch(data.id.toInt(), 16, data.title)
                }
            }
        }
        with(binding.searchResultList){
            setLinearLayout(this, space = 15)
            resultAdapter = setupBindingAdapter(this) {
                addType<ResultItem>(R.layout.layout_search_result_item)
                onBind{
                    // 复用已缓存的 ViewBinding，首次通过反射调用 bind 创建
                    val vb: LayoutSearchResultItemBinding
                    val cachedBinding = viewBinding
                    if (cachedBinding == null) {
                        vb = LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as LayoutSearchResultItemBinding
                        viewBinding = vb
                    } else {
                        vb = cachedBinding as LayoutSearchResultItemBinding
                    }
                    val data = getModel<ResultItem>()
                    loadImage(vb.cover, data.cover, 0, 6)
                    // Extra width for the gaps between episode tags is 6dp per gap, and none for
                    // zero or one tag; with 3 tags this is (3-1)*6 = 12dp.
                    var episodesWidth = if(data.episodes.size>1) intDpToPx((data.episodes.size-1)*6) else 0
                    // 标题最大宽度：屏幕宽度减去封面、边距及标签占用的宽度
                    val metrics = DisplayMetrics()
                    (vb.title.context.getSystemService("window") as WindowManager).defaultDisplay.getMetrics(metrics)
                    // With 3 tags, the title gets the screen width minus 146dp, minus 96dp for the
                    // tags and minus 12dp of gaps, so 254dp less than the screen. Screen metrics
                    // are read again on every bind.
                    vb.title.maxWidth = (metrics.widthPixels - dpToPx(146f) - intDpToPx(data.episodes.size * 32) - episodesWidth).toInt()
                    vb.title.text = data.title
                    // State 2 picks the finished label and any other value picks the ongoing
                    // label; both end with the episode count.
                    vb.state.text = (if(data.state==2)"已完结·共" else  "更新中·共") + "${data.episodeCount}集"
                    vb.introduction.text = data.introduction
                    // An empty or null introduction collapses its view with GONE, so the row
                    // shrinks.
                    if (data.introduction.isNullOrEmpty()) { vb.introduction.visibility = View.GONE } else { vb.introduction.visibility = View.VISIBLE }
                }
                onClick(R.id.cl_content) {
                    val data = getModel<ResultItem>()
                    EventReporter.report("search_page_result_click", "page_seearch_result", ActionType.EVENT_TYPE_CLICK){
                        putParam(data.id, "shortplay_id")
                        // layoutPosition is zero-based, so the reported position starts at 1.
                        putParam(layoutPosition + 1, "position")
                    }
                    val fromPage = PageSourceTracker.getFirstPageSource()
                    EventReporter.report("immersion_play_enter", fromPage, ActionType.EVENT_TYPE_SHOW){
                        putParam("other", "from")
                        putParam(data.id, "shortplay_id")
                    }
                    ShortVideoActivity2.Launcher.launch(data.id.toInt(), 15, data.title)
                }
            }
        }

        // 观察搜索结果
        viewModel.searchResults.observe( viewLifecycleOwner, ObserverDispatcher(this, 4) )

        // 观察熱播劇
        viewModel.recommendResults.observe(viewLifecycleOwner, ActionObserver(4, this))

    }

    override fun onResume() {
        super.onResume()
        // The setting is checked on every resume, so a change to personalisation shows when the
        // user returns.
        if(ConfigPresenter.getPersonalizeContentStatus()){
            binding.hintText.text = "猜你喜欢"
        }else{
            binding.hintText.text = "热播剧"
        }
        EventReporter.report("page_search_result_view", "page_seearch_result", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    /**
     * Returns the same page name that this fragment passes with its events.
     */
    override fun getCacheKey(): String {
        return "page_seearch_result"
    }

    companion object{

        private const val KEY_KEYWORDS = "key_keywords"
        private const val defaultIndex = 0

        // 辅助函数：保存搜索关键词
        fun saveKeyword(keyword: String) {
            // Reads the stored history with an empty ArrayList as the default value and keeps the
            // newest keyword first.
            val dataList = SPUtils.getValue(ArrayList<String>(), "search_keywords_history_arr") as ArrayList<String>?
            if (dataList.isNullOrEmpty()) {
                // 如果历史记录为空，创建新列表
                SPUtils.putValue("search_keywords_history_arr",false,mutableListOf(keyword).distinct())
            }else {
                // 如果历史已有记录,删掉最近搜索的内容，重新建立排序，去重，存入
                if (!dataList.contains(keyword)) {
                    // A new keyword goes to the front, so every older entry shifts down by one.
                    dataList.add(0, keyword)
                }else{
                    // An existing keyword is removed and reinserted at index 0, which moves it to
                    // the front without leaving a duplicate.
                    dataList.remove(keyword)
                    dataList.add(0,keyword)
                }
                val list = dataList.distinct()
                // Caps the stored history at 10. With 10 saved entries and a new keyword, the list
                // reaches 11 and only the first 10 are written, dropping the oldest. Below 10
                // entries, the de-duplicated copy is written instead.
                if(dataList.size>=10){
                    SPUtils.putValue("search_keywords_history_arr",false,dataList.subList(0,10))
                }else{
                    SPUtils.putValue("search_keywords_history_arr",false,list)
                }
            }
        }
    }
}
