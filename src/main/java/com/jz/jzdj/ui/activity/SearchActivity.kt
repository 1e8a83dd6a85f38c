/*
 * Runs the search screen: a text field drives live keyword suggestions, and a shared container
 * swaps between a hot-search fragment and a results fragment. Typing asks the view model for
 * suggestions, and an observer fills the suggestion list. Tapping a suggestion, a history keyword
 * from the hot-search fragment, or the search button sends the text to showSearchResult. Clearing
 * the text or pressing back returns to showHotSearch. The suppressNextSearch flag is shared
 * between the code that sets the field's text and the text watcher, so a programmatic setText does
 * not trigger a suggestion request.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import ext.setDebouncedClickListener
import app.image.AppLog2
import app.image.PageSourceTracker
import ext.setLinearLayout
import com.drake.brv.utils.setup
import app.listeners.SearchEditorActionListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivitySearchBinding
import com.jz.jzdj.databinding.ItemSearchSuggesterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import model.SearchSuggestBean
import com.jz.jzdj.ui.fragment.SearchFragment
import com.jz.jzdj.ui.viewmodel.SearchResultVM
import storagepkg.HighlightText

@Route(path = "/app/search")
class SearchActivity : BaseActivity<SearchResultVM, ActivitySearchBinding>(R.layout.activity_search), SearchFragment.OnKeywordClickListener {
    /**
     * Set to true just before the code writes a chosen keyword into the field. The watcher's next
     * non-empty change then skips one suggestion request and resets the flag to false.
     */
    var suppressNextSearch: Boolean = false
    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.clToolbar).init()
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        // The field takes focus as soon as the page opens, so typing can start without a tap.
        binding.etSearch.requestFocus()
        val intent = intent
        // This is the same "key_keywords" key that showSearchResult later writes into the results
        // fragment's arguments.
        var search: String? = intent.getStringExtra("key_keywords")
        // 跳转到历史搜索或者 Recommendation 搜索时需要跳过一次suggestion调用
        suppressNextSearch = !(search.isNullOrEmpty())
        binding.etSearch.setText(search)
        binding.etSearch.setSelection(binding.etSearch.length())
        binding.toolbarBack.setDebouncedClickListener {
            onBackPressed()
        }
        binding.toolbarSearch.setDebouncedClickListener {
            // Blank text does nothing here; neither the suggestion list nor the fragments change.
            if (binding.etSearch.text.toString().isNotEmpty()) {
                binding.rvSearchKey.visibility = View.GONE
                val fro = PageSourceTracker.getFirstPageSource()
                EventReporter.report(
                    "page_search_click_search",
                    fro,
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                showSearchResult(binding.etSearch.text.toString())
            }
        }
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                AppLog2.debug("beforeTextChanged$s", "etSearch")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppLog2.debug("onTextChanged$s", "etSearch")
                // Emptying the field, whether by typing, the clear button or back, hides the clear
                // icon and the suggestion list and brings back the hot-search fragment.
                if (s.isNullOrEmpty()) {
                    binding.ivSearchClear.visibility = android.view.View.INVISIBLE
                    binding.rvSearchKey.setVisibility(View.GONE)
                    showHotSearch()
                } else {
                    binding.ivSearchClear.visibility = android.view.View.VISIBLE
                    // 进入Activity且已存在输入框、从历史搜索列表点击、从 Recommendation 点击这三种情况下，需要跳过一次自动调用suggestion搜索
                    if (!suppressNextSearch) {
                        viewModel.theaterSearchSuggester(s.toString())
                    }
                    suppressNextSearch = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                AppLog2.debug("afterTextChanged$s", "etSearch")
            }
        })
        // Clearing also fires the watcher's empty branch, so showHotSearch runs twice; the second
        // call finds the existing hot-search fragment and only shows it.
        binding.ivSearchClear.setDebouncedClickListener {
            binding.etSearch.setText("")
            KeyboardUtils.showSoftInput(binding.etSearch)
            showHotSearch()
        }
        // Registers SearchSuggestBean items against the suggester row layout; the observer in
        // initObserver supplies the data.
        binding.rvSearchKey.setLinearLayout().setup {
            addType<SearchSuggestBean>(R.layout.item_search_suggester)
            onClick(R.id.layout_root) {
                binding.rvSearchKey.visibility = android.view.View.GONE
                // 从搜索列表点击事件拉起 搜索页时需要跳过一次suggestion搜索
                suppressNextSearch=true
                val getItem = this.getModel<SearchSuggestBean>()
                binding.etSearch.setText(getItem.keyword)
                binding.etSearch.setSelection(binding.etSearch.length())
                KeyboardUtils.hideSoftInput(binding.etSearch)
                // The text is read back from the field, so the result uses the same string as the
                // keyword shown to the user.
                showSearchResult(binding.etSearch.text.toString())
            }
            onBind {
                val getItem = this.getModel<SearchSuggestBean>()
                val binding1: ItemSearchSuggesterBinding = this.getBinding()
                val sp = HighlightText(getItem.keyword)
                val subText = binding.etSearch.text
                var startIndex = 0
                // 高亮标题中所有与输入内容相同的片段
                while (startIndex != -1 && subText.toString().isNotEmpty()) {
                    startIndex = sp.toString().indexOf(subText.toString(), startIndex)
                    if (startIndex != -1) {
                        val what = ForegroundColorSpan(Color.parseColor("#CB75FF"))
                        sp.setSpan(
                            what,
                            startIndex,
                            startIndex + subText.length,
                            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Jumping past the whole match keeps spans from overlapping and ensures
                        // the loop moves forward.
                        startIndex = startIndex + subText.length
                    }
                }
                binding1.tvTitle.setText(sp)
            }
        }
        showHotSearch()
    }

    override fun initObserver() {
        super.initObserver()
        // An empty suggestion list hides the list; any other one shows it again, even after a tap
        // or search hid it.
        viewModel.suggestions.observe(this, app.callbacks.ObserverDispatcher(6, this))
    }

    override fun initData() {

    }

    /**
     * Back only leaves the page when the container does not hold the results fragment; otherwise
     * it clears the field and shows hot search.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_content)
        if (fragment is SearchResultFragment) {
            binding.etSearch.setText("")
            showHotSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun registerEventBus() = false

    /**
     * Handles a keyword picked in the hot-search fragment, which this activity registers as that
     * fragment's listener in showHotSearch.
     */
    override fun onKeywordSelected(key: String) {
        EventReporter.report(
            "search_page_history_click", "not set",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
        suppressNextSearch = true
        binding.etSearch.setText(key)
        binding.etSearch.setSelection(binding.etSearch.length())
        KeyboardUtils.hideSoftInput(binding.etSearch)
        showSearchResult(binding.etSearch.text.toString())
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return true to null
    }

    /**
     * 显示热点搜索
     */
    fun showHotSearch() {
        // The "search_result" and "hot_search" tags link this method to showSearchResult and
        // onBackPressed. Going back to hot search removes the results fragment, while the
        // hot-search fragment is only hidden and shown.
        val fragment = supportFragmentManager.findFragmentByTag("search_result")
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        // The fragment is created once and then reused, so its listener is set only when it is
        // added.
        if (supportFragmentManager.findFragmentByTag("hot_search") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fl_content,
                    SearchFragment().apply {
                        keywordListener = this@SearchActivity
                    },
                    "hot_search"
                )
                .commit()
        } else {
            supportFragmentManager.findFragmentByTag("hot_search")?.let {
                supportFragmentManager.beginTransaction().show(it as SearchFragment).commit()
            }
        }
    }

    fun showSearchResult(keywords: String) {
        val fragment = supportFragmentManager.findFragmentByTag("hot_search")
        fragment?.let {
            supportFragmentManager.beginTransaction().hide(it as SearchFragment).commit()
        }

        // The first search passes the keyword through the fragment's arguments. Later searches
        // reuse the existing fragment and set its keyword directly.
        if (supportFragmentManager.findFragmentByTag("search_result") == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fl_content,
                    SearchResultFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("key_keywords", keywords)
                        arguments = bundle
                    },
                    "search_result"
                )
                .commit()
        } else {
            supportFragmentManager.findFragmentByTag("search_result")?.let {
                it as SearchResultFragment
                // The fragment's view model is used only after the fragment is attached; it is
                // shown either way.
                if (it.isAdded) {
                    it.keywords = keywords
                    SearchResultFragment.saveKeyword(keywords)
                    it.viewModel.loadByKeywords(keywords)
                }
                supportFragmentManager.beginTransaction().show(it).commit()
            }
        }
    }

    /**
     * Opens the search page with no keyword through its route, as the home tab's search icon does.
     */
    object Launcher {
        @JvmStatic
        fun launch() {
            // The path matches this class's @Route. No "key_keywords" extra is sent, so the field
            // opens empty.
            ARouter.getInstance().build("/app/search").navigation()
        }
    }
}
