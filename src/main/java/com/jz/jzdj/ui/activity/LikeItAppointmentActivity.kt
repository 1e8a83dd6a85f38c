/*
 * Shows a swipeable page of tabs built from `tabArray`, with a MagicIndicator `CommonNavigator`
 * kept in step with a `ViewPager2`. Each page-change callback from the pager is forwarded to the
 * indicator. The opening tab comes from an intent extra. A page-show event tagged with the first
 * recorded page source is reported when the view is set up.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.lib.base_module.baseUI.BaseViewModel
import app.listeners.LikeItPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.image.PageSourceTracker
import kotlin.jvm.internal.Ref

@Route(path = "/app/me/likeit_appointment")
class LikeItAppointmentActivity: BaseActivity<BaseViewModel, ActivityLikeitAppointmentBinding>(R.layout.activity_likeit_appointment) {

    /**
     * Index of the page to open first, read from the intent in `initView`.
     */
    private var tabIndex = 0

    override fun initView() {
        val pageSource = PageSourceTracker.getFirstPageSource()
        EventReporter.report(
            "favorite_page_show",
            pageSource, ActionType.EVENT_TYPE_SHOW
        ) {
        }
        // The base toolbar is hidden; the binding's own toolbar gets status-bar padding from
        // ImmersionBar `titleBar`.
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.toolbar).init()
        // Falls back to `DEFAULT_TAB` (0) when the intent, its extras or the key is missing.
        tabIndex = intent?.extras?.getInt("extras_intent_type", DEFAULT_TAB) ?: DEFAULT_TAB
        val tabArray = ArrayList<String>().apply {
            add("点赞")
        }
        binding.apply {
            pager.adapter =
                object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    // The page count always equals the number of tab titles, so the pager and the
                    // indicator agree.
                    override fun getItemCount(): Int {
                        return tabArray.size
                    }

                    // Position 0 builds `MineLikeItFragment`; every other position builds
                    // `MineAppointmentFragment`.
                    override fun createFragment(position: Int): Fragment {
                        return if (position == 0) {
                            MineLikeItFragment()
                        } else {
                            MineAppointmentFragment()
                        }
                    }
                }
            val commonNavigator = CommonNavigator(this@LikeItAppointmentActivity)
            // Adjust mode spreads the tab titles across the indicator's width.
            commonNavigator.isAdjustMode = true
            // The adapter gets the same `tabArray` instance, wrapped in a `Ref.ObjectRef` holder.
            commonNavigator.adapter = LikeItPagerAdapter(Ref.ObjectRef<ArrayList<String>>().apply { element = tabArray }, this@LikeItAppointmentActivity)
            magicIndicator.navigator = commonNavigator
            // Without this forwarding the indicator would not follow swipes on the pager.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }
            })
            // `false` jumps straight to the starting tab with no scroll animation.
            pager.setCurrentItem(tabIndex, false)
            toolbarBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun initData() {
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun getCacheKey(): String {
        return "page_drama_classification"
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
