/*
 * Builds one TheaterSubListFragment page per tab and passes that tab's id as arg_class_id. Each
 * page it creates is also recorded in the host fragment's subFragments.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.data.response.TheaterTabBean

class TheaterTabsAdapter(
    private val fragment: TheaterFragment, private val tabs: List<TheaterTabBean>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val classId = tabs[position].id
        val subFragment = TheaterSubListFragment()
        subFragment.arguments = Bundle().apply {
            putSerializable("arg_class_id", classId)
        }
        // Appended on every creation, so a page the adapter builds again is added again.
        fragment.subFragments.add(subFragment)
        return subFragment
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // 缓存数 = tab数
        recyclerView.setItemViewCacheSize(tabs.size)
        super.onAttachedToRecyclerView(recyclerView)
    }

}
