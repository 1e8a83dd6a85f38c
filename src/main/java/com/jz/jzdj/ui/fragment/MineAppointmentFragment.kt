/*
 * Shows the appointment list that MineAppointmentViewModel fetches and pages, with a status view
 * for the loading, empty and error states. initData starts the first fetch. initObserver connects
 * the view model's empty, list, load-more, refresh and cancel-appointment LiveData to observer
 * objects that receive this fragment. showSuccessUi sets the refresh and load-more handlers. A
 * pull-to-refresh sets isRefreshing, which makes showLoadingUi and showErrorUi leave the status
 * view alone. The lazy toastParams holds a top-aligned toast that reports a successful
 * cancellation.
 */
package com.jz.jzdj.ui.fragment

import android.view.Gravity
import app.image.AppHelper
import app.listeners2.FragmentDataObserver
import app.listeners2.FragmentObserver
import app.listeners2.ShortVideoItemClickListener
import app.callbacks.ViewModelObserver
import app.navigation.NavigationCallback2
import app.theater.item.AppointmentItem
import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding
import com.jz.jzdj.databinding.ItemMineAppointmentBinding
import com.jz.jzdj.ui.activity.ObserverDispatcher
import com.jz.jzdj.ui.viewmodel.MineAppointmentViewModel
import com.lib.base_module.router.RouterJump
import kotlin.jvm.internal.Ref
import requestpkg.LoadStatus
import toastpkg.ToastParams
import toaststyle.LayoutToastHandler
import toastpkg.ToastUtil

class MineAppointmentFragment : BaseFragment<MineAppointmentViewModel,FragmentMineAppointmentBinding>(R.layout.fragment_mine_appointment) {

    /**
     * Becomes true in the pull-to-refresh handler, and nothing here sets it back. While it is
     * true, loading and error states do not cover the list with the status view.
     */
    @JvmField var isRefreshing = false
    /**
     * Holds the adapter returned by setupBindingAdapter in initView, so it stays null until
     * initView has run.
     */
    @JvmField var adapter : BindingAdapter?=null
    /**
     * Built only on first access. It uses the success layout at the top of the screen, offset by
     * 54 dp converted to pixels, and has a duration of 1000.
     */
    @JvmField val toastParams: Lazy<ToastParams> = lazy {
        val toastPosition = LayoutToastHandler(
            R.layout.toast_mine_success,
            Gravity.TOP,
            AppHelper.intDpToPx(54)
        )
        ToastParams().apply {
            style = toastPosition
            text = "取消预约成功"
            duration = 1000
        }
    }

    companion object {
        /** First page of the appointment list, as the view model counts pages. */
        const val startPage = 1
    }

    override fun initData() {
       // Requests the appointments. Results come back only through the LiveData observed in
       // initObserver.
       viewModel.fetchAppointment()
    }

    override fun initObserver() {
        super.initObserver()
        // Every observer uses viewLifecycleOwner, so it stops with the view and is not registered
        // twice when the view is recreated.
        viewModel.emptyState.observe(viewLifecycleOwner, FragmentDataObserver(1,this))
        viewModel.appointments.observe(viewLifecycleOwner,ObserverDispatcher(this,9,))
        viewModel.loadMoreState.observe(viewLifecycleOwner,ChangeObserver(2, this))
        viewModel.refreshState.observe(viewLifecycleOwner,FragmentObserver(this,1))
       viewModel.unAppointResult.observe(viewLifecycleOwner,ViewModelObserver(11,this))
    }

    override fun initView() {
        // Sets the label of the status view's button. In the empty state that button opens the
        // theater tab instead of fetching again.
        binding.statusView.mStatusConfig.buttonTextRes = R.string.mine_likeit_go_theater
        val list = binding.rvVideoAppointment
        AppHelper.setGridLayout(list, 1)
        // Keeps the returned adapter in a field. Each row is an AppointmentItem inflated from
        // item_mine_appointment.
        adapter = AppHelper.setupBindingAdapter(list, block = {
            addType<AppointmentItem>(R.layout.item_mine_appointment)
            onBind {
                val item = getModel<AppointmentItem>()
                // Both click listeners read the bound item through this holder.
                val itemRef = Ref.ObjectRef<AppointmentItem>().apply { element = item }
                // cached view binding of the holder, created on first bind
                val bind = (viewBinding ?: ItemMineAppointmentBinding.bind(itemView).also {
                    viewBinding = it
                }) as ItemMineAppointmentBinding
                // executePendingBindings applies the new item at once, so a recycled row does not
                // briefly show the previous appointment.
                bind.setAppointment(item)
                bind.executePendingBindings()
                // The play area and the whole row get separate listeners, and both share itemRef.
                // The row listener also gets this fragment and the view holder.
                bind.layoutPlay.setOnClickListener(ShortVideoItemClickListener(itemRef))
                bind.rootLayout.setOnClickListener(ViewClickListener(this@MineAppointmentFragment,itemRef,this@onBind,0))
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        // Only failures with the request code "appoint/record" are shown as a toast. Errors with
        // any other request code are ignored here.
        if (loadStatus.requestCode == "appoint/record"){
            ToastUtil.show(loadStatus.message)
        }
    }

    override fun showEmptyUi() {
        binding.statusView.apply {
            showEmpty("暂无预约记录")
            mRetryListener = object : NavigationCallback2{
                override fun onRetry() {
                    // Opens main tab 1 through RouterJump. It does nothing once the fragment is
                    // detached, because activity is null then.
                    this@MineAppointmentFragment.activity?.let { RouterJump.toMainTab(it,1) }
                }

            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh the list stays visible instead of being replaced by the error
        // view. Retry calls fetchAppointment again.
        if (!isRefreshing){
            binding.statusView.apply {
                showError(errMessage)
                mRetryListener = object : NavigationCallback2{
                    override fun onRetry() {
                        viewModel.fetchAppointment()
                    }
                }
            }
        }
    }

    override fun showLoadingUi() {
        if (!isRefreshing){
           binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        // The handlers are set here rather than in initView, so refresh and load-more are only
        // wired after a success state. Refresh marks isRefreshing before it fetches.
        binding.refresh.apply {
            onRefresh { this@MineAppointmentFragment.isRefreshing = true
                viewModel.fetchAppointment()
            }
            onLoadMore {
                viewModel.loadMoreAppointment()
            }
        }


    }




}
