/*
 * Restyles a tab's custom TextView as it gains or loses selection. Selected tabs get 16sp bold
 * dark text, and unselected ones get 14sp regular lighter text. Each carries a faint shadow of its
 * own colour, and reselection changes nothing.
 */
package app.listeners

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class TabSelectionStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab whose custom view is missing or is not a TextView throws here, so tabs must carry
        // a TextView custom view.
        val view = tab?.customView as TextView
        view.setTextColor(Color.parseColor("#333333"))
        view.setShadowLayer(1f, 0f, 0f, Color.parseColor("#4D333333"))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        view.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val view = tab?.customView as TextView
        view.setTextColor(Color.parseColor("#666666"))
        view.setShadowLayer(1f, 0f, 0f, Color.parseColor("#4D666666"))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
