/*
 * A bottom-sheet dialog that rates one theater. onViewCreated reads the theater id from the
 * arguments and dismisses the dialog if the id isn't positive. It then starts a 10-second
 * auto-dismiss and wires the rating bar so that each change calls showLevel with twice the star
 * value. showLevel maps that 0–10 level onto six icon/tip pairs built in onAttach. submitScore
 * cancels the timer and reports the click. A user who is not logged in gets a login check;
 * otherwise it sends the doubled rating and, on success, flags the watch-time entry and dismisses.
 * Message 1 on the handler is the shared auto-dismiss timer.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.ui.view.rating.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.callbacks.TypedClickListener
import app.shortvideo.playback.ClickHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.htdj.R
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.databinding.DialogScoreSimpleBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.lib.base_module.User
import dialog.DialogCallback
import dialog.DialogViewFactory
import java.util.ArrayList
import kotlinx.coroutines.launch
import app.channel.AppCallbacks
import toastpkg.ToastParams
import toastpkg.ToastUtil
import toaststyle.LayoutToastHandler

/**
 * 打分弹窗
 */
class ScoreSimpleDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * Level 0 shows the placeholder text and leaves the submit view disabled.
         */
        const val INITIAL_LEVEL = 0

        @JvmStatic
        fun submitScore(fragment: ScoreSimpleDialogFragment) {
            // Stars come in halves (minRating 0.5), so 3.5 stars are sent as 7.
            val rating = fragment.binding.ratingBar.rating
            // Cancels the auto-dismiss first, so the dialog stays open even when the login branch
            // returns early.
            fragment.handler.removeMessages(1)
            EventReporter.report(
                "score_pop_cilick_submit",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParam(fragment.theaterId, "page_theater_id")
            }
            val user = User.get()
            if (user == null || user.isLogin.not()) {
                LoginOneKeyUtil.orientation = 13
                // When the user is not logged in, only a login check starts; no score is sent and
                // the dialog remains open.
                LoginOneKeyUtil.checkLoginNoJump(fragment.requireActivity())
                return
            }
            // The request runs in the fragment's lifecycle scope, so it stops if the fragment is
            // destroyed.
            fragment.lifecycleScope.launch {
                try {
                    TheaterRepository.markTheater(fragment.theaterId, (rating * 2).toInt()).await()

                    val toastRequest = ToastParams()
                    toastRequest.style = LayoutToastHandler(R.layout.toast_score_comment_success, android.view.Gravity.CENTER, 0)
                    toastRequest.text = "1"
                    toastRequest.duration = 3000
                    val id = fragment.theaterId
                    // Only a positive id updates the watch-time map; the safe call skips a missing
                    // entry.
                    if (id > 0) {
                        VideoWatchPresent.getWatchTimeMap().get(id)?.isShowMark = 1
                    }
                    ToastUtil.showRequest(toastRequest)
                    fragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    ToastUtil.show("\u8bc4\u8bba\u5931\u8d25\uff0c\u7a0d\u540e\u518d\u8bd5")
                }
            }
        }

    }

    /**
     * An icon and tip pair for one rating band; equality and hash use both fields.
     */
    class LevelResource(val iconRes: Int, val tip: String) {
        override fun toString(): String {
            return "LevelRes(res=$iconRes, tip=$tip)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LevelResource) return false
            if (iconRes != other.iconRes) return false
            if (tip != other.tip) return false
            return true
        }

        override fun hashCode(): Int {
            return (iconRes * 31) + tip.hashCode()
        }
    }

    lateinit var binding: DialogScoreSimpleBinding
    var callback: DialogCallback? = null
    var theaterId = -1
    val levelResources = ArrayList<LevelResource>()

    /**
     * Looper.myLooper()!! requires the fragment to be built on a thread with a looper. Any message
     * dismisses the dialog, but only while it is still added.
     */
    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements DialogCallback is told through onDismissed when this fragment
        // detaches.
        if (context is DialogCallback) {
            callback = context
        }
        // The string array needs at least six entries, or indexing fails. clear() keeps a
        // re-attach from adding duplicates.
        val comments = context.resources.getStringArray(R.array.level_comments)
        levelResources.clear()
        levelResources.add(LevelResource(R.drawable.icon_rating_emoji_0, comments[0]))
        levelResources.add(LevelResource(R.drawable.icon_rating_emoji_1, comments[1]))
        levelResources.add(LevelResource(R.drawable.icon_rating_emoji_2, comments[2]))
        levelResources.add(LevelResource(R.drawable.icon_rating_emoji_3, comments[3]))
        levelResources.add(LevelResource(R.drawable.icon_rating_emoji_4, comments[4]))
        levelResources.add(LevelResource(R.drawable.icon_rating_emoji_5, comments[5]))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_score_simple, container, false
        )
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the pending timer, notifies the callback once, then releases it.
        handler.removeMessages(1)
        callback?.onDismissed()
        callback = null
    }

    override fun onResume() {
        super.onResume()
        EventReporter.report("score_pop_uv", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
            putParam(theaterId, "page_theater_id")
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give -1, and a missing key gives 0; both fail the positive check and
        // close the dialog.
        val id = arguments?.getInt("key_threat_id") ?: -1
        if (id <= 0) {
            dismissAllowingStateLoss()
            return
        }
        theaterId = id

        // 10 秒后自动关闭
        handler.sendEmptyMessageDelayed(1, 10 * 1000)
        binding.ratingBar.setAdapter(AppCallbacks())
        binding.ratingBar.rating = 0f
        binding.ratingBar.minRating = 0.5f
        // The float is doubled into a whole level; for example, 2.5 stars gives level 5, which
        // selects levelResources[3].
        binding.ratingBar.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { _: RatingBar?, score: Float, _: Boolean -> showLevel((score * 2).toInt()) })
        binding.imageSwitcher.setFactory(DialogViewFactory(this, 1))
        binding.fourthTextView.setOnClickListener(ClickHandler(3, this))
        binding.imageView.setOnClickListener(TypedClickListener(this, 6))
        showLevel(INITIAL_LEVEL)
    }



    /**
     * Level 0 shows only the placeholder and disables the submit view; any other level shows the
     * number and enables it. Values outside 0–10 reuse the level-0 icon and tip while still
     * enabling submit.
     */
    fun showLevel(rating: Int) {
        if (rating == 0) {
            binding.thirdTextView.visibility = View.VISIBLE
            binding.secondTextView.visibility = View.INVISIBLE
            binding.fifthTextView.visibility = View.INVISIBLE
            binding.fourthTextView.isEnabled = false
        } else {
            binding.thirdTextView.visibility = View.GONE
            binding.secondTextView.visibility = View.VISIBLE
            binding.fifthTextView.visibility = View.VISIBLE
            binding.fourthTextView.isEnabled = true
        }
        // The number is set even for 0, where the view is invisible but keeps its space.
        binding.secondTextView.text = rating.toString()
        val levelRes = when (rating) {
            0 -> levelResources[0]
            1, 2 -> levelResources[1]
            3, 4 -> levelResources[2]
            5, 6 -> levelResources[3]
            7, 8 -> levelResources[4]
            9, 10 -> levelResources[5]
            else -> levelResources[0]
        }

        binding.firstTextView.text = levelRes.tip
        binding.imageSwitcher.setImageResource(levelRes.iconRes)
    }

}
