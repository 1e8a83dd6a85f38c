/*
 * Backs a short-drama playback screen: it holds screen state as LiveData and fills it from
 * form-posted network requests, payment and unlock calls, and the playback-speed controller.
 * Loaders built on rxHttpRequest write their awaited results into fields such as theaterDetail,
 * recommendDetail, vipPay or payResult. Action methods built on rxHttpRequestCallBack return the
 * LiveData that call produces, and their onRequest block fills it through iAwaitLiveData. Speed
 * changes go from changeSpeed into the video engine, speedRateLiveData and the button text via
 * updateSpeedUi. They share SpeedController's tip counter with showSpeedGuideIfNeeded, which does
 * nothing while that counter is above zero.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.htdj.R
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.TheaterDetailUnlockPrice
import com.jz.jzdj.data.response.member.PayResultBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.utils.SingleLiveEvent
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean
import com.ss.ttvideoengine.TTVideoEngine
import event.FollowChangeEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ad.feed.AppHelper.requestVipPay
import app.image.AppHelper.requestAccountDetail as requestUserInfo
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import app.ad.AppUtils2

class ShortVideoViewModel : BaseViewModel() {

    val theaterDetail = MutableLiveData<TheaterDetailBean>()
    val recommendDetail = MutableLiveData<TheaterDetailRecommendBean>()
    var followed: MutableLiveData<Boolean> = MutableLiveData()
    var payResult: MutableLiveData<PayResultBean> = MutableLiveData()
    var vipPay: MutableLiveData<VipPayBean> = MutableLiveData()
    var vipOrderStatus: MutableLiveData<VipOrderStatus> = MutableLiveData()
    val jumpTheaters = SingleLiveEvent<List<JumpTheaterItemBean>>()
    val freeNoticeShown = MutableLiveData(false)
    val theaterTitle = MutableLiveData<String>()
    val adLabel = MutableLiveData("免广告")
    val recommendText = MutableLiveData<RecommendTextData>()
    val unlockPrice = MutableLiveData<TheaterDetailUnlockPrice>()
    val speedText = MutableLiveData<String>()
    val speedValue = MutableLiveData<Float>()
    val speedRateLiveData =
        MutableLiveData<SpeedRate>()// 倍数更新监听
    /**
     * Last rate passed to updateSpeedUi; it is null until the first call, and becomes null again
     * whenever updateSpeedUi is called with null.
     */
    var currentSpeedRate: SpeedRate? = null
    var speedGuideShown = false
    var speedChanging = false
    private var selectedIndex = -1
    fun changeSpeed(
        engine: TTVideoEngine?,
        rate: SpeedRate,
        player: ViewGroup
    ) {
        // The work runs in a coroutine so the 1.5 s wait does not block the caller. A null engine
        // skips only the real speed change; the LiveData, button text and tip are still updated.
        viewModelScope.launch {
            // ★ 先执行真正的变倍
            engine?.let { SpeedController.applySpeed(it, rate) }
            speedRateLiveData.value = rate
            // 更新按钮文案
            updateSpeedUi(rate)
            // 显示倍速提示
            SpeedController.showTip(player, rate, isLongPress = false)
            delay(1500)
            // 1.5s 后计数归零时隐藏 TipView
            SpeedController.getUiController().also {
                // The counter is decremented once per call after the wait, and the tip is hidden
                // only when this decrement brings it to exactly 0, so a tip still counted by
                // another change or a long press stays visible. If viewModelScope is cancelled
                // during the delay, neither the decrement nor the hide runs.
                if (--it.mode == 0) it.tipView?.hide()
            }
        }
    }

    /**
     * 更新按钮 UI
     */
    fun updateSpeedUi(rate: SpeedRate?) {
        // The rate is stored even when it is null, while speedValue below keeps its old value in
        // that case.
        currentSpeedRate = rate
        rate?.let { speedValue.value = it.rate }
        // 更新按钮文字
        val cfg = SpeedController.speedConfig
        // The rate is compared with the configured default using equals. A null rate against a
        // non-null default changes no text, because the let below skips. A null rate against a
        // null default shows the title string.
        if (rate != cfg.defaultSpeedRate) {
            rate?.let {
                // The Float is formatted with its default string form, so a rate of 1.5 shows
                // "1.5X" and a rate of 2 shows "2.0X".
                speedText.value = "${it.rate}X"
            }
        } else {
            // When the default rate is selected, the button shows the localized speed title
            // instead of a number.
            speedText.value = AppUtils2.getAppContext().getString(R.string.speed_title)
        }
    }


    /**
     * 短剧详情：剧集、解锁进度与观看记录
     */
    fun loadTheaterDetail(theaterId: Int) {
        // The theater id is posted as the form field theater_parent_id, and the parsed
        // TheaterDetailBean replaces theaterDetail once the request completes.
        rxHttpRequest {
            onRequest = {
                theaterDetail.value = RxHttp.postForm("theater_parent/detail")
                    .add("theater_parent_id", theaterId)
                    .toResponse<TheaterDetailBean>().await()
            }
            requestCode = "theater_parent/detail"
            loadingMessage = "加载中....."
            loadingType = 1
        }
    }

    fun theaterParentDetail() {
        rxHttpRequest {
            onRequest = {
                recommendDetail.value = requestParentDetail().await()
            }
            // This uses the same requestCode as loadTheaterDetail, but the result goes to
            // recommendDetail.
            requestCode = "theater_parent/detail"
            loadingMessage = "加载中....."
            loadingType = 1
        }
    }

    /**
     * 观看视频保存数据
     */
    fun recordWatchVideo(id: Int) {
        // An id of 0 is treated as "nothing to record", and no request is sent.
        if (id == 0) {
            return
        }
        rxHttpRequest {
            onRequest = {
                requestRecordWatchVideo(id).await()
            }
        }
    }

    /**
     * 推荐短剧
     */
    fun detailRecommendShow() {
        rxHttpRequest {
            // The response is awaited only so the request completes; its String body is not used.
            onRequest = {
                RxHttp.postForm("theater_parent/hot/report").toResponse<String>().await()
            }
            requestCode = "theater_parent/hot/report"
        }
    }

    /**
     * 获取VIP 充值订单
     */
    fun createVipOrder(
        level: String?,
        app_login_id: Int?,
        origin_df: Int?,
    ) {
        rxHttpRequest {
            onRequest = {
                vipPay.value = requestVipPay(level, app_login_id, origin_df).await()
            }
            requestCode = "pay/v1/pay/new"
            loadingMessage = "加载中....."
            loadingType = 0
        }
    }

    /**
     * 支付订单查询
     */
    fun resultPayOrder(order_no: String?) {
        rxHttpRequest {
            onRequest = {
                payResult.value = requestPayOrder(order_no).await()
            }
            requestCode = "pay/v1/pay/get/order"
            loadingMessage = "加载中....."
            loadingType = 0
        }
    }

    /**
     * 获取VIP 充值订单状态
     */
    fun getVipOrderStatus(order_id: String) {
        rxHttpRequest {
            onRequest = {
                requestVipOrderStatus(order_id)
            }
            requestCode = "v1/vip/order/status"
            loadingMessage = "加载中....."
            loadingType = 0
        }
    }

    /**
     * 余额解锁
     */
    fun reduceCoin(
        episode: Int,
        theaterId: Int,
        chapterId: Int,
        theater_info: String
    ): MutableLiveData<String> {
        // theater_info is passed to requestReduceCoin as the second argument, ahead of theaterId
        // and chapterId, which is not the order of this method's parameters.
        return rxHttpRequestCallBack<String> {
            onRequest = {
                iAwaitLiveData?.value = requestReduceCoin(
                    episode,
                    theater_info,
                    theaterId,
                    chapterId
                ).await()
            }
        }
    }

    /**
     * 用户信息
     */
    fun userInfoCallBack(): MutableLiveData<UserBean> {
        return rxHttpRequestCallBack<UserBean> {
            onRequest = {
                iAwaitLiveData?.value = requestUserInfo().await()
            }
        }
    }

    /**
     * 关注
     */
    fun followTheater(theaterId: Int): MutableLiveData<String> {
        return rxHttpRequestCallBack<String> {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, theaterId)
                EventBus.getDefault().post(FollowChangeEvent(theaterId, true))
            }
        }
    }

    /**
     * 取消关注
     */
    fun unFollowTheater(theaterId: Int) {
        // The LiveData produced by rxHttpRequestCallBack is not returned here, so callers get no
        // result from unfollowing.
        rxHttpRequestCallBack(UnFollowTheaterDsl(theaterId))
    }

    /**
     * 广告解锁
     */
    fun theaterAdSave(
        theaterId: Int,
        episode: Int,
        chapter_id: Int
    ): MutableLiveData<TheaterDetailBean> {
        return rxHttpRequestCallBack<TheaterDetailBean> {
            onRequest = {
                iAwaitLiveData?.value = requestTheaterAdSave(theaterId, episode, chapter_id).await()
            }
        }
    }

    /**
     * 点赞
     */
    fun theaterLike(theaterId: Int, episode: Int?): MutableLiveData<Any> {
        return rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = requestTheaterLike(episode).await()
            }
        }
    }

    /**
     * 分享
     */
    fun theaterShare(theaterId: Int, episode: Int?): MutableLiveData<Any> {
        return rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = requestTheaterShare(episode).await()
            }
        }
    }

    fun showNotice() {
        rxHttpRequest {
            // Errors from the notice check are swallowed, and followed keeps its last value
            // (none initially).
            onError = {
            }
            onRequest = {
                followed.value = requestNotice().await()
            }
            requestCode = "boot/isShow"
            loadingMessage = "."
        }
    }

    /**
     * 推荐语
     */
    fun recommendText() {
        rxHttpRequest {
            onRequest = {
                requestRecommendText()
            }
            requestCode = "newuser/retain"
        }
    }

    /**
     * 解锁价格
     */
    fun getUnlockPrice(theaterId: Int) {
        rxHttpRequest {
            onRequest = {
                requestUnlockPrice(theaterId)
            }
            requestCode = "theater/unlock_price"
            loadingType = 0
        }
    }

    fun report(device_id: String, tnt: String?, adpid: String?) {
        rxHttpRequest {
            // The awaited report result is discarded; only the request's completion matters here.
            onRequest = {
                requestReport(device_id, tnt, adpid).await()
            }
        }
    }


    /**
     * 倍速引导提示
     */
    fun showSpeedGuideIfNeeded(player: ViewGroup) {
        viewModelScope.launch {
            // No guide is shown while a speed tip (a long press or a change) is on screen.
            if (SpeedController.getUiController().mode > 0) return@launch
            val cfg = SpeedController.speedConfig
            // Both configured rates are force-unwrapped, so a null default or long-press rate
            // throws inside the coroutine. Reversing the list shows the long-press rate first,
            // then the default. For example, long-press 2.0 and default 1.0 show 2.0, then 1.0.
            val rates = listOf(cfg.defaultSpeedRate!!, cfg.longPressSpeedRate!!).asReversed()
            for (r in rates) {
                SpeedController.showTip(player, r, isLongPress = false)
                // Each tip is held for one second before the next rate is shown.
                delay(1000)
            }
        }
    }
}
