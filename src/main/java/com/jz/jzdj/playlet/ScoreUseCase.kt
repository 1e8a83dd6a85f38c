/*
 * Fetches a theater's score, combines it with the passed info and the watch time into a
 * ScoreEntity, and shows it in a ScoreDialogFragment. showScore brackets the work with the
 * listener: onStart runs synchronously before the coroutine starts, and onFinish runs at the end
 * of that coroutine, after the dialog is shown or after an Exception is caught and printed.
 */
package com.jz.jzdj.playlet

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.ScoreEntity
import com.jz.jzdj.ui.dialog.TheaterInfo
import kotlinx.coroutines.launch

class ScoreUseCase(activity: BaseActivity<*, *>) {

    val activity: FragmentActivity = activity

    fun showScore(info: TheaterInfo, listener: ScoreListener) {
        listener.onStart()
        // Runs in the activity's lifecycleScope, so the fetch is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            try {
                val bean = TheaterRepository.getScore(info.theaterId).await()
                // watch time is converted to minutes
                val entity = ScoreEntity(
                    TheaterInfo(info.theaterId, info.score, info.num),
                    bean.score,
                    (VideoWatchPresent.getWatchTime(info.theaterId) / 60f).toInt()
                )
                ScoreDialogFragment().apply {
                    val bundle = Bundle().apply {
                        // Passing the entity as a Serializable argument keeps it across fragment
                        // recreation.
                        putSerializable("key_score_entity", entity)
                    }
                    arguments = bundle
                }.show(activity.supportFragmentManager, "ScoreDialogFragment")
            }catch (e :Exception){
                e.printStackTrace()
            }
            listener.onFinish()
        }
    }


    interface ScoreListener {
        fun onStart()
        fun onFinish()
    }
}
