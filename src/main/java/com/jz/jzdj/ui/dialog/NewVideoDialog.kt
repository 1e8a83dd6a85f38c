/*
 * Shows a bottom-anchored episode picker for one theater, with its tags, title, score and update
 * status, a six-column grid of episodes followed by optional reminder rows, and a horizontal row
 * of range tabs plus an optional reminder tab. The tab row and the grid follow each other both
 * ways. A tab click scrolls the grid, and grid scrolling picks the tab through scrollListener,
 * using the shared items, tabs and currentTabIndex. The constructor only configures the adapters.
 * onCreate fills the lists, assigns them as models, selects the playing episode and attaches the
 * scroll listener after layout. Clicks go out through Listener, and dismiss detaches the LiveData
 * observer.
 */
package com.jz.jzdj.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppCallbacks
import app.image.PageSourceTracker
import app.image.AppHelper.dpToPx
import ext.loadImage
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TagBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.TheaterDetailTag
import com.jz.jzdj.databinding.DialogNewTheaterDetailBinding
import com.jz.jzdj.databinding.ItemTheaterDetailBinding
import com.jz.jzdj.databinding.ItemTheaterRemindBinding
import com.jz.jzdj.databinding.LayoutTagsItemInDialogBinding
import com.jz.jzdj.databinding.LayoutVideoSectionItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.playlet.ScoreUseCase
import com.jz.jzdj.ui.activity.ObserverDispatcher
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.scrollToPositionWithOffset
import dialog.NewVideoScoreListener
import ext.setDebouncedClickListener
import tab.TabItem

