/*
 * Shows the user's watch history as a pull-to-refresh, paged list with an edit mode for selecting
 * and deleting entries. initView sets up the list binding, the selection callbacks and the delete
 * button. initData asks the view model for the first page, and initObserver routes each view-model
 * LiveData to an observer object built with this activity. Selection is stored in each
 * SimpleTheaterBean's checked flag, which hasCheckedItems and getCheckedIds read back from the
 * adapter models. A HistoryRemoveEvent from EventBus removes the matching row, and isRefreshing
 * stops a pull-to-refresh from covering the list with the full-page loading or error view.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.callbacks.ObserverDispatcher as CallbackObserverDispatcher
import app.callbacks.ViewModelObserver
import ext.setDebouncedClickListener
import bindingadapter.ImageBindingAdapter
import app.listeners.ActionObserver
import app.listeners.MineHistoryDeleteListener
import app.listeners.ObserverDispatcher as ListenerObserverDispatcher
import app.navigation.NavigationCallback2
import app.ui.listener.MultiClickListener
import app.image.AppHelper
import app.image.AppLog2
import app.image.PageSourceTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.jz.jzdj.ui.activity.ObserverDispatcher as PageStateObserver
import com.lib.base_module.router.RouterJump
import com.lib.common.widget.alpha.UITextView
import event.HistoryRemoveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import requestpkg.LoadStatus
import toastpkg.ToastParams
import toastpkg.ToastUtil
import toaststyle.LayoutToastHandler

/**
 * 最近观看页面
 */
@Route(path = "/app/mineHistory")
class MineHistoryActivity : BaseActivity<MineHistoryViewModel, ActivityMineHistoryBinding>(R.layout.activity_mine_history) {
    /**
     * Picks the delete dialog's whole-history wording. It is cleared whenever an item is unchecked
     * or edit mode ends.
     */
    @JvmField var isAllSelected = false
    /**
     * Set when the user pulls to refresh. While it is true, showLoadingUi and showErrorUi leave
     * the status view alone so the current list stays on screen.
     */
    var isRefreshing = false
    /**
     * Created on the first delete tap that has checked items, then reused. Its title and hint are
     * rewritten before every show.
     */
    var deleteDialog: DeleteDialog? = null

    /**
     * Built lazily, so the 54 dp top offset is converted to pixels only when the toast parameters
     * are first read.
     */
    @JvmField val toastParams: Lazy<ToastParams> = lazy {
        ToastParams().apply {
            style = LayoutToastHandler(R.layout.toast_mine_success, Gravity.TOP, AppHelper.intDpToPx(54))
            text = "删除成功"
            duration = 1000
        }
    }

