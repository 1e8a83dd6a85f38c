/*
 * Supplies the four main-tab fragments to a ViewPager2 and keeps one instance per position in a
 * SparseArray, so a repeat createFragment call for a position returns that instance. The home
 * tab's page index is relayed through pageListener. The listener is read at call time, so it can
 * be assigned after the fragment exists.
 */
package com.jz.jzdj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.ui.fragment.HomeVideoAllFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.TheaterFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * The order of this list, not the order of the when branches, decides which fragment sits at
     * each position; for example, position 2 is the welfare web page.
     */
    val tabTypes: List<Int> = listOf(0, 1, 2, 3)
    
    
    // Listener forwarded to HomeVideoAllFragment
    var pageListener: ((Int) -> Unit)? = null

    // Fragment缓存，避免重复创建
    val fragmentCache = android.util.SparseArray<Fragment>()
    
    override fun createFragment(position: Int): Fragment {
        // 先检查缓存
        var fragment = fragmentCache.get(position)
        // A cache hit skips creation, so the pageChangeListener below is attached only once per
        // position.
        if (fragment != null) {
            return fragment
        }
        
        // 创建新Fragment
        fragment = when (tabTypes[position]) {
            0 -> {
                HomeVideoAllFragment().apply {
                    // The lambda forwards each index to whatever pageListener holds at that
                    // moment, and does nothing while it is null.
                    pageChangeListener = { index ->
                        pageListener?.invoke(index)
                    }
                }
            }

            1 -> {
                TheaterFragment()
            }

            3 -> {
                MeFragment()
            }

            2 -> {
                WelfareWebFragment.WelfareWebFactory.newInstance(true, false, "")
            }

            else -> {
                // Unreachable while tabTypes holds only 0 to 3; error throws
                // IllegalStateException.
                error("illegal position")
            }
        }
        
        // 缓存Fragment
        fragmentCache.put(position, fragment)
        return fragment
    }
    
    override fun getItemCount(): Int = tabTypes.size
    
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // 缓存所有页面的视图
        recyclerView.setItemViewCacheSize(tabTypes.size)
        super.onAttachedToRecyclerView(recyclerView)
    }

    interface PositionCallback {
        fun run()
    }

}
