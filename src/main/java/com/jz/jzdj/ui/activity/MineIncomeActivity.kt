/*
 * Shows the income page: two tabs in a ViewPager2, with the gold record fragment first and the
 * cash record fragment second, and the paging mirrored to a MagicIndicator navigator. Tapping the
 * title asks the view model for withdrawal rules, which appear in a dialog once they arrive. The
 * subtitle opens WithDrawalActivity for a result. Each resume reports a page view and observes
 * user info through ObserverDispatcher.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.htdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineIncomeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.dialog.WithDrawalRulesDialog
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeViewModel
import ext.setDebouncedClickListener
import app.listeners.MineIncomeIndicatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.image.PageSourceTracker
import kotlin.jvm.internal.Ref

@Route(path = "/app/mineIncome")
class MineIncomeActivity : BaseActivity<MineIncomeViewModel, ActivityMineIncomeBinding>(R.layout.activity_mine_income) {

    /**
     * Kept so that rules arriving while a dialog is still showing do not open a second one.
     */
    var rulesDialog: WithDrawalRulesDialog? = null

    private val withdrawLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The withdrawal page answers RESULT_OK when its income link was tapped, which leads
            // back here; the balances are read again in onResumeSafely.
        }

    override fun initObserver() {
        super.initObserver()
        viewModel.withDrawalRules.observe(this) {
            // Null rules are ignored; once the dialog is closed, the next response creates a new
            // one.
            if (it != null && rulesDialog?.isShowing != true) {
                rulesDialog = WithDrawalRulesDialog(this, it).apply {
                    show()
                }
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    override fun initView() {
        // Hides the shared toolbar and lets ImmersionBar pad rootLayout for the status bar,
        // because this layout draws its own back button and title.
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.rootLayout).init()
        binding.backButton.setDebouncedClickListener {
            onBackPressed()
        }
        binding.titleText.setDebouncedClickListener {
            viewModel.getWithDrawalRules();
        }
        val tabList = arrayListOf("金币记录", "现金记录")
        binding.viewPager.run {
            // The page count comes from tabList, so pages and tab labels stay in step (two here);
            // position 0 gives the gold fragment and any other position the money fragment.
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        MineIncomeGoldFragment()
                    } else {
                        MineIncomeMoneyFragment()
                    }
                }
            }
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        // The indicator adapter gets the same tabList, wrapped in a Ref.ObjectRef, so its labels
        // match the pages.
        commonNavigator.adapter = MineIncomeIndicatorAdapter(Ref.ObjectRef<ArrayList<String>>().apply { element = tabList }, this)
        binding.magicIndicator.navigator = commonNavigator
        val magicIndicator = binding.magicIndicator
        // Nothing else links the ViewPager2 to the navigator, so each paging callback is forwarded
        // by hand; without this, the indicator would not follow swipes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.navigator?.onPageSelected(position)
            }
        })
        binding.subtitleText.setDebouncedClickListener {
            EventReporter.report("page_revenue_click_exchange", "page_revenue", ActionType.EVENT_TYPE_CLICK)
            Intent(this, WithDrawalActivity::class.java).run {
                // from_type 1 is passed so WithDrawalActivity knows it was opened from this page;
                // the result arrives in withdrawLauncher.
                putExtra("from_type", 1)
                withdrawLauncher.launch(this)
            }
        }
    }

    override fun getCacheKey(): String {
        return "page_revenue"
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventReporter.report("page_revenue_view", "page_revenue", ActionType.EVENT_TYPE_SHOW) {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
        // A new observer is attached on every resume, handing the user info to ObserverDispatcher
        // with this activity and 2.
        viewModel.userInfoCallBack().observe(this, ObserverDispatcher(this, 2))
    }

    override fun initData() {
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
