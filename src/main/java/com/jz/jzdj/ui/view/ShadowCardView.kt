/*
 * Draws a ConstraintLayout as a card with a blurred, offset shadow, a rounded fill, child content
 * that can be clipped to the rounded shape, and a stroke, painted in that order inside
 * dispatchDraw. The constructor reads styled attributes and builds the three paints. onMeasure
 * then rebuilds edgePath and clipPath from the measured size, and dispatchDraw uses those paths.
 * All of the rounded drawing, and the manual alpha handling, depends on cornerRadii, which is only
 * set when attrs are present; without it the view draws like a plain ConstraintLayout. The public
 * setters change a paint colour and invalidate.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.withTranslation
import com.jz.jzdj.R
import kotlin.math.roundToInt

class ShadowCardView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The defaults are in dp and are converted with the system density, not the context's, so
        // with density 3 the blur is 60px and the Y offset is 6px.
        val defaultShadowRadius =
            (20 * Resources.getSystem().displayMetrics.density).roundToInt()
        val defaultShadowY =
            (2 * Resources.getSystem().displayMetrics.density).roundToInt()
        shadowRadius = defaultShadowRadius
        shadowOffsetY = defaultShadowY
        // 抓取属性
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowCardView)
            // A colour of 0 means no shadow is drawn, and onAttachedToWindow then leaves the
            // parent's clipping alone.
            shadowColor = a.getColor(R.styleable.ShadowCardView_shadowCardShadowColor, 0)
            shadowRadius = a.getDimensionPixelSize(
                R.styleable.ShadowCardView_shadowCardShadowRadius,
                defaultShadowRadius
            )
            shadowOffsetX =
                a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardShadowOffsetX, 0)
            shadowOffsetY = a.getDimensionPixelSize(
                R.styleable.ShadowCardView_shadowCardShadowOffsetY,
                defaultShadowY
            )
            // This uniform radius is only a fallback for the four per-corner attributes below; it
            // is not used directly for drawing.
            cornerRadius = a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardCornerRadius, 0)
            // 可以给特定的角设置半径，为0时使用统一圆角
            val cornerRadiusTopStart =
                a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardCornerRadiusTopStart, 0).let {
                    // Zero falls back to the uniform radius, so cornerRadius 8 with an unset
                    // top-start gives 8. Because of this, a single corner cannot be made square
                    // through its own attribute while cornerRadius is non-zero.
                    if (it == 0) cornerRadius else it
                }
            val cornerRadiusTopEnd =
                a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardCornerRadiusTopEnd, 0).let {
                    if (it == 0) cornerRadius else it
                }
            val cornerRadiusBottomStart =
                a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardCornerRadiusBottomStart, 0).let {
                    if (it == 0) cornerRadius else it
                }
            val cornerRadiusBottomEnd =
                a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardCornerRadiusBottomEnd, 0).let {
                    if (it == 0) cornerRadius else it
                }
            // Path.addRoundRect takes four x/y pairs clockwise from top-left, and each corner here
            // gets equal x and y, so every corner is circular. Start is always placed on the left
            // and end on the right, whatever the layout direction.
            cornerRadii = floatArrayOf(
                // 先写左上，右上， 右下，左下
                cornerRadiusTopStart.toFloat(),
                cornerRadiusTopStart.toFloat(),
                cornerRadiusTopEnd.toFloat(),
                cornerRadiusTopEnd.toFloat(),
                cornerRadiusBottomEnd.toFloat(),
                cornerRadiusBottomEnd.toFloat(),
                cornerRadiusBottomStart.toFloat(),
                cornerRadiusBottomStart.toFloat()
            )
            // 背景与描边相关
            backgroundColor = a.getColor(R.styleable.ShadowCardView_shadowCardBackgroundColor, 0)
            strokeColor = a.getColor(R.styleable.ShadowCardView_shadowCardStrokeColor, 0)
            // This is the visible stroke width inside the card. The paint is given twice this
            // width, because half of a stroke falls outside the path and dispatchDraw clips that
            // half away.
            strokeWidth = a.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardStrokeWidth, 1)

            if (needShowStroke) {
                // 如果需要显示边框，那就加padding，不然绘制出来，背景色也会盖掉一部分边框
                setPadding(
                    paddingLeft + strokeWidth,
                    paddingTop + strokeWidth,
                    paddingRight + strokeWidth,
                    paddingBottom + strokeWidth
                )
            }

            // 小功能
            clipContent = a.getBoolean(R.styleable.ShadowCardView_shadowCardClipContent, true)
            // This is read here but only acted on in onAttachedToWindow, and only when a shadow
            // colour is set.
            disableParentClip =
                a.getBoolean(R.styleable.ShadowCardView_shadowCardDisableParentClip, true)

            // All attribute reads must happen before recycle, since the TypedArray can't be used
            // afterwards.
            a.recycle()
        }

        // 初始化画笔
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        shadowPaint.color = shadowColor
        shadowPaint.style = Paint.Style.FILL
        // The blur radius is fixed at construction; the colour setters change the colour only,
        // never the blur.
        shadowPaint.maskFilter = BlurMaskFilter(shadowRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.FILL

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.color = strokeColor
        strokePaint.style = Paint.Style.STROKE
        // Doubled so that, after clipping to edgePath, exactly strokeWidth pixels remain inside
        // the edge.
        strokePaint.strokeWidth = strokeWidth * 2f
    }

    private var bounds = Rect()
    private var shadowColor = 0
    private var shadowRadius = 0
    private var shadowOffsetX = 0
    private var shadowOffsetY = 0

    private val clipPath by lazy { Path() }

    private val edgePath by lazy { Path() }

    /**
     * 子View 内容是否裁剪
     */
    private var clipContent = true

    /**
     * 是否禁用 ShadowCardView 的父级 ClipChild ClipPadding
     */
    private var disableParentClip = true

    private var backgroundColor = 0

    private var strokeColor = 0

    private var strokeWidth = 1

    /**
     * A stroke colour of 0 (fully transparent) counts as no stroke, even when a width is set.
     */
    private val needShowStroke: Boolean
        get() = strokeColor != 0 && strokeWidth > 0

    private var cornerRadius = 0

    /**
     * Null disables the paths, the custom drawing and the alpha handling; it stays null when the
     * view is built without attrs.
     */
    private var cornerRadii: FloatArray? = null

    private lateinit var shadowPaint: Paint
    private lateinit var backgroundPaint: Paint

    private lateinit var strokePaint: Paint

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no radii the paths stay empty, which is harmless because dispatchDraw then takes
        // its plain branch.
        val radii = cornerRadii ?: return
        val w = measuredWidth
        val h = measuredHeight
        bounds.set(0, 0, w, h)
        // edgePath always spans the full bounds and is used for the shadow and the stroke;
        // clipPath is used for the fill and for clipping the children.
        edgePath.reset()
        // 考虑轮廓的路径，和背景色的路径是不一样的
        edgePath.addRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            radii,
            Path.Direction.CW
        )
        clipPath.reset()
        // The 1px inset applies only for strokes wider than 1px. A 100x50 view with strokeWidth 2
        // gets a clipPath from (1,1) to (99,49).
        if (needShowStroke && strokeWidth > 1) {
            // 如果需要画边框，向内收缩 1px
            val inset = 1f
            clipPath.addRoundRect(
                bounds.left + inset,
                bounds.top + inset,
                bounds.right - inset,
                bounds.bottom - inset,
                radii,
                Path.Direction.CW
            )
        } else {
            // 没有边框，圆角路径等于整个视图
            clipPath.addRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                radii,
                Path.Direction.CW
            )

        }
    }

    /**
     * Opaque white; only the alpha channel matters under DST_OUT, and dispatchDraw replaces that
     * alpha on every draw.
     */
    private val alphaColor = 0xFF.shl(24) or Color.WHITE
    private val alphaPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = alphaColor
            style = Paint.Style.FILL
            // DST_OUT erases the destination in proportion to the source alpha, so an overlay with
            // alpha (1-a)*255 leaves a fraction a of the layer.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    /**
     * 此回调被调用以请求更改绘制内容的alpha
     * 返回 true 表示透明度由本 View 在 dispatchDraw 中自行处理
     */
    override fun onSetAlpha(alpha: Int): Boolean {
        // Returning true stops the framework from applying alpha itself. dispatchDraw fakes it
        // with a layer and a DST_OUT overlay, so removing either side breaks translucency.
        // Without cornerRadii dispatchDraw draws plainly, so the framework applies alpha.
        return cornerRadii != null
    }

    override fun dispatchDraw(canvas: Canvas) {

        if (cornerRadii == null) {
            super.dispatchDraw(canvas)
            return
        }

        val width = width.toFloat()
        val height = height.toFloat()

        // The view's alpha property (0 to 1), which the framework leaves to this method because
        // onSetAlpha returns true.
        val alpha = alpha

        // 是否开了图层，开了图层就在最后 restoreToCount 结束
        val needRestoreLayout: Pair<Int, RectF>? =
            if (alpha == 1f) null
            else {
                // 我多使用一层数据，里面未知多少内容，不能用width、height作为尺寸
                // 应该保持整体图形大小不变，只是位移
                val l = 0f - shadowRadius + shadowOffsetX
                // The layer is grown by the blur radius and shifted by the offset, so the blurred
                // shadow is not cut off. A 100x50 view with radius 60 and offsetY 6 gets a layer
                // of (-60,-54,160,116).
                val t = 0f - shadowRadius + shadowOffsetY
                val r = width + shadowRadius + shadowOffsetX
                val b = height + shadowRadius + shadowOffsetY
                val layerBounds = RectF(l, t, r, b)
                val saveLayerId = canvas.saveLayer(layerBounds, null)
                Pair(saveLayerId, layerBounds)
            }

        // 绘制阴影
        if (shadowColor != 0) {
            // 如果有阴影，就根据 x y 偏移一下
            canvas.withTranslation(
                shadowOffsetX.toFloat(), shadowOffsetY.toFloat()
            ) {
                // The path is translated rather than offset, so the same edgePath serves both the
                // shadow and the stroke.
                canvas.drawPath(edgePath, shadowPaint)
            }
        }

        // 绘制背景面板
        if (backgroundColor != 0) {
            // 背景不要画同心圆偏移量那么大，直接对齐就行
            canvas.drawPath(clipPath, backgroundPaint)
        }

        // 绘制内容，如果clipContent
        if (clipContent) {
            // save/restore keeps the rounded clip to the children only, so the stroke drawn next
            // is not limited by clipPath's inset.
            canvas.save()
            // 裁剪边缘
            canvas.clipPath(clipPath)
            // 绘制
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            // 只绘制，不要做多余的裁剪
            super.dispatchDraw(canvas)
        }

        // 绘制边线
        if (needShowStroke) {
            // 仅仅绘制边框，不切割
            canvas.save()
            // Clipping to the same path hides the outer half of the doubled stroke width.
            canvas.clipPath(edgePath)
            canvas.drawPath(edgePath, strokePaint)
            canvas.restore()
        }

        // 如果开了 setAlpha，那需要使用saveLayer ，在上面绘制一个透明矩形
        needRestoreLayout?.let {
            // For alpha 0.4 this gives (0.6*255).toInt() = 153, so the overlay erases 60% and 40%
            // of the card remains.
            val alphaForOverlay =
                alphaColor.let {
                    // 根据传入 alpha 比例还原出正真的透明度应该是多少
                    ColorUtils.setAlphaComponent(alphaColor, ((1f - alpha) * 0xFF).toInt())
                }
            alphaPaint.color = alphaForOverlay
            canvas.drawRect(it.second, alphaPaint)
            // This composites the faded layer back onto the canvas and also undoes any save left
            // open above it.
            canvas.restoreToCount(it.first)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is checked once, at attach time. Giving the view a shadow later through a setter
        // does not reconfigure the parent.
        if (disableParentClip && shadowColor != 0) {
            // 阴影可能被父布局裁剪掉
            // 所以要设置父容器 parent.clipChildren = false && parent.clipToPadding = false
            (parent as? ViewGroup)?.let {
                // These flags are set on the parent itself, so they affect how every child of that
                // parent is clipped, not just this card.
                it.clipChildren = false
                it.clipToPadding = false
            }
        }
    }

    fun setShadowCardBackgroundColor(backgroundColorStr: String?) {
        if (backgroundColorStr == null) return
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse; only null
        // is ignored quietly.
        setShadowCardBackgroundColorInt(Color.parseColor(backgroundColorStr))
    }

    /**
     * Setting 0 hides the fill, because dispatchDraw skips the background when the colour is 0.
     */
    fun setShadowCardBackgroundColorInt(backgroundColorInt: Int) {
        backgroundColor = backgroundColorInt
        backgroundPaint.color = backgroundColor
        invalidate()
    }

    fun setShadowCardShadowColor(backgroundColorStr: String?) {
        if (backgroundColorStr == null) return
        setShadowCardShadowColorInt(Color.parseColor(backgroundColorStr))
    }

    /**
     * Setting 0 removes the shadow from drawing, but the alpha layer is still sized by
     * shadowRadius.
     */
    fun setShadowCardShadowColorInt(backgroundColorInt: Int) {
        shadowColor = backgroundColorInt
        shadowPaint.color = backgroundColorInt
        invalidate()
    }

    fun setShadowCardStrokeColor(backgroundColorStr: String?) {
        if (backgroundColorStr == null) return
        setShadowCardStrokeColorInt(Color.parseColor(backgroundColorStr))
    }

    /**
     * This can change needShowStroke, but the padding is not adjusted. The clipPath inset only
     * follows on the next onMeasure, since invalidate only redraws.
     */
    fun setShadowCardStrokeColorInt(backgroundColorInt: Int) {
        strokeColor = backgroundColorInt
        strokePaint.color = backgroundColorInt
        invalidate()
    }

}
