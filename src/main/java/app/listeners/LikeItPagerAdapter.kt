/*
 * Supplies the tab strip for LikeItAppointmentActivity: one bold, color-transitioning title for
 * each entry in the shared titles list, and one drawable indicator under the selected tab. The tab
 * count and every title are read through titles.element each time they are asked for, so if the
 * owner of the Ref swaps the list, the next build of the navigator uses the new one. A click on a
 * title goes to PageTabClickListener with that tab's index, and that listener handles the page
 * switch.
 */
package app.listeners

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.ad.AppUtils2
import app.image.AppHelper
import app.indicator.TabNavigatorAdapter
import com.blankj.utilcode.util.Utils
import com.jz.htdj.R
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LikeItPagerAdapter(
    val titles: Ref.ObjectRef<ArrayList<String>>,
    val activity: LikeItAppointmentActivity
) : TabNavigatorAdapter() {
    /**
     * getTitleView is only valid for indices below this count, and an empty list gives no tabs.
     */
    override fun getCount(): Int {
        return titles.element.size
    }

    override fun createIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // The indicator draws shape_mine_likeit_appointment_bg at 20 by 6 dp rather than a plain
        // line.
        indicator.setDrawableHeight(AppHelper.dpToPx(6f))
        indicator.setDrawableWidth(AppHelper.dpToPx(20f))
        indicator.setIndicatorDrawable(
            ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.shape_mine_likeit_appointment_bg
            )
        )
        indicator.setMode(2)
        return indicator
    }

    override fun getTitleView(index: Int): ColorTransitionPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(activity)
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"))
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2E2E2E"))
        colorTransitionPagerTitleView.setText(titles.element.get(index))
        colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        colorTransitionPagerTitleView.setTextSize(16f)
        // The extra 2sp of line spacing is converted to pixels with the app context's display
        // metrics, not the activity's.
        colorTransitionPagerTitleView.setLineSpacing(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                2f,
                AppUtils2.getAppContext().resources.displayMetrics
            ), 0f
        )
        // The height is fixed at 24dp, and the 4sp bottom padding below is cut to whole pixels by
        // toInt.
        colorTransitionPagerTitleView.height = AppHelper.intDpToPx(24)
        colorTransitionPagerTitleView.setPadding(
            0, 0, 0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                4f,
                AppUtils2.getAppContext().resources.displayMetrics
            ).toInt()
        )
        colorTransitionPagerTitleView.setOnClickListener(
            PageTabClickListener(
                activity,
                index,
                0
            )
        )
        return colorTransitionPagerTitleView
    }
}
