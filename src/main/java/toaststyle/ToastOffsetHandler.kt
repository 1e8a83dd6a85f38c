/*
 * Forwards every call to the wrapped style unchanged except yOffset, which adds offset; for
 * example, a base yOffset of 100 with an offset of 40 gives 140.
 */
package toaststyle

import android.content.Context
import android.view.View

/** Another style moved a further [offset] px vertically. */
class ToastOffsetHandler(private val base: ToastHandler, private val offset: Int) : ToastHandler {

    override fun createView(context: Context): View = base.createView(context)

    override fun gravity(): Int = base.gravity()

    override fun xOffset(): Int = base.xOffset()

    override fun yOffset(): Int = base.yOffset() + offset

    override fun horizontalMargin(): Float = base.horizontalMargin()

    override fun verticalMargin(): Float = base.verticalMargin()
}
