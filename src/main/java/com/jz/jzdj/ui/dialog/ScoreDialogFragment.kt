/*
 * Shows a bottom-sheet dialog where a user rates a drama on a half-star bar that maps to a
 * 10-point score, and submits that score. onAttach loads six emoji/comment levels and
 * onViewCreated reads the ScoreEntity argument. onViewCreated then fills the average score, the
 * watch progress and either the rating panel or the watch condition. Rating changes go through
 * updateScoreLevel to refresh the label, emoji and the enabled state of the confirm button.
 * confirm checks login, then submits the doubled star value in a coroutine and closes the dialog
 * on success.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.htdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.ConfigBean
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.databinding.DialogScoreBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.view.rating.RatingBar
import com.lib.base_module.User
import app.channel.AppCallbacks
import app.image.AppHelper
import storagepkg.SpanTextBuilder
import toastpkg.ToastParams
import toastpkg.ToastUtil
import toaststyle.LayoutToastHandler
import kotlinx.coroutines.launch

class ScoreDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Six levels, indexed 0 to 5, filled in onAttach and looked up by updateScoreLevel.
     */
    private val levelResources: MutableList<LevelRes> = ArrayList<LevelRes>()
    lateinit var binding: DialogScoreBinding
    /**
     * Set in onViewCreated only when the argument is present. onResume checks isInitialized before
     * reading it.
     */
    lateinit var scoreEntity: ScoreEntity

    data class LevelRes(
        @field:DrawableRes @param:DrawableRes val res: Int,
        val tip: String
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
       /**
        * The level_comments array must have at least six entries, or the indexing below throws.
        */
       val levelComments= context.resources.getStringArray(R.array.level_comments)
        /**
         * Cleared first so a second attach does not append a second set of six.
         */
        levelResources.clear()
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_0, levelComments[0]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_1, levelComments[1]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_2, levelComments[2]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_3, levelComments[3]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_4, levelComments[4]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_5, levelComments[5]))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other method reads binding, so it must run after this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_score, container, false)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // When the argument was missing, onViewCreated dismisses without setting scoreEntity.
        // Reading it here would throw UninitializedPropertyAccessException.
        if (!::scoreEntity.isInitialized) return
        EventReporter.report(
            "score_pop_uv",
            "page_drama_detail",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putParam(
                scoreEntity.theater.theaterId,
                "page_theater_id"
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Assumes the base fragment builds a BottomSheetDialog. The sheet then closes only through
        // the close, expand and confirm handlers.
        val dialog = getDialog() as BottomSheetDialog
        dialog.behavior.setDraggable(false) // 关闭拖动关闭
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller must put a serializable ScoreEntity under this key. Without it the dialog
        // closes at once.
        val entity = arguments?.getSerializable("key_score_entity") as ScoreEntity?
        if (entity == null) {
            dismiss()
            return
        }
        scoreEntity = entity

        binding.rbAverage.setAdapter(AppCallbacks())
        // Stars are doubled before truncating, so half stars are kept: 2.5 stars becomes 5 on
        // the 10-point scale.
        binding.rbAverage.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, score: Float, b: Boolean ->
            updateScoreLevel((score * 2).toInt())
        })
        // Every setImageResource call on isStatus in updateScoreLevel shows a fresh ImageView from
        // this factory. The new one enters with push_bottom_in and the old one leaves with
        // push_top_out.
        binding.isStatus.setFactory {
            ImageView(requireContext())
        }
        binding.isStatus.setInAnimation(
            getContext(),
            R.anim.push_bottom_in
        )
        binding.isStatus.setOutAnimation(
            getContext(),
            R.anim.push_top_out
        )
        binding.tvConfirm.setOnClickListener { v: View? -> this.confirm() }
        binding.ivClose.setOnClickListener { view1: View? ->
            this.dismiss()
        }
        binding.tvExpanded.setOnClickListener { v: View? ->
            dismiss() // 隐藏当前弹窗
        }
        try {
            // A score string of "0" shows the no-score panel. If the string does not parse, the
            // exception is swallowed and both panels keep their layout visibility.
            if (scoreEntity.theater.score.toFloat() == 0f) {
                binding.scoreGroup.setVisibility(View.GONE)
                binding.llNoScore.setVisibility(View.VISIBLE)
            } else {
                binding.scoreGroup.setVisibility(View.VISIBLE)
                binding.llNoScore.setVisibility(View.GONE)
            }
        } catch (ignore: Exception) {
        }
        binding.tvScoreNumber.text = scoreEntity.theater.score
        binding.tvCommentPersionNum.text = "${scoreEntity.theater.num} 人评分"
        binding.rbCurAverage.setAdapter(AppCallbacks())
        binding.rbCurAverage.setEnabled(false)
        // The total is truncated before halving, so 7.6 gives 7 and shows 3.5 stars.
        binding.rbCurAverage.rating = scoreEntity.totalScore().toInt() / 2f
        val watchedMinute = scoreEntity.watchedDuring
        val configBean: ConfigBean? = ConfigPresenter.getConfig()
        // With no config, a fixed MarkConfig supplies the required minutes.
        val markConfig = configBean?.mark_config ?: MarkConfig(1, 20)
        val needWatchMinute = markConfig.point
        val watchedText = SpanTextBuilder("已看")
        watchedText.append(
            " $watchedMinute/$needWatchMinute ",
            ForegroundColorSpan(Color.parseColor("#F4670D"))
        )
        watchedText.build()
        binding.tvProgressDes.setText(watchedText)
        binding.pbWatch.setBorder(AppHelper.dpToPx(1f).toInt())
        // For example, 12 of 20 minutes watched fills the bar to 60 percent.
        binding.pbWatch.setMax(needWatchMinute)
        binding.pbWatch.setProgress(watchedMinute)
        binding.tvCondition.text = "1. 需要观看短剧内容满足 " + needWatchMinute + " 分钟才能解锁评分功能；\n" +
                "2. 用户观看时长以每 30 天为周期累计计算，统计范围包含示例短剧移动端 App；\n3. 评分会以用户最新一次打分时提交的评分为准；\n" +
                "4. 平台会持续进行评分巡检和算法升级，坚决打击恶意刷分等违规行为，违规评分不计入最终评分结果。"
        binding.tvSimpleCondition.setText("观看 $needWatchMinute 分钟，即可参与评分哦～")
        // If the user cannot comment yet, the watch condition is shown instead of the rating bar.
        if (scoreEntity.canComment()) {
            binding.clStatusCommentCondition.setVisibility(View.GONE)
            binding.clStatusCommentContent.setVisibility(View.VISIBLE)
            val score = scoreEntity.score
            // A positive stored score means the user rated before, so the button label changes to
            // update.
            if (score > 0) {
                binding.tvConfirm.setText("更新")
            }
            // A stored score of 7 shows as 3.5 stars. Calling updateScoreLevel with the raw score
            // keeps the label in step.
            binding.rbAverage.rating = score / 2f
            updateScoreLevel(score)
        } else {
            binding.clStatusCommentCondition.setVisibility(View.VISIBLE)
            binding.clStatusCommentContent.setVisibility(View.GONE)
        }
        // This is set after the stored rating is applied. The user cannot go below half a star,
        // which is 1 on the 10-point scale.
        binding.rbAverage.minRating = 0.5f
    }

    private fun confirm() {
        // The rating is read before the login check. A user who goes through login must tap
        // confirm again to submit.
        val rating = binding.rbAverage.rating
        EventReporter.report(
            "score_pop_cilick_submit",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam(
                scoreEntity.theater.theaterId,
                "page_theater_id"
            )
        }
        val info = User.get()
        if (info == null || !info.isLogin) {
            // The login flow runs without submitting. The dialog stays open.
            LoginOneKeyUtil.orientation = 12
            LoginOneKeyUtil.checkLoginNoJump(requireActivity())
            return
        }
        // The coroutine is tied to the fragment lifecycle, so it is cancelled if the fragment is
        // destroyed before the request ends.
        lifecycleScope.launch {
            try {
                // 星级换算为 10 分制提交
                TheaterRepository.markTheater(scoreEntity.theater.theaterId, (rating * 2).toInt()).await()
                val toastParams = ToastParams().apply {
                    style = LayoutToastHandler(R.layout.toast_score_comment_success, android.view.Gravity.CENTER, 0)
                    text = "1"
                    duration=3000
                }
                val theaterId = scoreEntity.theater.theaterId
                // Only a positive id with an existing entry in the watch-time map gets isShowMark
                // set.
                if (theaterId > 0) {
                    VideoWatchPresent.getWatchTimeMap()[theaterId]?.isShowMark=1
                }
                ToastUtil.show(toastParams)
                // The dialog closes only on success. On failure it stays open with the chosen
                // rating so the user can retry.
                dismiss()
            } catch (e: Exception) {
                ToastUtil.showMessage("评论失败，稍后再试")
            }
        }
    }

    /**
     * score is on the 10-point scale, 0 to 10, where each star is 2 points.
     */
    private fun updateScoreLevel(score: Int) {
        // Zero means nothing is chosen. The tip is shown and submitting is blocked.
        if (score == 0) {
            binding.tvCommentTip.visibility = View.VISIBLE
            binding.tvCommentScore.visibility = View.INVISIBLE
            binding.tvScoreNumberUnit.visibility = View.INVISIBLE
            binding.tvConfirm.isEnabled = false
        } else {
            binding.tvCommentTip.visibility = View.GONE
            binding.tvCommentScore.visibility = View.VISIBLE
            binding.tvScoreNumberUnit.visibility = View.VISIBLE
            binding.tvConfirm.isEnabled = true
        }
        // Set even for 0. It stays invisible in that case.
        binding.tvCommentScore.text = score.toString()
        val levelRes: LevelRes
        // Each pair of points maps to one level, so 7 or 8 gives index 4. Values outside 0 to 10
        // fall back to index 0, but confirm stays enabled for them because they are not zero.
        when (score) {
            0 -> {
                levelRes = levelResources.get(0)
            }

            1, 2 -> {
                levelRes = levelResources.get(1)
            }

            3, 4 -> {
                levelRes = levelResources.get(2)
            }

            5, 6 -> {
                levelRes = levelResources.get(3)
            }

            7, 8 -> {
                levelRes = levelResources.get(4)
            }

            9, 10 -> {
                levelRes = levelResources.get(5)
            }

            else -> {
                levelRes = levelResources.get(0)
            }
        }
        binding.tvComment.text = levelRes.tip
        binding.isStatus.setImageResource(levelRes.res)
    }

    companion object {
        const val DEFAULT_LEVEL = 0

        /** The submit button's click (ClickHandler kind 2): sends the rating shown. */
        @JvmStatic
        fun submitScore(fragment: ScoreDialogFragment) = fragment.confirm()
    }
}