    override fun initView() {
        // The base toolbar is hidden; immersionBar pads the layout's own llToolbar below the
        // status bar instead.
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar).init()
        binding.toolbarBack.setDebouncedClickListener {
            onBackPressed()
        }
        //StatusView
        val statusConfig = binding.statusView.mStatusConfig
        // The empty-state button text and image are set here, before any status is shown, so later
        // showEmpty calls use them.
        statusConfig.buttonTextRes = R.string.mine_likeit_go_theater
        statusConfig.imageResId = R.mipmap.icon_history_empty
        //Refresh
        binding.refresh.setRefreshFooter(CommonLoadMoreFooter(this, false))
        //RecyclerView
        binding.rvHistoryList.linear().setup {
            addType<SimpleTheaterBean>(R.layout.layout_new_history_content_item)
            onBind {
                if (itemViewType == R.layout.layout_new_history_content_item) {
                    val bind = getBinding<LayoutNewHistoryContentItemBinding>()
                    val item = getModel<SimpleTheaterBean>()
                    bindHistoryContentItem(bind, item)
                    bind.title.text = item.title
                    bind.num.text = "观看至${item.num}集"
                    bind.title.text = item.title
                    ImageBindingAdapter.loadImage(bind.playImg, item.image, R.mipmap.default_img_black, null, null)
                    bind.tag1.visibility = View.GONE
                    bind.tag2.visibility = View.GONE
                    bind.tag3.visibility = View.GONE
                    bind.desc.text = item.introduction
                    // is_over equal to 2 selects the finished wording and any other value selects
                    // the ongoing wording; for example, is_over 2 and total 80 give "已完结·共80集".
                    bind.hasUpdate.text = "${if (item.is_over == 2) "已完结·共" else "更新中·共"}${item.total}集"
                    val tags = item.class2
                    if (tags != null) {
                        when (tags.size) {
                            1 -> {
                                showTagText(bind.tag1, tags[0].name)
                            }
                            2 -> {
                                showTagText(bind.tag1, tags[0].name)
                                showTagText(bind.tag2, tags[1].name)
                            }
                            3 -> {
                                showTagText(bind.tag1, tags[0].name)
                                showTagText(bind.tag2, tags[1].name)
                                showTagText(bind.tag3, tags[2].name)
                            }
                        }
                    }
                    // Only is_collect equal to 1 shows as collected; every other value shows
                    // unchecked.
                    bind.collectBtn.isChecked = item.is_collect == 1
                    // This listener replaces the HistoryFollowClickListener set inside
                    // bindHistoryContentItem, since a view keeps only its last click listener.
                    bind.collectBtn.setOnClickListener(
                        HistoryFollowBindClickListener(bind, this@MineHistoryActivity, item, this, this@setup)
                    )
                }
            }
            // In toggle mode a tap flips the row's selection through setChecked, which reaches
            // onChecked below. Outside toggle mode the tap opens the player for the series and
            // reports the entry event.
            onClick(R.id.layout_root) { viewId ->
                val model = getModelOrNull<Any>(modelPosition)
                // The is-check skips positions that have no model or hold something other than a
                // history bean.
                if (model is SimpleTheaterBean && viewId == R.id.layout_root) {
                    if (toggleMode) {
                        val checked = !model.checked
                        setChecked(layoutPosition, checked)
                    } else {
                        ShortVideoActivity2.Launcher.launch(
                            model.theater_parent_id,
                            7,
                            model.title
                        )
                        // The report carries the source tag "recent", the episode the user reached
                        // and the series parent id.
                        EventReporter.report(
                            "immersion_play_enter",
                            PageSourceTracker.getFirstPageSource(),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putParam("recent", "from")
                            putParam(model.num, "episode_num")
                            putParam(model.theater_parent_id, "shortplay_id")
                        }
                    }
                }
            }
            //选中和非选中状态处理
            onChecked { position, isChecked, _ ->
                val model = getModelOrNull<Any>(position)
                if (model is SimpleTheaterBean) {
                    model.checked = isChecked
                    binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
                    // Unchecking any item drops the all-selected state; checking an item never
                    // sets it here.
                    if (!isChecked) {
                        isAllSelected = false
                        binding.tvCheckedAll.text = "全选"
                    }
                    // The delete label turns dark when at least one item is checked and grey
                    // otherwise, rescanning all models on each change.
                    if (hasCheckedItems()) {
                        binding.tvDelete.setTextColor(Color.parseColor("#2E2E2E"))
                    } else {
                        binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                }
            }
            // Runs for each row when edit mode flips, storing the edit flag on the model and
            // showing or hiding the edit bar. Leaving edit mode clears every selection and resets
            // the select-all label.
            onToggle { position, isEdit, _ ->
                val model = getModelOrNull<Any>(position)
                if (model is SimpleTheaterBean) {
                    model.edit = isEdit
                    notifyDataSetChanged()
                    val editMode = toggleMode
                    binding.clEdit.isVisible = editMode
                    if (!editMode) {
                        checkedAll(false)
                        binding.tvCheckedAll.text = "全选"
                    }
                }
            }
        }
        val adapter = binding.rvHistoryList.bindingAdapter
        //全选点击事件
        binding.tvCheckedAll.setOnClickListener(MultiClickListener(1, this, adapter))
        //删除点击事件
        binding.tvDelete.setDebouncedClickListener {
            if (hasCheckedItems()) {
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(this, MineHistoryDeleteListener(this))
                }
                if (isAllSelected) {
                    deleteDialog?.title = "确认删除全部历史记录吗？"
                    deleteDialog?.hint = "删除后历史记录将无法恢复"
                } else {
                    deleteDialog?.title = "确认删除所选历史记录吗？"
                    deleteDialog?.hint = ""
                }
                deleteDialog?.show()
            } else {
                ToastUtil.show("请选择需要删除的内容")
            }
        }

    }

    /**
     * Requests the first page; the error view's retry also calls this.
     */
    override fun initData() {
        viewModel.historyRefresh()
    }


    /**
     * Returning true makes the base class register this activity with EventBus, so
     * handleFollowChangeEvent receives events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it edits the list and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: HistoryRemoveEvent) {
        AppLog2.logDebug(
            "FollowChangeEvent target id:${event.vId}",
            "handleFollowChangeEvent"
        )
        // -1 means no match. The loop does not stop early, so the last match wins: ids [5, 9, 5]
        // with vId 5 give index 2.
        var targetIndex = -1
        binding.rvHistoryList.models?.forEachIndexed { index, any ->
            if (any is SimpleTheaterBean) {
                if (any.theater_parent_id == event.vId) {
                    targetIndex = index
                }
            }
        }
        if (targetIndex >= 0) {
            // The model is removed first and only then announced to the adapter, so the adapter
            // never sees a count that is out of step.
            binding.rvHistoryList.mutable.removeAt(targetIndex)
            binding.rvHistoryList.bindingAdapter.notifyItemRemoved(targetIndex)
            // When the last row goes, the page shows the empty state, with a retry that jumps to
            // main tab 1, and hides the edit bar.
            if (binding.rvHistoryList.models.isNullOrEmpty()) {
                val statusView = binding.statusView
                statusView.showEmpty("暂无点赞记录")
                statusView.mRetryListener = object : NavigationCallback2 {
                    override fun onRetry() {
                        RouterJump.toMainTab(this@MineHistoryActivity, 1)
                    }
                }
                binding.clEdit.isGone = true
            }
        }
    }


    override fun initObserver() {
        // Each LiveData is observed with this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle.
        viewModel.hasHistoryLiveData.observe(this, CallbackObserverDispatcher(4, this))
        viewModel.historyListLiveData.observe(this, ViewModelObserver(4, this))
        viewModel.loadMoreStateLiveData.observe(this, ListenerObserverDispatcher(this, 2))
        viewModel.refreshStateLiveData.observe(this, PageStateObserver(this, 1))
        viewModel.noticeLiveData.observe(this, ActionObserver(3, this))
    }

    /**
     * Only failures of the recent-look list request are shown as a toast; other request codes are
     * ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatus) {
        if (loadStatus.requestCode == "like/recent_look_list") {
            ToastUtil.show(loadStatus.message)
        }
    }

    /**
     * 绑定历史条目的内容与收藏状态
     */
    private fun bindHistoryContentItem(bind: LayoutNewHistoryContentItemBinding, item: SimpleTheaterBean) {
        bind.title.text = item.title
        bind.num.text = "观看至${item.num}集"
        bind.title.text = item.title
        ImageBindingAdapter.loadImage(bind.playImg, item.image, R.mipmap.default_img_black, null, null)
        // All three tags are hidden first because row views are recycled; only tags with non-empty
        // names are shown again.
        bind.tag1.visibility = View.GONE
        bind.tag2.visibility = View.GONE
        bind.tag3.visibility = View.GONE
        bind.desc.text = item.introduction
        bind.hasUpdate.text = "${if (item.is_over == 2) "已完结·共" else "更新中·共"}${item.total}集"
        val tags = item.class2
        if (tags != null) {
            // Only lists of one to three tags are shown. An empty list or one with more than three
            // entries leaves all tags hidden.
            when (tags.size) {
                1 -> {
                    showTagText(bind.tag1, tags[0].name)
                }
                2 -> {
                    showTagText(bind.tag1, tags[0].name)
                    showTagText(bind.tag2, tags[1].name)
                }
                3 -> {
                    showTagText(bind.tag1, tags[0].name)
                    showTagText(bind.tag2, tags[1].name)
                    showTagText(bind.tag3, tags[2].name)
                }
            }
        }
        bind.collectBtn.isChecked = item.is_collect == 1
        // Registers the follow listener; in onBind it is replaced straight after this call.
        bind.collectBtn.setOnClickListener(HistoryFollowClickListener(item, bind, this))
    }

    /**
     * 标签文本非空时显示
     */
    fun showTagText(view: UITextView, text: String?) {
        // TextUtils.isEmpty is true for both null and "", so such a tag keeps the hidden state set
        // during binding.
        if (!TextUtils.isEmpty(text)) {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }

    /**
     * Function object that adds the series parent id as shortplay_id and "history_list" as scene
     * to an event's parameters.
     */
    internal class ItemContentReport(private val bean: SimpleTheaterBean) :
        (EventReporter.ParamMap) -> Unit {
        override fun invoke(params: EventReporter.ParamMap) {
            params.putParam(bean.theater_parent_id, "shortplay_id")
            params.putParam("history_list", "scene")
        }
    }


    override fun showErrorUi(errMessage: String) {
        // Skipped during a pull-to-refresh so the existing list stays visible. The retry listener
        // runs initData again.
        if (!isRefreshing) {
            val statusView = binding.statusView
            statusView.showError(errMessage)
            statusView.mRetryListener = object : NavigationCallback2 {
                override fun onRetry() {
                    initData()
                }
            }
        }
    }

    override fun showLoadingUi() {
        // During a pull-to-refresh the refresh header shows progress instead of the full-page
        // loader.
        if (!isRefreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        // Refresh and load-more handlers are installed only after a successful load, so pull
        // gestures do nothing before then. A refresh sets isRefreshing before it requests, so the
        // loading and error views stay hidden.
        binding.refresh.onRefresh {
            this@MineHistoryActivity.isRefreshing = true
            viewModel.historyRefresh()
        }
        binding.refresh.onLoadMore {
            viewModel.historyLoadMore()
        }
    }

    /**
     * 是否有选中项
     */
    fun hasCheckedItems(): Boolean {
        // Returns at the first checked history bean and returns false for null or empty models.
        binding.rvHistoryList.models?.forEach {
            if (it is SimpleTheaterBean && it.checked) {
                return true
            }
        }
        return false
    }

    /**
     * 获取选中项的ID列表
     */
    fun getCheckedIds(): ArrayList<Int> {
        // Ids follow list order, and the list is empty when nothing is checked.
        val checkedIds = ArrayList<Int>()
        binding.rvHistoryList.bindingAdapter.models?.forEach {
            if (it is SimpleTheaterBean) {
                if (it.checked) {
                    checkedIds.add(it.theater_parent_id)
                }
            }
        }
        return checkedIds
    }

    /**
     * Adds the same two parameters as ItemContentReport.
     */
    internal class ItemContentReport3(private val bean: SimpleTheaterBean) :
        (EventReporter.ParamMap) -> Unit {
        override fun invoke(params: EventReporter.ParamMap) {
            params.putParam(bean.theater_parent_id, "shortplay_id")
            params.putParam("history_list", "scene")
        }
    }

    /**
     * Adds the same two parameters as ItemContentReport.
     */
    internal class BindContentReport1(private val bean: SimpleTheaterBean) :
        (EventReporter.ParamMap) -> Unit {
        override fun invoke(params: EventReporter.ParamMap) {
            params.putParam(bean.theater_parent_id, "shortplay_id")
            params.putParam("history_list", "scene")
        }
    }

    companion object {
        /** First page of the history list, as the view model counts pages. */
        const val INITIAL_PAGE = 1
    }

    /**
     * Adds the same two parameters as ItemContentReport.
     */
    internal class BindContentReport3(private val bean: SimpleTheaterBean) :
        (EventReporter.ParamMap) -> Unit {
        override fun invoke(params: EventReporter.ParamMap) {
            params.putParam(bean.theater_parent_id, "shortplay_id")
            params.putParam("history_list", "scene")
        }
    }

}
