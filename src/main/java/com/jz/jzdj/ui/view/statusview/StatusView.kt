/*
 * Overlays loading, error and empty layouts on its content. Each overlay is inflated lazily on its
 * first show, added full-size, and kept afterwards. updateVisibility then makes only the overlay
 * for the current state visible. StatusConfig supplies an optional layout, image, button text and
 * background, and -1 means use the default. The retry buttons look up mRetryListener at click
 * time, so it can be set after the overlay is shown.
 */
package com.jz.jzdj.ui.view.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.htdj.R
import app.navigation.NavigationCallback2
import status.StatusConfig

open class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private var loadingView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null

    var mRetryListener: NavigationCallback2? = null
    /**
     * Starts as SUCCESS with no overlays, and nothing is inflated until a show method is called.
     */
    private var status: IStatusView.STATUS = IStatusView.STATUS.SUCCESS
    var mStatusConfig = StatusConfig()

    private fun getViewParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
    }

    fun inflateLayout(resId: Int): View {
        // Inflated without a parent, so its size comes from getViewParams when it is added. Making
        // it clickable keeps touches from reaching the views beneath it.
        val view = LayoutInflater.from(context).inflate(resId, null)
        view.isClickable = true
        return view
    }

    fun showLoading() {
        status = IStatusView.STATUS.LOADING
        // let returns a non-null Unit, so run executes only while the view is still null, which
        // means the first call.
        loadingView?.let {} ?: run {
            val loadingLayoutRes = mStatusConfig.loadingLayoutRes
            loadingView = inflateLayout(if (loadingLayoutRes == -1) R.layout.status_layout_loading_default else loadingLayoutRes)
            mStatusConfig.backgroundColor?.takeIf { it != -1 }?.let { loadingView?.setBackgroundColor(it) }
            addView(loadingView, getViewParams())
        }
        updateVisibility(status)
    }

    fun showError(msg: String) {
        status = IStatusView.STATUS.ERROR
        errorView?.let {} ?: run {
            // The message, image and config are applied only when the view is first built. Later
            // calls with a different msg keep the first text.
            errorView = inflateLayout(R.layout.default_layout_common)
            mStatusConfig.backgroundColor?.takeIf { it != -1 }?.let { errorView?.setBackgroundColor(it) }
            addView(errorView, getViewParams())
            var mIvCommon: AppCompatImageView = errorView!!.findViewById(R.id.iv_common)
            mIvCommon.setImageResource(R.mipmap.ic_common)
            var mTvCommon: AppCompatTextView = errorView!!.findViewById(R.id.tv_common)
            // A blank message falls back to the default error string.
            if (msg.isBlank()) {
                mTvCommon.setText(R.string.helper_loading_error_tip)
            } else {
                mTvCommon.text = msg
            }
            var mBtnCommon: AppCompatTextView = errorView!!.findViewById(R.id.btn_common)
            mBtnCommon.setText(R.string.helper_loading_net_empty)
            mBtnCommon.setOnClickListener {
                mRetryListener?.onRetry()
            }
        }
        updateVisibility(status)
    }

    fun showEmpty(tip: String?) {
        status = IStatusView.STATUS.EMPTY
        emptyView?.let {} ?: run {
            emptyView = inflateLayout(R.layout.default_layout_common)
            mStatusConfig.backgroundColor?.takeIf { it != -1 }?.let { emptyView?.setBackgroundColor(it) }
            addView(emptyView, getViewParams())
            val mIvCommon: AppCompatImageView = emptyView!!.findViewById(R.id.iv_common)
            val tvCommonImageResId = mStatusConfig.imageResId
            // An imageResId of -1 means the default image is used.
            mIvCommon.setImageResource(if (tvCommonImageResId == -1) R.mipmap.ic_common else tvCommonImageResId)
            val mTvCommon: AppCompatTextView = emptyView!!.findViewById(R.id.tv_common)
            // A null or blank tip falls back to the default empty string.
            if (tip.isNullOrBlank()) {
                mTvCommon.setText(R.string.helper_loading_empty_tip)
            } else {
                mTvCommon.text = tip
            }
            val mBtnCommon: AppCompatTextView = emptyView!!.findViewById(R.id.btn_common)
            val btnCommonTextRes = mStatusConfig.buttonTextRes
            mBtnCommon.setText(if (btnCommonTextRes == -1) R.string.helper_loading_net_empty else btnCommonTextRes)
            mBtnCommon.setOnClickListener {
                mRetryListener?.onRetry()
            }
        }
        updateVisibility(status)
    }

    fun showSuccess() {
        status = IStatusView.STATUS.SUCCESS
        updateVisibility(status)
    }

    /**
     * Each overlay that has been created is shown only when its state matches. SUCCESS, NONETWORK
     * or null hide all of them, and overlays not yet created are skipped.
     */
    fun updateVisibility(status: IStatusView.STATUS?) {
        emptyView?.visibility = if (status == IStatusView.STATUS.EMPTY) View.VISIBLE else View.GONE
        errorView?.visibility = if (status == IStatusView.STATUS.ERROR) View.VISIBLE else View.GONE
        loadingView?.visibility =
            if (status == IStatusView.STATUS.LOADING) View.VISIBLE else View.GONE
    }
}
