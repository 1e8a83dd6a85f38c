/*
 * Shows a full-screen dialog of recommended dramas in a three-column grid, with a login/continue
 * button, a close icon and a link to more dramas. Items come from recommendBean.list and are bound
 * by the list library as they appear. Each button reports an event, dismisses the dialog where
 * needed and passes the action to the Listener. The promo line starts from a default string and is
 * replaced by textData when present, with chosen words painted white. show() picks the title from
 * the personalization setting and reports a view event that includes theaterId.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import ext.setDebouncedClickListener
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.databinding.DialogNewRecommendVideoBinding
import com.jz.jzdj.databinding.LayoutNewRecommendItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import app.image.PageSourceTracker
import app.image.AppHelper.hideView
import bindingadapter.ImageBindingAdapter.loadImage
import app.image.AppHelper.showView

class RecommendVideoDialog(
    context: Context,
    private var recommendBean: TheaterDetailRecommendBean?,
    private var textData: RecommendTextData?,
    private var listener: Listener?
) : Dialog(context, R.style.MyDialog) {
    /**
     * onItemSelected is called after dismiss(), while onLogin and onClose are called before it.
     */
    interface Listener {
        fun onItemSelected(item: TheaterDetailBean)
        fun onClose()
        fun onLogin()
    }

    /**
     * highlightWords reads this value, so it must be reassigned before highlightWords runs, as the
     * textData branch in onCreate does.
     */
    var text = "看剧7天，必得8888金币可提现"
    val binding: DialogNewRecommendVideoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_new_recommend_video, null, false
    )
    /**
     * Sent with the view event in show(); it stays 0 unless it is set before show().
     */
    var theaterId = 0
    /**
     * Only the first occurrence of each word is colored, and words not found are skipped; with the
     * default text, "7" spans 2..3 and "8888金币" spans 7..13.
     */
    fun highlightWords(list: ArrayList<String>) {
        val spannableString = SpannableString(text)
        list.forEach {
            if(text.indexOf(it) >= 0){
                val colorSpan = ForegroundColorSpan(Color.WHITE)
                spannableString.setSpan(
                    colorSpan,
                    text.indexOf(it),
                    text.indexOf(it) + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Replaces the whole goldText content on each call.
        binding.goldText.text = spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val layoutParams = window!!.attributes
        // Both sizes match the parent, so the dialog covers the full window.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT // 高度
        window?.setAttributes(layoutParams)
        // Back presses and outside taps do nothing, so only the buttons close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val recommendList = binding.recommendList
        recommendList.grid(3)
        recommendList.setup {
            addType<TheaterDetailBean>(R.layout.layout_new_recommend_item)
            onBind {
                val itemBinding = getBinding<LayoutNewRecommendItemBinding>()
                val item = getModel<TheaterDetailBean>()
                // When an item has both tags, tag id 1 wins and only the updating label shows.
                val hasTagWithId1 = item.tags.any { it.id == 1 }
                val hasTagWithId2 = item.tags.any { it.id == 2 }
                when {
                    hasTagWithId1 -> {
                        showView(itemBinding.tvTagUpdating)
                        hideView(itemBinding.tvTagNew)
                    }

                    hasTagWithId2 -> {
                        hideView(itemBinding.tvTagUpdating)
                        showView(itemBinding.tvTagNew)
                    }

                    else -> {
                        hideView(itemBinding.tvTagUpdating)
                        hideView(itemBinding.tvTagNew)
                    }
                }
                loadImage(itemBinding.playImg, item.cover_url)
                itemBinding.tvTitle.text = item.title
                // A finished drama shows its total episode count, and an ongoing one shows the
                // latest episode number.
                itemBinding.tvNum.text = if (item.isOver()) "${item.total} 集全" else "更新至 ${item.current_num} 集"
            }
            onClick(R.id.layout_root) {
                EventReporter.report("pop_good_drama_click_look_drama", PageSourceTracker.getFirstPageSource(),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putParam(getModel<TheaterDetailBean>().id,"drama_id")
                }
                // The dialog is dismissed before the listener runs.
                dismiss()
                listener?.onItemSelected(getModel<TheaterDetailBean>())
            }
        }.models = recommendBean?.list
        val user = User.get()
        // A null user counts as logged out; the button calls onLogin in either state.
        if (user?.isLogin() == true) {
            binding.loginText.text = "继续观看"
        } else {
            binding.loginText.text = "登录领取"
        }
        binding.loginText.setDebouncedClickListener {
            listener?.onLogin()
            dismiss()
        }
        // Without textData, the default text keeps its two default highlights.
        if(textData == null) {
            val defaultList = arrayListOf(
                "7","8888金币"
            )
            highlightWords(defaultList)
        }else{
            text = textData!!.text
            highlightWords(textData!!.highlight_words)
        }
        binding.closeImage.setDebouncedClickListener {
            listener?.onClose()
            EventReporter.report("pop_good_drama_click_close", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        binding.lookMoreText.setDebouncedClickListener {
            EventReporter.report("pop_good_drama_click_drama_more", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_CLICK, null)
            // Navigates to main tab 1 without dismissing the dialog.
            RouterJump.toMainTab(context, 1)
        }
    }

    override fun show() {
        super.show()
        // The title is chosen again on every show.
        if(ConfigPresenter.getPersonalizeContentStatus()){
            binding.titleText.text = "热剧推荐"
        }else{
            binding.titleText.text = "热播剧"
        }
        EventReporter.report("pop_good_drama_view", PageSourceTracker.getFirstPageSource(), ActionType.EVENT_TYPE_SHOW){
            putParam(theaterId,"theater_id")
        }
    }
}
