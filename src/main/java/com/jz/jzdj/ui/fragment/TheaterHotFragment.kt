/*
 * Shows a ranked list of hot theater items and loads them through its own view model. initData
 * picks the request code from the "position" argument and starts the first fetch, and
 * onRequestError toasts only errors carrying that code. The parent fragment's TheaterViewModel
 * drives reloads, and each hotItems emission switches to the success UI. The adapter field is
 * assigned in initView, so nothing may read it earlier.
 */
package com.jz.jzdj.ui.fragment

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.image.AppHelper
import app.callbacks.ViewModelObserver
import app.listeners2.TheaterHotObserver
import app.theater.item.TheaterHotItem
import com.drake.brv.BindingAdapter
import com.jz.htdj.R
import com.jz.jzdj.databinding.FragmentTheaterHotListBinding
import com.jz.jzdj.databinding.ItemTheaterHotBinding
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.viewmodel.TheaterHotViewModel
import com.jz.jzdj.ui.viewmodel.TheaterViewModel
import com.lib.common.ext.getColor
import kotlin.jvm.internal.Ref
import requestpkg.LoadStatus
import toastpkg.ToastUtil

class TheaterHotFragment : BaseFragment<TheaterHotViewModel, FragmentTheaterHotListBinding>(R.layout.fragment_theater_hot_list) {



    /**
     * Resolved on first use from the parent fragment's scope, so the parent's tab state is shared;
     * the cast throws if the parent is missing or not a TheaterFragment.
     */
    private val parentViewModel by lazy {
        val parentFragment = parentFragment as TheaterFragment
        ViewModelProvider(parentFragment)[TheaterViewModel::class.java]
    }
    /**
     * Stays 0, which selects the hot list, unless initData reads another value from the arguments.
     */
    var position = 0
    lateinit var adapter: BindingAdapter
    override fun initView() {
        binding.rvVideoLikeit.apply {
            AppHelper.setGridLayout(this, 3)
            this@TheaterHotFragment.adapter = AppHelper.setupBindingAdapter(this, ){
                addType<TheaterHotItem>(R.layout.item_theater_hot)
                onBind {
                    // Wrapping the item in a Ref lets the click listener read the same object
                    // bound here.
                    val model = Ref.ObjectRef<TheaterHotItem>()
                    model.element = getModel<TheaterHotItem>()
                    val binding = getBinding<ItemTheaterHotBinding>()
                    binding.item = model.element
                    // Card width: screen width minus margins, 2.25 cards visible per row
                    val cardWidth = (context.applicationContext.resources.displayMetrics.widthPixels - AppHelper.dpToPx(24f)) / 2.25
                    // Example: if dpToPx(24f) returns 72 on a 1080 px screen, the width is (1080 -
                    // 72) / 2.25 = 448 px; toInt drops any fraction.
                    binding.root.updateLayoutParams {
                        width = cardWidth.toInt()
                    }
                    // Ranks 1 to 3 each get their own badge with white text; every later rank
                    // shares the fourth badge and a muted color.
                    when(modelPosition){
                        0->{
                            binding.tvHot.setTextColor(getColor(R.color.white))
                            binding.tvHot.setBackgroundResource(R.mipmap.icon_top_01)
                        }
                        1->{
                            binding.tvHot.setTextColor(getColor(R.color.white))
                            binding.tvHot.setBackgroundResource(R.mipmap.icon_top_02)
                        }
                        2->{
                            binding.tvHot.setTextColor(getColor(R.color.white))
                            binding.tvHot.setBackgroundResource(R.mipmap.icon_top_03)
                        }
                        else->{
                            binding.tvHot.setTextColor(getColor(R.color.c_c78888))
                            binding.tvHot.setBackgroundResource(R.mipmap.icon_top_04)
                        }
                    }
                    // The badge shows the one-based rank, so modelPosition 0 displays "1".
                    binding.tvHot.text = (modelPosition+1).toString()
                    // Applies the new item to the views immediately instead of on the next frame.
                    binding.executePendingBindings()
                    // A click opens the player and sends both a click and a show event.
                    binding.root.setOnClickListener(TheaterHotItemClickListener(model, this@TheaterHotFragment, this@onBind))

                }
            }
        }
    }

    companion object{
        const val POSITION_HOT = 0
    }

    /**
     * Errors with a different request code are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatus) {
        if (loadStatus.requestCode==viewModel.requestCode){
            ToastUtil.show(loadStatus.message)
        }
    }

    override fun initData() {
        arguments?.let {
            // getInt returns 0 when the key is absent, which maps to "hot/list".
            position = it.getInt("position")
            viewModel.requestCode = if (position==POSITION_HOT){
                "hot/list"
            }else "must/list"
        }
        // Runs even without arguments, using whatever requestCode the view model already holds.
        viewModel.fetchHotIt()
    }
    override fun initObserver() {
        super.initObserver()
        // Each parent loading signal shows the loading state and refetches this list.
        parentViewModel.tabsLoading.observe(viewLifecycleOwner){
            showLoadingUi()
            viewModel.fetchHotIt()
        }
        viewModel.emptyEvent.observe(viewLifecycleOwner ,TheaterHotObserver())
        viewModel.hotItems.observe(viewLifecycleOwner){
            showSuccessUi()
        }
        // A second observer on the same LiveData, so both run for every emission.
        viewModel.hotItems.observe(viewLifecycleOwner, ViewModelObserver(14, this))
    }
}
