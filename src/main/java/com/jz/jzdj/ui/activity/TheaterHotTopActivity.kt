/*
 * Hosts a two-tab pager whose pages are each a TheaterHotPlayFragment that receives its index
 * under the "position" argument. A TabLayoutMediator links the tab layout to the pager, using a
 * configurator that holds the tab titles. The start page comes from the "extras_intent_type"
 * intent extra and falls back to 0. Some setup runs through posted runnables, so it happens after
 * initView returns, once the view's message queue is processed.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityTheaterHotTopBinding
import com.jz.jzdj.ui.fragment.TheaterHotPlayFragment
import com.lib.base_module.baseUI.BaseViewModel
import app.listeners.LogoffClickListener
import app.listeners.TabSelectionStyleListener
import app.listeners.TheaterHotTopTabConfigurator

@Route(path = "/app/theater/hot/top")
class TheaterHotTopActivity : BaseActivity<BaseViewModel, ActivityTheaterHotTopBinding>(R.layout.activity_theater_hot_top) {
    override fun initView() {
        // Missing extras or a missing key both give DEFAULT_TYPE, which is 0.
        initialTab = intent?.extras?.getInt("extras_intent_type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        val tabList: ArrayList<String> = ArrayList<String>().apply {
            add("热播榜")
            add("必看榜")
        }
        val pageAdapter: FragmentStateAdapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                // ViewPager2 recreates fragments from this factory, so the page index must travel
                // in arguments and not in fields.
                return TheaterHotPlayFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", position)
                    }
                }
            }

            override fun getItemCount(): Int {
                // The page count follows the title list, so adding a title also adds a page.
                return tabList.size
            }
        }
        binding.viewPager.adapter = pageAdapter
        // The title list is passed wrapped in an ObjectRef whose element is set to tabList.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TheaterHotTopTabConfigurator(this, kotlin.jvm.internal.Ref.ObjectRef<ArrayList<String>>().apply { element = tabList })).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionStyleListener())
        // This jump is overridden by the later setCurrentItem(initialTab), which sets the final
        // page, because ViewPager2 clamps both into 0..1, so a value of 5 would show page 1.
        binding.viewPager.setCurrentItem(1, false)
        binding.viewPager.post(ActivityStartRunnable(this, 3))
        // Registering in a posted runnable means the page jumps made during initView occur before
        // this callback is attached.
        binding.viewPager.post(
            Runnable {
                binding.viewPager.registerOnPageChangeCallback(InitMagicIndicatorPageCallback())
            }
        )
        binding.viewPager.setCurrentItem(initialTab, false)
        binding.imageView.setOnClickListener(LogoffClickListener(this, 1))
    }

    override fun initData() {

    }

    var initialTab = 0


    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
    }

    override fun getCacheKey(): String {
        return "page_drama_classification"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    internal class InitMagicIndicatorPageCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    internal class BindMagicIndicatorPageCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }
}
