/*
 * Builds a toolbar view that inflates one of two layouts, picked by useWebStyle, directly into
 * itself. It then looks up the bar, title and back button from that layout. The back button
 * finishes the last activity held by ActivityStack. The remaining methods only hide the back
 * button, recolour views or set the title on those cached children, so they are valid only after
 * initView has run from init.
 */
package com.lib.base_module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import com.lib.base_module.R
import lifecycle.ActivityStack

/**
 * useWebStyle is read only once, in initView, so it must be passed at construction; changing which
 * layout is used later is not possible.
 */
class CustomToolBar2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, private val useWebStyle: Boolean = false
) :
    FrameLayout(context, attrs) {

    private lateinit var toolbarBack: AppCompatImageView
    private lateinit var toolBar: View
    private lateinit var toolBarTitle: AppCompatTextView

    /**
     * Lets code create the view without an AttributeSet, forwarding null attrs to the primary
     * constructor.
     */
    constructor(context: Context, useWebStyle: Boolean = false) : this(context, null, useWebStyle)

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val rootView = if (useWebStyle) {
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom_web, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        }
        toolBar = rootView.findViewById(R.id.toolBar)
        toolBarTitle = rootView.findViewById(R.id.toolbarTitle)
        toolbarBack = rootView.findViewById(R.id.toolbarBack)
        // When ActivityStack.activities is empty, lastOrNull yields null and the click does
        // nothing.
        toolbarBack.setOnClickListener { ActivityStack.activities.lastOrNull()?.finish() }
    }

    fun getBaseToolBar() = toolBar
    fun setBackGone() {
        toolbarBack.isGone = true
    }

    fun setBackTintColor(@ColorInt color: Int) {
        // A colour of 0 (fully transparent) is treated as "leave the icon as is" rather than
        // tinting it invisible.
        if (color == 0) return
        val drawable = toolbarBack.drawable
        DrawableCompat.setTint(drawable, color)
        toolbarBack.setImageDrawable(drawable)
    }

    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    fun setCenterTitle(@StringRes titleRes: Int) {
        toolBarTitle.text = context.getString(titleRes)
    }

    fun setCenterTitleColor(@ColorInt color: Int) {
        toolBarTitle.setTextColor(color)
    }

    fun setToolbarBackGround(@ColorInt color: Int) {
        toolBar.setBackgroundColor(color)
    }
}
