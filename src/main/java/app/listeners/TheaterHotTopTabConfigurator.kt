/*
 * Gives each tab a one-line TextView custom view, tagged "tabLayout", whose text is the title at
 * the tab's position in the shared title list.
 */
package app.listeners

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.ui.activity.TheaterHotTopActivity
import kotlin.jvm.internal.Ref

class TheaterHotTopTabConfigurator(
    private val activity: TheaterHotTopActivity,
    private val titleList: Ref.ObjectRef<ArrayList<String>>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = TextView(activity)
        view.tag = "tabLayout"
        // A null list leaves the text empty; a position past the list's end throws.
        view.text = titleList.element?.get(position)
        view.maxLines = 1
        tab.customView = view
    }
}
