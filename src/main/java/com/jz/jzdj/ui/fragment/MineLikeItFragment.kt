/*
 * Shows liked items in a three-column grid, driven by the view model's LiveData. items replaces
 * the adapter's models, loadMoreStatus and fetchStatus end the refresh layout's animations, and
 * isEmpty hides the list. isRefreshing is set by a pull-down and cleared by those three results,
 * so statusView shows no loading or error state during a pull-down. Refresh and load-more handlers
 * are attached only once showSuccessUi runs.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.theater.item.LikeItem
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.databinding.FragmentMineLikeitBinding
import com.jz.jzdj.databinding.ItemMineLikeitBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import app.image.PageSourceTracker
import app.navigation.NavigationCallback2
import com.jz.jzdj.ui.viewmodel.MineLikeItViewModel
import kotlin.jvm.internal.Ref
import requestpkg.LoadStatus
import toastpkg.ToastUtil

/**
 * 我喜欢
 */
class MineLikeItFragment : BaseFragment<MineLikeItViewModel, FragmentMineLikeitBinding>(
    R.layout.fragment_mine_likeit
) {
    companion object {
        const val initialPage = 0
    }

    /**
     * 下拉刷新中时不显示加载/错误状态
     */
    var isRefreshing = false

    /**
     * 列表适配器
     */
    @JvmField var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.fetchLikeIt()
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value acts; false leaves the visibility as it is.
        viewModel.isEmpty.observe(viewLifecycleOwner, Observer {
            if (it == true){
                binding.refreshLayout.visibility = View.GONE
            }

        })

        viewModel.items.observe(viewLifecycleOwner, Observer {
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
            binding.statusView.showSuccess()
            // The whole list is replaced, not appended, and a null adapter skips it.
            adapter?.models = it
        })

        viewModel.loadMoreStatus.observe(viewLifecycleOwner, Observer {
            // Load-more is always finished as successful, whatever value arrives.
            binding.refreshLayout.finishLoadMore(true)
            isRefreshing = false
            binding.statusView.showSuccess()
        })

        viewModel.fetchStatus.observe(viewLifecycleOwner, Observer {
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
        })

    }

    override fun initView() {
        val statusConfig = binding.statusView.mStatusConfig
        statusConfig.buttonTextRes = R.string.mine_likeit_go_theater
        statusConfig.imageResId = R.mipmap.ic_mine_likeit_empty
        adapter = binding.likeitList.grid(3).setup {
            addType<LikeItem>(R.layout.item_mine_likeit)
            onBind {
                // The model is held in a reference so the click listener reports the item bound
                // here.
                var itemRef = Ref.ObjectRef<LikeItem>().apply {
                    element = getModel<LikeItem>()
                }
                val binding = getBinding<ItemMineLikeitBinding>()
                binding.setLikeIt(itemRef.element)
                binding.executePendingBindings()
                // A click only sends the report, and each param is given value first, then key.
                binding.root.setOnClickListener {
                    // 上报收藏-展示
                    EventReporter.report("immersion_play_enter", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW) {
                        putParam("favoriteList", "from")
                        itemRef.element?.let {
                            putParam(it.num, "episode_num")
                        }
                        itemRef.element?.let {
                            putParam(it.theaterParentId, "shortplay_id")
                        }
                    }
                }
            }
        }

    }

    /**
     * 显示加载UI
     */
    override fun showLoadingUi() {
        if (!isRefreshing) binding.statusView.showLoading()
    }

    /**
     * 显示错误
     */
    override fun showErrorUi(errMessage: String) {
        // During a pull-down refresh, errors do not replace the list; otherwise the retry button
        // reruns initData, which fetches again.
        if (!isRefreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.mRetryListener = object : NavigationCallback2 {
                override fun onRetry() {
                    initData()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // Only failures of the call id like/record show a toast; other calls do nothing here.
        if (loadStatus.callId == "like/record") {
            ToastUtil.showToast(loadStatus.message)
        }
    }


    /**
     * 显示成功
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh {
            // Set before fetching so showLoadingUi and showErrorUi skip statusView until a result
            // clears it.
            this@MineLikeItFragment.isRefreshing = true
            viewModel.fetchLikeIt()
        }.onLoadMore {
            viewModel.loadMoreLikeIt()
        }
    }
}
