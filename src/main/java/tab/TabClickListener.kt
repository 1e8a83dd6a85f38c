package tab

import android.view.View
import com.jz.jzdj.ui.view.TheaterTabLayout

/**
 * Click on the tab at [index] of a [TheaterTabLayout]: selects that tab and moves the pager the
 * layout follows (if any) to the same page.
 */
class TabClickListener(private val tabLayout: TheaterTabLayout, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        tabLayout.setCurrentSelectedIndex(index)
        tabLayout.viewPager?.currentItem = index
    }
}
