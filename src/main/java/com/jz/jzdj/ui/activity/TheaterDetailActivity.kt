/*
 * Shows the detail page of one playlet. initData loads it by theaterId through the view model, and
 * initObserver registers observers on the view model's LiveData. initView builds four lists
 * (recommended grid, section tabs, chapters, tags) and wires clicks that report events and open
 * ShortVideoActivity2. Section tabs and the chapter row share selectedSectionIndex and
 * chapterIndex: clicking a SectionTab scrolls the chapter row and reattaches a
 * ChapterScrollListener, which moves the tab selection as the user scrolls. Follow state is
 * updated from EventBus events, and onNewIntent resets scroll and tab selection before reloading.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.UpdateTab
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.response.TheaterClazz
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding
import com.jz.jzdj.databinding.LayoutPlayletChapterItemBinding
import com.jz.jzdj.databinding.LayoutPlayletLikeItemBinding
import com.jz.jzdj.databinding.LayoutPlayletSectionItemBinding
import com.jz.jzdj.databinding.LayoutPlayletTagItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.TheaterInfo
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.lib.common.ext.scrollToPositionWithOffset
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import app.callbacks.ObserverDispatcher as StateObserver
import app.callbacks.ViewModelObserver
import ext.setDebouncedClickListener
import event.FollowChangeEvent
import eventpkg.EventMessage
import app.image.PageSourceTracker
import ext.hideView
import ext.loadImage
import ext.px
import ext.setGridLayout
import ext.setLinearLayout
import ext.setupBindingAdapter
import ext.showView
import app.listeners.ActionObserver
import app.listeners.TheaterDetailScoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.navigation.NavigationCallback2
import tab.TabItem
import toastpkg.ToastUtil

@Route(path = "/app/playlet/detail")
class TheaterDetailActivity :
    BaseActivity<TheaterDetailViewModel, ActivityTheaterDetailBinding>(R.layout.activity_theater_detail) {

    companion object {
        /** The section and chapter selections start from index 0. */
        const val INITIAL_VALUE = 0

        // 打开短剧播放页
        @JvmStatic
        fun openShortVideo(activity: TheaterDetailActivity, chapterIndex: Int) {
            // Nothing opens until detailState holds a theater. chapterIndex is zero-based and is
            // passed plus one, so index 0 is sent as 1.
            val current = activity.getCurrentTheater() ?: return
            ShortVideoActivity2.Launcher.launch(
                current.theater_parent_id,
                21,
                current.title,
                "",
                chapterIndex + 1,
                0,
                true
            )
            // Passing 0, 0 turns off the window transition animation for this switch.
            activity.overridePendingTransition(0, 0)
        }
    }


    @Autowired(name = "key_theater_id")
    @JvmField
    var theaterId: Int = -1

    @Autowired(name = "key_detail_from")
    @JvmField
    var detailFrom: Int = 0

    /**
     * Zero-based index of the selected chapter in chapterAdapter's models. The chapter row
     * highlights it and the play button opens it, and a click on another chapter overwrites it.
     */
    @Autowired(name = "key_chapter_index")
    @JvmField
    var chapterIndex: Int = 0

    /**
     * Index into sectionAdapter.models of the highlighted tab. Tab clicks, ChapterScrollListener
     * and onNewIntent write it, and every tab bind reads it.
     */
    var selectedSectionIndex = 0
    /**
     * Assigned in initView; ChapterScrollListener reads sectionAdapter, so it must not run before
     * then.
     */
    lateinit var sectionAdapter: BindingAdapter
    lateinit var chapterAdapter: BindingAdapter
    lateinit var tagAdapter: BindingAdapter

    lateinit var likeAdapter: BindingAdapter

    /**
     * A negative theaterId shows a toast and closes the page instead of loading; onNewIntent calls
     * this again after the intent changes.
     */
    override fun initData() {
        if (theaterId < 0) {
            ToastUtil.show("参数异常")
            finish()
            return
        }
        viewModel.loadData(theaterId)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.detailState.observe(this, ObserverDispatcher(this, 5))

        viewModel.recommendList.observe(this, ActionObserver(5, this))

        viewModel.appointment.observe(this, StateObserver(9, this))

        viewModel.bookResult.observe(this, ViewModelObserver(8, this))
    }

    override fun initView() {
        // 状态栏参数设置
        val bar = immersionBar
        bar.barParams.statusBarColor = 0
        bar.barParams.fullScreen = true
        bar.init()

        // 然后再处理 StatusView 的背景色
        binding.statusView.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#262831")
            loadingLayoutRes = R.layout.status_layout_loading_theater_detail
        }

        // Lets LiveData used in the layout's binding expressions update while this activity is
        // active.
        binding.lifecycleOwner = this

        // Nested scrolling is off for the inner lists, so the NestedScrollView nsv scrolls the
        // whole page as one.
        binding.mRecyclerView.isNestedScrollingEnabled = false
        binding.rvChapter.isNestedScrollingEnabled = false
        binding.rvSection.isNestedScrollingEnabled = false
        binding.toolbarBack.setDebouncedClickListener {
            val pageSource = PageSourceTracker.getFirstPageSource()
            EventReporter.report("page_playlet_detail_click_return", pageSource, ActionType.EVENT_TYPE_CLICK) {
                putParam(theaterId, "page_theater_id")
            }
            finish()
        }

        binding.tvScore.setDebouncedClickListener {
            // The score dialog opens only once detail data is present, with this activity behind
            // its listener.
            getCurrentTheater()?.let {
                ScoreUseCase(this).showScore(TheaterInfo(it.theater_parent_id, it.score, it.mark_number), TheaterDetailScoreListener(this))
            }
        }

        // Gives 12f.px spacing between the cells of the three-column grid.
        binding.mRecyclerView.addItemDecoration(GridSpacingItemDecoration(12f.px.toInt()))
        binding.mRecyclerView.setGridLayout(3)
        likeAdapter = binding.mRecyclerView.setupBindingAdapter {
            addType<TheaterBean>(R.layout.layout_playlet_like_item)
            onBind {
                val theaterBean = getModel<TheaterBean>()
                getBinding<LayoutPlayletLikeItemBinding>().apply {
                    tvTitle.text = theaterBean.title
                    tvChapterSize.text = "${theaterBean.total}集全"
                    ivCover.loadImage(theaterBean.cover_url)

                    // 根据首个标签显示对应角标
                    when (theaterBean.tags.firstOrNull()?.id) {
                        1 -> {
                            tvTagUpdating.showView()
                            tvTagNew.hideView()
                        }

                        2 -> {
                            tvTagUpdating.hideView()
                            tvTagNew.showView()
                        }

                        else -> {
                            // Also reached when tags is empty, since firstOrNull() then gives
                            // null.
                            tvTagUpdating.hideView()
                            tvTagNew.hideView()
                        }
                    }
                }
            }
            // Reads the bound model again and opens the recommended playlet; this activity is not
            // finished here.
            R.id.cl_content.onClick {
                val theaterBean = (getModel<Any>()) as TheaterBean
                val pageSource = PageSourceTracker.getFirstPageSource()
                EventReporter.report("page_playlet_detail_click_theater_cover", pageSource, ActionType.EVENT_TYPE_CLICK) {
                    putParam(theaterId, "page_theater_id")
                    putParam(theaterBean.theater_parent_id, "click_theater_id")
                }
                ShortVideoActivity2.Launcher.launch(
                    theaterBean.theater_parent_id,
                    20,
                    theaterBean.title
                )
            }
        }


        binding.rvSection.setLinearLayout(0)
        sectionAdapter = binding.rvSection.setupBindingAdapter {
            addType<TabItem>(R.layout.layout_playlet_section_item)
            onBind {
                val tabItem = getModel<TabItem>()
                getBinding<LayoutPlayletSectionItemBinding>().apply {
                    // Identity comparison, so a tab is selected only when it is the very object at
                    // selectedSectionIndex, not an equal copy.
                    rootView.isSelected = models?.get(selectedSectionIndex) === tabItem
                    tvSection.text = tabItem.label()

                    // 分组数量少于 5 个时按屏幕宽度四等分
                    val layoutParams = itemView.layoutParams
                    // With fewer than 5 tabs each takes a quarter of ScreenUtils.getScreenWidth(), so 4 tabs fill the
                    // row. With 5 or more, each has a fixed 82f.px width and the row scrolls.
                    layoutParams.width = if ((models?.size ?: 0) < 5) {
                        (ScreenUtils.getScreenWidth() / 4f).toInt()
                    } else {
                        82f.px.toInt()
                    }
                    itemView.layoutParams = layoutParams
                }
            }
            R.id.cl_root.onClick {
                val tabItem = getModel<TabItem>()
                models?.let { selectedSectionIndex = it.indexOf(tabItem) }
                when (tabItem) {
                    is SectionTab -> {
                        val pageSource = PageSourceTracker.getFirstPageSource()
                        EventReporter.report("page_playlet_detail_click_selections", pageSource, ActionType.EVENT_TYPE_CLICK) {
                            putParam(theaterId, "page_theater_id")
                            putParam(tabItem.label(), "selections")
                        }

                        // Listeners are removed first so the scroll below cannot fire
                        // ChapterScrollListener and pick a tab from a mid-scroll position.
                        binding.rvChapter.clearOnScrollListeners()
                        // Puts the tab's first chapter, tabItem.start, at the left edge; a tab
                        // starting at 30 scrolls chapter 30 into first place.
                        scrollToPositionWithOffset(binding.rvChapter, tabItem.start, 0)

                        // post defers re-adding the listener until after the queued scroll, so
                        // only later scrolls move the tab selection.
                        binding.rvChapter.post {
                            binding.rvChapter.addOnScrollListener(ChapterScrollListener(this@TheaterDetailActivity))
                        }
                        binding.rvChapter.visibility = View.VISIBLE
                        binding.tvUpdateMsg.visibility = View.INVISIBLE
                    }

                    is UpdateTab -> {
                        // INVISIBLE rather than GONE keeps the row's space, so switching to the
                        // update message doesn't change the layout height.
                        binding.rvChapter.visibility = View.INVISIBLE
                        binding.tvUpdateMsg.visibility = View.VISIBLE
                    }
                }
                // Rebinds all tabs so isSelected follows the new selectedSectionIndex.
                notifyDataSetChanged()
            }
        }

        binding.rvChapter.setLinearLayout(0)
        chapterAdapter = binding.rvChapter.setupBindingAdapter {
            addType<String>(R.layout.layout_playlet_chapter_item)
            onBind {
                val chapterTitle = getModel<String>()
                getBinding<LayoutPlayletChapterItemBinding>().apply {
                    // A chapter is highlighted when its title equals the title at chapterIndex, so
                    // two chapters with the same title would both be highlighted.
                    val isIgnoreAfa =
                        if (chapterIndex >= 0) models?.get(chapterIndex) == chapterTitle else false
                    rootView.isSelected = isIgnoreAfa

                    val itemPosition = models?.indexOf(chapterTitle) ?: -1
                    val bean = getCurrentTheater()
                    if (bean != null) {
                        // Episodes up to checkpoint() hide tvTag. For example, with checkpoint
                        // 10, episodes 1–10 hide it and episode 11 onward show it. A title not
                        // found gives 0, which also hides it.
                        if (itemPosition + 1 <= bean.checkpoint()) {
                            tvTag.visibility = View.GONE
                        } else {
                            tvTag.visibility = View.VISIBLE
                        }
                        // The play marker ivLook follows the selection highlight set above.
                        if (rootView.isSelected) {
                            ivLook.visibility = View.VISIBLE
                            ivLook.loadImage(R.drawable.icon_lok)
                        } else {
                            ivLook.visibility = View.GONE
                        }
                    }
                    tvChapter.text = chapterTitle
                }
            }
            R.id.tv_chapter.onClick {
                val chapterTitle = getModel<String>()
                val items = models
                if (items != null) {
                    val pos = items.indexOf(chapterTitle)
                    val current = chapterIndex
                    // A different chapter moves the highlight and opens that chapter, leaving this
                    // page open. The already highlighted chapter opens and this page finishes. For
                    // example, with chapterIndex 2, tapping position 5 sets chapterIndex to 5 and
                    // starts playback at 6.
                    if (pos != current) {
                        chapterIndex = pos
                        notifyDataSetChanged()
                        openShortVideo(this@TheaterDetailActivity, chapterIndex)
                    } else {
                        openShortVideo(this@TheaterDetailActivity, current)
                        finish()
                    }
                }
            }
        }

        binding.rvTags.setLinearLayout(0)
        tagAdapter = binding.rvTags.setupBindingAdapter {
            addType<TheaterClazz>(R.layout.layout_playlet_tag_item)
            // Each tag chip shows only the class_name of its TheaterClazz.
            onBind { getBinding<LayoutPlayletTagItemBinding>().tagText.text = getModel<TheaterClazz>().class_name }
        }

        // 定义阈值 (px)
        val thresholdPx = 20f.px
        binding.nsv.setOnScrollChangeListener { v: NestedScrollView,
                                                       scrollX: Int,
                                                       scrollY: Int,
                                                       oldScrollX: Int,
                                                       oldScrollY: Int ->

            if (scrollY >= thresholdPx) {
                // A nonzero alpha means the fade-in has already started or finished, so repeated
                // scroll events past the threshold don't restart it.
                if (binding.tvTitle.alpha != 0f) {
                    return@setOnScrollChangeListener
                }
                binding.tvTitle.apply {
                    // The bar starts one clTitle height down, then slides up while fading in over
                    // 100 ms.
                    translationY = binding.clTitle.height.toFloat()
                    animate().setDuration(100).translationY(0f).alpha(1f).start()
                }
            } else {
                binding.tvTitle.apply {
                    // Below the threshold the animation is stopped and the title is reset at once,
                    // hidden and unshifted, so the next crossing starts again from alpha 0.
                    clearAnimation()
                    animate().cancel()
                    translationY = 0f
                    alpha = 0f
                }
            }
        }

    }

    /**
     * Attaches the continue-playing action to the given view. A click reports the event, opens the
     * player at chapterIndex and closes this page.
     */
    fun setPlayClickListener(view: View) {
        view.setDebouncedClickListener {
            val pageSource = PageSourceTracker.getFirstPageSource()
            EventReporter.report("page_playlet_detail_click_continue_playing", pageSource, ActionType.EVENT_TYPE_CLICK) {
                putParam(theaterId, "page_theater_id")
            }
            openShortVideo(this, chapterIndex)
            finish()
        }
    }

    /**
     * Follows or unfollows based on isCollect(). The click does nothing until detail data is
     * loaded.
     */
    fun setCollectClickListener(view: View) {
        view.setDebouncedClickListener {
            val currentTheater = viewModel.detailState.value?.detail?.theater_parent_info
            if (currentTheater != null) {
                val pageSource = PageSourceTracker.getFirstPageSource()
                EventReporter.report("page_playlet_detail_click_collections", pageSource, ActionType.EVENT_TYPE_CLICK) {
                    putParam(theaterId, "page_theater_id")
                }
                if (currentTheater.isCollect()) {
                    viewModel.unFollowTheater(currentTheater.theater_parent_id)
                } else {
                    viewModel.followTheater(currentTheater.theater_parent_id)
                }
            }
        }
    }

    /**
     * An intent without extras is ignored. Otherwise it replaces getIntent() before handleIntent
     * runs, so later reads see the new intent. Tab selection and scroll are then reset and data is
     * reloaded for theaterId.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent?.extras ?: return
        setIntent(intent)
        handleIntent()
        // 重置状态
        selectedSectionIndex = 0
        binding.nsv.scrollTo(0, 0)
        initData()
    }
    /**
     * Reports a page view on every resume, including each return from another activity.
     */
    override fun onResume() {
        super.onResume()
        val pageSource = PageSourceTracker.getFirstPageSource()
        EventReporter.report("page_playlet_detail_view", pageSource, ActionType.EVENT_TYPE_SHOW) {
            putParam(theaterId, "page_theater_id")
            putParam(detailFrom, "page_source")
        }
    }

    /**
     * Runs on the main thread; only code 1120 is acted on, and only to clear a set follow flag
     * before syncing the bound follow info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: EventMessage<Any>) {
        if (event.code == 1120) {
            val currentTheater = viewModel.detailState.value?.detail?.theater_parent_info
            if (currentTheater?.is_collect == 1) {
                currentTheater.is_collect = 0
                currentTheater.syncBindingFollowInfo()
            }
        }
    }

    /**
     * With no threadMode, EventBus uses its default POSTING mode, so the flag update and binding
     * sync run on whatever thread posts FollowChangeEvent.
     */
    @Subscribe
    fun refreshCollectStatus(followChangeEvent: FollowChangeEvent) {
        val currentTheater = viewModel.detailState.value?.detail?.theater_parent_info
        if (currentTheater != null) {
            currentTheater.is_collect = if (followChangeEvent.isFollow) 1 else 0
            currentTheater.syncBindingFollowInfo()
        }
    }

    override fun showEmptyUi() = binding.statusView.showEmpty("")

    /**
     * The retry listener reloads with the same theaterId and skips initData's negative-id check.
     */
    override fun showErrorUi(errMessage: String) {
        val statusView = binding.statusView
        statusView.showError(errMessage)
        statusView.mRetryListener = object : NavigationCallback2 {
            override fun onRetry() {
                viewModel.loadData(theaterId)
            }
        }
    }

    override fun showLoadingUi() = binding.statusView.showLoading()

    override fun showSuccessUi() = binding.statusView.showSuccess()

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    /**
     * Sets the booking label and count from bean, replacing the click listener on each call. The
     * button is disabled on tap so repeat taps don't send more doBook requests.
     */
    fun fillAppointment(bean: AppointmentBean) {
        binding.apply {
            if (bean.isBooked) {
                tvBook.text = "已预约"
                tvBook.setTextColor(Color.parseColor("#80FFFFFF"))
            } else {
                tvBook.text = "立即预约"
                tvBook.setTextColor(0xFFFFFFFF.toInt()) // 对应 Color.WHITE
            }

            tvBookedNum.text = "${bean.total_appointment}人已预约"

            tvBook.setDebouncedClickListener {
                val id = theaterId
                binding.tvBook.isEnabled = false
                viewModel.doBook(id)
            }
        }
    }

    /**
     * Null until detailState holds detail with theater_parent_info; openShortVideo, the score
     * click and the chapter bind skip their work then.
     */
    fun getCurrentTheater(): TheaterBean? {
        return viewModel.detailState.value.let { it?.detail?.theater_parent_info }
    }

    override fun getCacheKey(): String {
        return "page_playlet_detail"
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return true
    }

}