class NewVideoDialog(
    activity: ShortVideoActivity2,
    val theater: TheaterDetailBean
) :
    AlertDialog(activity, R.style.MyDialog) {
    /**
     * Kept as BaseActivity so it can be handed to ScoreUseCase and used as lifecycle owner and
     * observer host.
     */
    val activity: BaseActivity<*, *> = activity

    /**
     * Inflated with no parent at construction, so init can configure the RecyclerViews before
     * onCreate installs binding.root as content view.
     */
    val binding: DialogNewTheaterDetailBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_new_theater_detail, null, false)

    /**
     * Scoped to the activity, so the dialog reads the same jumpTheaters LiveData as the activity.
     */
    private val viewModel: ShortVideoViewModel by lazy {
        ViewModelProvider(activity)[ShortVideoViewModel::class.java]
    }

    /**
     * Registered on jumpTheaters in onCreate and removed again in dismiss.
     */
    private val jumpTheatersObserver = ObserverDispatcher(this, 7)

    val sections = arrayListOf<TabItem>()

    /**
     * Models of the tab row: all section tabs first, then at most one RemindTab appended in
     * onCreate.
     */
    val tabs = arrayListOf<TabItem>()

    /**
     * Models of the episode grid: theater episodes first, then any JumpTheaterItemBean rows; the
     * span lookup, selectTab and scrollToTab all index this list by adapter position.
     */
    val items = arrayListOf<Any>()

    // 定义选项卡适配器
    lateinit var tabAdapter: BindingAdapter

    // 定义剧集适配器
    lateinit var chapterAdapter: BindingAdapter

    // 当前数字的位置
    private var currentTabIndex = -1

    /**
     * When null, episode clicks neither dismiss the dialog nor select anything.
     */
    var listener: Listener? = null

    init {
        binding.followVM = theater.followVM
        binding.lifecycleOwner = activity

        binding.rvTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<TheaterDetailTag>(R.layout.layout_tags_item_in_dialog)
            onBind {
                val tag = getModel<TheaterDetailTag>()

                val binding = getBinding<LayoutTagsItemInDialogBinding>()

                binding.tagText.text = tag.getClass_name()

            }
        }.apply {

            // Shows at most three tags: five entries give the first three, two give both, and a
            // null class_two leaves the models null.
            val isLimit = (theater.class_two?.size ?: 0) >= 3

            val list: List<TheaterDetailTag>?
            if (isLimit) {
                list = theater.class_two?.subList(0, 3)
            } else {
                list = theater.class_two?.let { it.subList(0, it.size) }
            }

            models = list
        }

        tabAdapter = binding.rvNum.linear(RecyclerView.HORIZONTAL).setup {
            addType<SectionTab>(R.layout.layout_video_section_item)
            addType<RemindTab>(R.layout.layout_video_section_item)
            onBind {
                val model = getModel<TabItem>()
                val binding = getBinding<LayoutVideoSectionItemBinding>()

                // Only the tab equal to the model at currentTabIndex is highlighted; changing the
                // index alone does nothing until the row is rebound.
                binding.rootView.isSelected = models?.get(currentTabIndex) == model

                binding.sectionText.text = model.label()
                val layoutParams = itemView.layoutParams
                // Four tabs fill the screen width minus 48dp; on a 1080px screen at density 3 that
                // is (1080 − 144) / 4 = 234px each.
                layoutParams.width =
                    ((ScreenUtils.getScreenWidth() - dpToPx(48f)) / 4f).toInt()
                itemView.layoutParams = layoutParams
            }

            R.id.cl_root.onClick {
                val toggleModel = getModel<TabItem>()

                // The regular scrollListener is swapped for a one-shot listener, so the
                // programmatic scroll does not reselect tabs while passing other ranges; it is
                // restored once scrolling goes idle.
                val list = models
                if (list != null) {
                    // 获取对应索引
                    val index = list.indexOf(toggleModel)


                    // 1.滚动停止后恢复滚动监听
                    binding.rvTheater.clearOnScrollListeners()
                    binding.rvTheater.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.rvTheater.clearOnScrollListeners()
                                binding.rvTheater.addOnScrollListener(scrollListener)
                            }
                        }
                    })

                    // 2. 滚到指定集位置
                    scrollToTab(toggleModel, true)
                    // When no scroll starts, no idle event follows, so tracking is restored here.
                    binding.rvTheater.postOnAnimation {
                        if (binding.rvTheater.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            binding.rvTheater.clearOnScrollListeners()
                            binding.rvTheater.addOnScrollListener(scrollListener)
                        }
                    }

                    // 3.更新选中
                    currentTabIndex = index

                    notifyDataSetChanged()
                }
            }
        }

        val layoutParams = binding.rvTheater.layoutParams
        // The grid height follows the screen width minus 43dp, not the content.
        layoutParams.height = (ScreenUtils.getScreenWidth() - dpToPx(43f)).toInt()
        binding.rvTheater.layoutParams = layoutParams

        binding.rvTheater.grid(6)
        (binding.rvTheater.layoutManager as HoverGridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    // Reads items live: episodes take one of six cells, and any other row spans
                    // the full width, so positions must match the order of items.
                    return if (items[i] is TheaterDetailItemBean) 1 else 6
                }

            }

        chapterAdapter = binding.rvTheater.setup {
            // 数据源
            addType<TheaterDetailItemBean>(R.layout.item_theater_detail)
            addType<JumpTheaterItemBean>(R.layout.item_theater_remind)
            onBind {
                val model = getModel<Any>()
                if(model is TheaterDetailItemBean){
                    val binding = getBinding<ItemTheaterDetailBinding>()
                    binding.tvNum.text = model.num.toString()

                    // A lock tag marks episodes past theater.unlock unless the user is VIP; a null
                    // isVip value counts as not VIP.
                    if (model.num > theater.unlock && User.isVip.value != true) {
                        binding.ivTag.visibility = View.VISIBLE
                    } else {
                        binding.ivTag.visibility = View.GONE
                    }

                    val indexNum = model.num
                    val currnetIndex = theater.currentPlayVideo
                    // currentPlayVideo is compared with the 1-based episode number, so the playing
                    // cell gets the marker and highlight colour.
                    if (indexNum == currnetIndex) {
                        binding.rlItem.isSelected = true
                        binding.ivLook.visibility = View.VISIBLE
                        binding.ivLook.loadImage(R.drawable.icon_lok)

                        binding.tvNum.setTextColor(ColorUtils.getColor(R.color.c_e25de5))
                    } else {
                        binding.rlItem.isSelected = false
                        binding.ivLook.visibility = View.GONE
                        binding.tvNum.setTextColor(ColorUtils.getColor(R.color.c_333333))
                    }

                    val layoutParams = binding.root.layoutParams
                    // The cell height is a sixth of the screen width minus 28dp rounded; at 1080px
                    // and density 3: 28×3+0.5 = 84.5 → 84, so (1080 − 84) / 6 = 166px.
                    layoutParams.height =
                        (ScreenUtils.getScreenWidth() - (28f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()) / 6
                    binding.root.layoutParams = layoutParams
                } else if(model is JumpTheaterItemBean){
                    val binding = getBinding<ItemTheaterRemindBinding>()
                    binding.ivIcon.loadImage(model.cover_url)
                    binding.tvRemind.text = model.title
                }
            }

            onClick(R.id.cl_remind){
                val item = getModel<JumpTheaterItemBean>()
                listener?.onRemindClick(item)
            }

            onClick(R.id.rl_item) {
                val chapter = getModel<TheaterDetailItemBean>()

                //剧集点击
                EventReporter.report(
                    "pop_episode_choose_click_episode_item",
                    PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )

                // The dialog closes before the callback, and only when a listener is set.
                if (listener != null) {
                    dismiss()
                    listener?.onEpisodeSelected(chapter)
                }
            }
        }
    }

    /**
     * 滚动监听
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Picks the first fully visible item as the current position. Once the last model is
        // visible, it uses that position instead, so the final range or reminder tab can still be
        // selected when the grid cannot scroll it to the top.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 找到第一个完全可见的 item
            var toggleIndex =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

            val lastPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            if (lastPosition == recyclerView.bindingAdapter.modelCount - 1) {
                toggleIndex = lastPosition
            }

            selectTab(toggleIndex)
        }
    }

    /**
     * Re-derives the selection from currentPlayVideo (1-based, null treated as 1), smooth-scrolls
     * the grid to that tab's start, and rebinds the grid so the playing-episode marker moves.
     */
    fun refreshSelection() {
        val currentPlayVideo = theater.currentPlayVideo
        val toggleIndex = ( currentPlayVideo?:1 )  -1
        selectTab(toggleIndex)
        val tab = tabs.getOrNull(currentTabIndex)
        if (tab != null) {
            scrollToTab(tab, true)
        }
        chapterAdapter.notifyDataSetChanged()
    }

    /**
     * 滚动到指定位置
     */
    fun scrollToPosition(position: Int, smooth: Boolean) {
        val layoutManager = binding.rvTheater.layoutManager as LinearLayoutManager
        if (smooth) {
            // The smooth path uses LinearTopSmoothScroller so the target lands at the top; the
            // other path jumps there with zero offset.
            val scroller: RecyclerView.SmoothScroller =
                LinearTopSmoothScroller(context)
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * A SectionTab scrolls to its start position, and a RemindTab to the first reminder row; with
     * no reminder rows nothing scrolls.
     */
    fun scrollToTab(tab: TabItem, smooth: Boolean) {
        if (tab is SectionTab) {
            scrollToPosition(tab.start, smooth)
        } else if (tab is RemindTab) {
            val index = items.indexOfFirst {
                it is JumpTheaterItemBean
            }
            if (index >= 0) {
                scrollToPosition(index, smooth)
            }
        }
    }

    /**
     * 选择选卡
     */
    fun selectTab(toggleIndex: Int) {
        // Maps a grid position to a tab. An episode picks the first SectionTab whose `in` accepts
        // the position, a reminder row picks the RemindTab, and anything else leaves the selection
        // unchanged. The tab row is scrolled and rebound only when the index actually changes.
        val defModel = items[toggleIndex]
        var toggleTabIndex = -1
        if (defModel is TheaterDetailItemBean) {
            for (i in tabs.indices) {
                val ti = tabs[i]
                if (ti is SectionTab && ti.`in`(toggleIndex)) {
                    toggleTabIndex = i;
                    break;
                }
            }
        } else if (defModel is JumpTheaterItemBean) {
            toggleTabIndex = tabs.indexOfFirst { it is RemindTab }
        }
        if (toggleTabIndex < 0) {
            return
        }
        if (currentTabIndex != toggleTabIndex) {
            currentTabIndex = toggleTabIndex
            // 滚动按钮
            scrollToPositionWithOffset(binding.rvNum, currentTabIndex, 0)
            binding.rvNum.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Bottom gravity plus MATCH_PARENT width makes the dialog a full-width bottom sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.attributes?.windowAnimations = R.style.DialogAnimation


        binding.collectLayout.setDebouncedClickListener {
            listener?.onFollowClick(theater.isFollow())
        }

        binding.tvInfo.setDebouncedClickListener {
            binding.ivArrowInfo.performClick()
        }

        binding.tvTitle.setDebouncedClickListener {
            binding.ivArrowInfo.performClick()
        }

        binding.ivArrowInfo.setDebouncedClickListener {
            // The chapter index is currentPlayVideo − 1, so a null value sends −1.
            val playerIntent = RouterJump.getRouteURL(
                "/app/playlet/detail", mapOf(
                    "key_theater_id" to theater.id.toString(),
                    "key_chapter_index" to ((theater.currentPlayVideo ?: 0) -1).toString(),
                    "key_detail_from" to "5"
                )
            )
            routerBy(playerIntent, it.context)

            dismiss()
        }

        binding.tvScore.setDebouncedClickListener {
            binding.ivStar.performClick()
        }

        binding.ivStar.setDebouncedClickListener {
            // The scoring flow is started through the activity and this dialog closes immediately
            // after.
            ScoreUseCase(activity).showScore(
                TheaterInfo(
                    theater.id,
                    theater.score,
                    theater.mark_number,
                ),
                NewVideoScoreListener(this@NewVideoDialog)
            )
            dismiss()
        }

        binding.tvTitle.text = theater.title

        // The score string is compared literally with "0.0"; only that exact text shows the grey
        // star and the no-score label.
        if (theater.score == "0.0") {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog_gray)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_999999))
            binding.tvScore.text = "暂无评分"
        } else {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_ffbd13))
            binding.tvScore.text = theater.score + "分"
        }
        binding.viewDivider.visibility = View.GONE

        if (theater.isOver()) {
            binding.tvUpdateTitle.text = "已完结·共${theater.total}集"
        } else {
            binding.tvUpdateTitle.text = "更新至${theater.current_num}·共${theater.total}集"
        }



        val hasTagId: TagBean? = theater.tags.firstOrNull()
        // 当前集数无效且首个标签id不为1时使用总集数
        val currentNum = if (theater.current_num <= 0 && (hasTagId == null || hasTagId.id != 1)) {
            theater.total
        } else {
            theater.current_num
        }
        // Sections come from the chosen episode count, while the grid holds every theater episode;
        // the RemindTab and reminder rows are added only if jumpTheaters already holds a non-empty
        // list at this point.
        sections.addAll(AppCallbacks.createSectionTabs(currentNum))
        items.addAll(theater.theaters)

        tabs.addAll(sections)

        viewModel.jumpTheaters.value?. let {
            if(it.isNotEmpty()){
                tabs.add(RemindTab())
                items.addAll(it)
            }
        }

        // Models are assigned after the lists are complete, because the span lookup and selectTab
        // index these same lists.
        chapterAdapter.models = items
        tabAdapter.models = tabs


        viewModel.jumpTheaters.observe(activity, jumpTheatersObserver)

        // Assumes the episode at grid position n − 1 is number n; a null currentPlayVideo selects
        // position 0.
        var toggleIndex = (theater.currentPlayVideo ?: 1) - 1

        selectTab(toggleIndex)

        var currentSelectedTab = tabs.getOrNull(currentTabIndex)
        if (currentSelectedTab != null) {
            scrollToTab(currentSelectedTab, false)
        }

        // Attached after a posted frame, so scroll events caused by the initial positioning above
        // are not routed into selectTab.
        binding.root.post {
            binding.rvTheater.addOnScrollListener(scrollListener)
        }
    }

    override fun dismiss() {
        // Removes the observer so the activity-scoped LiveData stops delivering to a closed
        // dialog.
        viewModel.jumpTheaters.removeObserver(jumpTheatersObserver)
        super.dismiss()
    }

    override fun show() {
        super.show()

        val source = PageSourceTracker.getFirstPageSource()
        // The view event is reported after super.show, so it fires only once the dialog is
        // showing.
        EventReporter.report("pop_episode_choose_view", source, ActionType.EVENT_TYPE_SHOW, null)
    }


    class LinearTopSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Aligns the target item with the top edge of the grid instead of the nearest edge.
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // 50 ms per inch of travel; at 480 dpi that is about 0.104 ms per pixel.
            val MILLISECONDS_PER_INCH = 50f
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
    }

    companion object {
        const val initialIndex = 0
    }

    /**
     * Receives the dialog's outgoing actions: follow toggling with the current follow state,
     * episode choice and reminder clicks.
     */
    interface Listener {
        /**
         * 关注点击事件
         */
        fun onFollowClick(isFollow: Boolean)

        fun onEpisodeSelected(chapter: TheaterDetailItemBean)

        /**
         * 去看剧
         */
        fun onRemindClick(chapter: JumpTheaterItemBean);
    }
}
