package toaststyle

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * A toast drawn from a layout; the text goes into its TextView with id android:id/message (or into
 * the root when the root is a TextView).
 */
class LayoutToastHandler(
    private val layoutId: Int,
    private val gravity: Int,
    private val xOffset: Int,
    private val yOffset: Int,
    private val horizontalMargin: Float,
    private val verticalMargin: Float
) : ToastHandler {

    /** Placed at [gravity] and moved [yOffset] px from that edge. */
    constructor(layoutId: Int, gravity: Int, yOffset: Int) : this(layoutId, gravity, 0, yOffset, 0f, 0f)

    override fun createView(context: Context): View = LayoutInflater.from(context).inflate(layoutId, null)

    override fun gravity(): Int = gravity

    override fun xOffset(): Int = xOffset

    override fun yOffset(): Int = yOffset

    override fun horizontalMargin(): Float = horizontalMargin

    override fun verticalMargin(): Float = verticalMargin
}
