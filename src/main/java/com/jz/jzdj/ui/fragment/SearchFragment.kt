/*
 * Search landing page that shows saved search keywords as tags and a ranked list of hot theaters.
 * initData reads the keyword history from shared preferences and asks the view model for hot
 * theaters; initObserver then feeds that list through ViewModelObserver. Tag taps go to the host
 * through keywordListener. The clear button opens a confirmation dialog, and tapping a ranked item
 * reports an event and opens the player. The history is read again each time the fragment is shown
 * after being hidden, and the loading skeleton follows the custom loading callbacks.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.data.response.TheaterSearchHotItem
import com.jz.jzdj.databinding.FragmentSearchBinding
import com.jz.jzdj.databinding.LayoutHotLinearItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.view.androidtagview.TagView
import com.jz.jzdj.ui.viewmodel.SearchFragmentViewModel
import com.lib.common.ext.getColor
import com.lib.common.util.SPUtils
import ext.setDebouncedClickListener
import app.image.PageSourceTracker
import ext.hideView
import ext.loadImage
import ext.showView
import app.listeners2.SearchHistoryClearListener
import app.callbacks.ViewModelObserver
import requestpkg.LoadingState

class SearchFragment :
    BaseFragment<SearchFragmentViewModel, FragmentSearchBinding>(R.layout.fragment_search) {

    /**
     * Created on the first clear click and reused after that.
     */
    var deleteDialog: DeleteDialog? = null
    /**
     * Set by the host; while it is null, tapping a history tag does nothing.
     */
    var keywordListener: OnKeywordClickListener? = null

    interface OnKeywordClickListener {
        fun onKeywordSelected(keyword: String)
    }

    override fun getCacheKey() = "page_search"

    /**
     * Reads the stored list with an empty list as the default. An empty list hides the tags, label
     * and clear button together; otherwise all three are shown and the tags are replaced with the
     * stored list.
     */
    fun refreshHistory() {
        val historyList = SPUtils.getValue(ArrayList<String>(), "search_keywords_history_arr")
        if (historyList.isEmpty()){
            binding.tagView.visibility = View.GONE
            binding.historyText.visibility = View.GONE
            binding.ivClearHistory.visibility = View.GONE
        } else {
            binding.tagView.visibility = View.VISIBLE
            binding.historyText.visibility = View.VISIBLE
            binding.ivClearHistory.visibility = View.VISIBLE
            binding.tagView.tags = historyList
        }

    }

    override fun initData() {
        refreshHistory()
        viewModel.getHotTheater()
    }

    override fun initView() {
        super.initView()
        binding.ivClearHistory.setDebouncedClickListener {
            EventReporter.report("search_page_clear_btn_click", "page_search", ActionType.EVENT_TYPE_CLICK) {
                putParam(PageSourceTracker.getSecondPageSource(), "from_page")
            }
            // The listener receives this fragment, so the dialog is built only once.
            if (deleteDialog == null) {
                deleteDialog = DeleteDialog(requireContext(), SearchHistoryClearListener(this))
            }

            // Title, hint and confirm text are set again before every show.
            deleteDialog?.title = "是否清空全部搜索历史？"
            deleteDialog?.hint = ""
            deleteDialog?.confirmText = "清空"
            deleteDialog?.show()
        }
        binding.tagView.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(text: String) {
                keywordListener?.onKeywordSelected(text)
            }

            override fun onTagDelete() {}
            override fun onTagLongClick() {}
        })

        binding.rvHotLinear.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            linear()
            setup {
                // Each TheaterSearchHotItem is bound to one layout_hot_linear_item row.
                addType<TheaterSearchHotItem>(R.layout.layout_hot_linear_item)
                onBind {
                    val binding = getBinding<LayoutHotLinearItemBinding>()
                    val t = getModel<TheaterSearchHotItem>()
                    binding.cover.loadImage(t.cover)
                    // The first three ranks get their own badge
                    when (modelPosition) {
                        0 -> {
                            binding.num.setTextColor(getColor(R.color.white))
                            binding.num.setBackgroundResource(R.mipmap.icon_top_01)
                        }
                        1 -> {
                            binding.num.setTextColor(getColor(R.color.white))
                            binding.num.setBackgroundResource(R.mipmap.icon_top_02)
                        }
                        2 -> {
                            binding.num.setTextColor(getColor(R.color.white))
                            binding.num.setBackgroundResource(R.mipmap.icon_top_03)
                        }
                        else -> {
                            // Position 3 and every row after it share the fourth badge and a
                            // different text color.
                            binding.num.setTextColor(getColor(R.color.c_c78888))
                            binding.num.setBackgroundResource(R.mipmap.icon_top_04)
                        }
                    }
                    // The rank is one-based, so position 0 shows 1.
                    binding.num.text = "${modelPosition + 1}"
                    binding.title.text = t.title
                    // is_over equal to 2 picks the finished label and any other value picks the
                    // updating label. The total and episode suffix follow, so a total of 30 ends
                    // in 共30集.
                    binding.state.text = "${if (t.is_over == 2) {
                        "已完结·共"
                    } else {
                        "更新中·共"
                    }}${t.total}集"
                    binding.introduction.text = t.introduction
                    // Rows without an introduction hide the view so it leaves no empty space.
                    if (t.introduction.isNullOrEmpty()){
                        binding.introduction.visibility = View.GONE
                    } else {
                        binding.introduction.visibility = View.VISIBLE
                    }

                }

                onClick(R.id.cl_content) {
                    getModel<TheaterSearchHotItem>().let {
                        EventReporter.report("search_page_rank_click", "page_search", ActionType.EVENT_TYPE_CLICK) {
                            putParam(it.id, "shortplay_id")
                            // The reported position is one-based, so the first row reports 1.
                            putParam(layoutPosition + 1, "position")
                        }
                        // Opens the player with the item id, the fixed value 14 and the title.
                        ShortVideoActivity2.Launcher
                            .launch(it.id, 14, it.title)
                    }
                }

            }

        }

    }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.hotTheaters.observe(viewLifecycleOwner, ViewModelObserver(13, this))
    }

    /**
     * The show event is sent here and also in onHiddenChanged, because showing a hidden fragment
     * does not call onResume.
     */
    override fun onResume() {
        super.onResume()
        EventReporter.report("search_page_show", "page_search", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            EventReporter.report("search_page_show", "page_search", ActionType.EVENT_TYPE_SHOW) {
                putParam(PageSourceTracker.getSecondPageSource(), "from_page")
            }
            // The history is read again so that keywords saved while the fragment was hidden
            // appear.
            refreshHistory()
        }
    }

    /**
     * Shows the skeleton layout with its image.
     */
    override fun showCustomLoading(setting: LoadingState) {
        binding.loadingLayout.showView()
        binding.loadingBoneIcon.setImageResource(R.mipmap.loading_common_list)
    }

    override fun dismissCustomLoading(setting: LoadingState) {
        // The image is cleared when loading ends, so the drawable is not kept while the layout is
        // hidden.
        binding.loadingLayout.hideView()
        binding.loadingBoneIcon.setImageDrawable(null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
