/*
 * Shows the user's collected dramas in a three-column grid and lets them pick entries for deletion
 * in an edit mode. View model LiveData streams are bound to observer objects in initObserver,
 * while the grid, the edit toggle, the check handling and the delete button are wired in initView.
 * Each item keeps its own edit and checked flags, which the bind code, hasCheckedItems and
 * getCheckedTheaterIds read back from the adapter models. A FollowChangeEvent arriving over
 * EventBus removes the matching entry, and the isLoadingSuccess flag decides whether loading and
 * error states still take over statusView.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import app.callbacks.ObserverDispatcher
import app.callbacks.ViewModelObserver
import ext.setDebouncedClickListener
import app.clicks.SelectAllClickListener
import app.image.AppLog2
import app.image.PageSourceTracker
import app.image.AppHelper.intDpToPx
import ext.loadImage
import app.listeners.ActionClickListener
import app.listeners.ActionObserver
import app.listeners.ObserverDispatcher as ListObserver
import app.listeners.MineCollectDeleteListener
import app.navigation.NavigationCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.ActivityMineCollectBinding
import com.jz.jzdj.databinding.LayoutMineCollectItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.DeleteDialog
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.jz.jzdj.ui.activity.ObserverDispatcher as ActivityObserver
import com.lib.base_module.router.RouterJump
import event.FollowChangeEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import requestpkg.LoadStatus
import toastpkg.ToastParams
import toastpkg.ToastUtil
import toaststyle.LayoutToastHandler

@Route(path = "/app/mineCollect")
class MineCollectActivity : BaseActivity<MineCollectViewModel, ActivityMineCollectBinding>(R.layout.activity_mine_collect) {
    /**
     * Cleared by onChecked whenever any item is unchecked, and read at delete time to choose the
     * dialog wording.
     */
    @JvmField var isAllSelected = false
    /**
     * Created on the first delete tap that has a checked item, then reused for every later one.
     */
    var deleteDialog: DeleteDialog? = null
    /**
     * Becomes true only once a pull-to-refresh starts; until then showLoadingUi and showErrorUi
     * draw into statusView.
     */
    var isLoadingSuccess = false
    /**
     * Built on first access: a layout toast at the top, offset by 54dp, with text and a duration
     * of 1000.
     */
    val params by lazy {
        ToastParams().apply {
            style = LayoutToastHandler(R.layout.toast_mine_success, Gravity.TOP, intDpToPx(54))
            text = "删除成功"
            duration = 1000
        }
    }

    /**
     * forEachIndexed overwrites targetIndex on each match, so the last matching entry is removed.
     * For ids [5, 8, 5] and vId 5 the index is 2. When nothing matches, the list is left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        AppLog2.debug("FollowChangeEvent target id:${event.vId}", "handleFollowChangeEvent")
        var targetIndex = -1
        binding.rvCollectList.bindingAdapter.models?.forEachIndexed { index, model ->
            if (model is SimpleTheaterBean && model.theater_parent_id == event.vId) {
                targetIndex = index
            }
        }
        if (targetIndex >= 0) {
            binding.rvCollectList.mutable.removeAt(targetIndex)
            binding.rvCollectList.bindingAdapter.notifyItemRemoved(targetIndex)
            // If that removal emptied the list, an empty state is shown whose button opens main
            // tab 1, and the edit controls are hidden.
            if (binding.rvCollectList.bindingAdapter.models.isNullOrEmpty()) {
                binding.statusView.run {
                    showEmpty("暂无收藏记录")
                    mRetryListener = object : NavigationCallback2 {
                        override fun onRetry() {
                            RouterJump.toMainTab(this@MineCollectActivity, 1)
                        }
                    }
                }
                binding.toolbarRight.visibility = View.INVISIBLE
                binding.clEdit.visibility = View.GONE
            }
            // Runs after every successful removal, not only when the list becomes empty.
            binding.rvCollectList.bindingAdapter.clearHeader()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.refreshing.observe(this, ActionObserver(2, this))
        viewModel.theaterList.observe(this, ObserverDispatcher(3, this))
        viewModel.loadMoreResult.observe(
            this,
            ViewModelObserver(3, this)
        )
        viewModel.refreshResult.observe(
            this,
            ListObserver(this, 1)
        )
        viewModel.objectLiveData.observe(this, ActivityObserver(this, 0))
    }

    override fun initView() {
        // 埋点：收藏页展示
        EventReporter.report(
            "collect_page_show",
            PageSourceTracker.getFirstPageSource(),
            ActionType.EVENT_TYPE_SHOW
        ) {}
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar).init()
        // Sets the empty-state button text and image used later by showEmpty.
        binding.statusView.mStatusConfig.buttonTextRes = R.string.mine_likeit_go_theater
        binding.statusView.mStatusConfig.imageResId = R.mipmap.icon_new_mine_collect_empty
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar).init()
        binding.toolbarBack.setDebouncedClickListener {
            onBackPressed()
        }
        // Three columns, and SimpleTheaterBean is the only item type registered.
        binding.rvCollectList.grid(3)
            .setup {
                addType<SimpleTheaterBean>(R.layout.layout_mine_collect_item)
                onBind {
                    val binding = getBinding<LayoutMineCollectItemBinding>()
                    val collectBean = getModel<SimpleTheaterBean>()
                    binding.playImg.loadImage(collectBean.image)
                    binding.title.text = collectBean.title
                    // The checkbox appears only while the model's edit flag, set in onToggle, is
                    // true.
                    binding.checkBtn.visibility = if (collectBean.edit) View.VISIBLE else View.GONE
                    binding.checkBtn.isSelected = collectBean.checked
                    binding.num.text = "观看至第${collectBean.current_num}集"
                    // An is_over value of 2 selects the finished label with the total count; any
                    // other value shows current_num.
                    binding.desc.text = if (collectBean.is_over == 2) {
                        "已完结·共${collectBean.total} 集"
                    } else {
                        "更新至${collectBean.current_num}集"
                    }
                }
                onClick(R.id.layout_root) {
                    val collectBean = this@setup.getModel<SimpleTheaterBean>(modelPosition)
                    // Outside toggle mode a tap opens the player with the theater_parent_id, 10
                    // and the title, then reports the entry event. In toggle mode it flips the
                    // checked state through setChecked, which lands in onChecked.
                    if (!toggleMode) {
                        ShortVideoActivity2.Launcher.launch(
                            collectBean.theater_parent_id,
                            10,
                            collectBean.title
                        )

                        EventReporter.report(
                            "immersion_play_enter",
                            PageSourceTracker.getFirstPageSource(),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putParam("fallowList", "from")
                            collectBean?.let { putParam(it.num, "episode_num") }
                            collectBean?.let {
                                putParam(
                                    it.theater_parent_id,
                                    "shortplay_id"
                                )
                            }
                        }
                    } else {
                        val isChecked = !collectBean.checked
                        setChecked(layoutPosition, isChecked)
                    }
                }
                // Stores the new flag on the model and redraws every item. Unchecking resets the
                // select-all state and its label. The delete text turns dark while at least one
                // item is checked and grey otherwise.
                onChecked { position, isChecked, _ ->
                    getModel<SimpleTheaterBean>(position).checked = isChecked
                    notifyDataSetChanged()
                    if (!isChecked) {
                        isAllSelected = false
                        binding.tvCheckedAll.text = "全选"
                    }
                    if (hasCheckedItems()) {
                        binding.tvDelete.setTextColor(Color.parseColor("#2E2E2E"))
                    } else {
                        binding.tvDelete.setTextColor(Color.parseColor("#CCCCCC"))
                    }
                }
                // Called per item as the adapter switches modes. The toolbar label and the edit
                // bar follow toggleMode rather than isEdit, and leaving edit mode unchecks every
                // item.
                onToggle { position, isEdit, _ ->
                    getModel<SimpleTheaterBean>(position).edit = isEdit
                    notifyDataSetChanged()
                    // 以适配器当前的编辑状态刷新顶部按钮和底部编辑栏
                    val inEditMode = toggleMode
                    binding.toolbarRight.text = if (inEditMode) "取消" else "编辑"
                    binding.clEdit.visibility = if (inEditMode) View.VISIBLE else View.GONE
                    if (!inEditMode) {
                        checkedAll(false)
                        binding.tvCheckedAll.text = "全选"
                    }
                }
            }
        val adapter = binding.rvCollectList.bindingAdapter
        // The select-all and toolbar-toggle listeners receive the same adapter instance.
        binding.tvCheckedAll.setOnClickListener(SelectAllClickListener(3, this, adapter))

        binding.tvDelete.setDebouncedClickListener {
            // With nothing checked, only a toast is shown and no dialog is created.
            if (hasCheckedItems()) {
                if (deleteDialog == null)
                    deleteDialog = DeleteDialog(this, MineCollectDeleteListener(this))
                // The full-deletion wording adds a hint that collections cannot be recovered; a
                // partial selection gets an empty hint.
                if (isAllSelected) {
                    deleteDialog?.title = "确认删除全部收藏吗？"
                    deleteDialog?.hint = "删除后收藏将无法恢复"
                } else {
                    deleteDialog?.title = "确认删除所选收藏吗？"
                    deleteDialog?.hint = ""
                }
                deleteDialog?.show()
            } else {
                ToastUtil.show("请选择需要删除的内容")
            }
        }
        binding.flToolbarRight.setOnClickListener(ActionClickListener(1, adapter))
    }

    /**
     * Asks for the first page; showErrorUi's retry calls this again.
     */
    override fun initData() {
        viewModel.collectRefresh()
    }

    /**
     * Returns on the first checked model, and returns false when the models are null or empty.
     */
    fun hasCheckedItems(): Boolean {
        binding.rvCollectList.models?.forEach {
            if (it is SimpleTheaterBean && it.checked)
                return true
        }
        return false
    }

    /**
     * Collects ids in list order and keeps duplicates; the result is empty when nothing is
     * checked.
     */
    fun getCheckedTheaterIds(): ArrayList<Int> {
        val list = ArrayList<Int>()
        binding.rvCollectList.bindingAdapter.models?.forEach { model ->
            if (model is SimpleTheaterBean && model.checked) {
                list.add(model.theater_parent_id)
            }
        }
        return list
    }

    /**
     * Only errors from the "like/doing_look_list" request are toasted; all others pass silently.
     */
    override fun onRequestError(loadStatus: LoadStatus) {
        if (loadStatus.requestCode == "like/doing_look_list")
            ToastUtil.show(loadStatus.message)
    }

    /**
     * Once a pull-to-refresh has begun, errors no longer replace the list; before that, retry
     * reruns initData.
     */
    override fun showErrorUi(errMessage: String) {
        if (!isLoadingSuccess) {
            binding.statusView.run {
                showError(errMessage)
                mRetryListener = object : NavigationCallback2 {
                    override fun onRetry() {
                        initData()
                    }
                }
            }
        }
    }

    override fun showLoadingUi() {
        if (!isLoadingSuccess)
            binding.statusView.showLoading()
    }

    /**
     * Every call attaches both handlers again. A pull-to-refresh sets isLoadingSuccess before
     * reloading, so later loading states leave statusView alone, while onLoadMore fetches further
     * pages.
     */
    override fun showSuccessUi() {
        binding.refresh.onRefresh {
            isLoadingSuccess = true
            viewModel.collectRefresh()
        }.onLoadMore {
            viewModel.collectLoadMore()
        }
    }

    /**
     * Opts the activity into EventBus registration, which handleFollowChangeEvent needs in order
     * to receive events.
     */
    override fun registerEventBus(): Boolean = true

    companion object {
        /** First page of the collection list, as the view model counts pages. */
        const val INITIAL_PAGE = 1
    }
}
