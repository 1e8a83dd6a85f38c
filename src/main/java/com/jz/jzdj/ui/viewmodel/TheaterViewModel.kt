/*
 * Holds the theater screen's state as LiveData: banner and tab config fetched with RxHttp, loading
 * flags, the selected tab, the back-to-top button and the resume-playback bottom bar. When
 * observedTabIndex becomes 1, checkLastPlayInfo reads a saved watch record from SPUtils, turns it
 * into a LastPlayInfo with click listeners and shows the bottom bar. A failed tab-config load
 * schedules a retry after three seconds, and that retry also reloads the banner while it has no
 * items.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.TheaterBannerBean
import com.jz.jzdj.data.response.TheaterTabsConfigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import delegate.ObservableDelegate
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import ad.feed.AppHelper
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.OkResponseParser
import app.playback.LastPlayInfo
import rxhttp.wrapper.coroutines.AwaitImpl
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TheaterViewModel : BaseViewModel() {

    val banner = MutableLiveData<TheaterBannerBean?>()
    val tabsConfig = MutableLiveData<TheaterTabsConfigBean?>()
    val tabsLoading = MutableLiveData<Boolean>()
    val bannerLoading = MutableLiveData<Boolean>()

    val refreshTrigger = MutableLiveData<Unit?>()

    val selectedTabIndex = MutableLiveData(0)

    // 上次播放信息
    @JvmField
    val lastPlayInfo = MutableLiveData<LastPlayInfo?>()

    // 底部播放条可见性
    @JvmField
    val bottomViewVisible = MutableLiveData(false)

    @JvmField
    val showBackToTopBtn = MutableLiveData<Boolean>(false)
    /**
     * The lambda given to ObservableDelegate copies each assigned value into showBackToTopBtn.
     */
    var mShowBackToTopBtn: Boolean by ObservableDelegate(false, null, {
        showBackToTopBtn.value = it
    }, true)

    val observedTabIndex = MutableLiveData<Int?>(0)

    @JvmField
    val bottomViewEvent = MutableLiveData<Pair<String, Any?>?>()

    init {

        // observeForever has no lifecycle owner, so this observer lasts as long as the ViewModel.
        // The initial value 0 is delivered but does not start the check; only index 1 does.
        observedTabIndex.observeForever { index ->
            if (index == 1) {
                checkLastPlayInfo()
            }
        }
    }

    fun checkLastPlayInfo() {
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel during this 500 ms wait cancels
            // the check.
            delay(500)
            // Any key other than "bottom_view" hides the bar. "bottom_view" shows the bar, stores
            // false under last_play_background_key and publishes info.
            val onLastPlay: (Pair<String, LastPlayInfo>) -> Unit = { (key, info) ->
                if (key != "bottom_view") {
                    bottomViewVisible.value = false
                } else {
                    bottomViewVisible.value = true
                    SPUtils.putValue("last_play_background_key", false, 0L)
                    // Listeners are attached only while primaryClickListener is null, so a given
                    // info object gets them once.
                    if (info.primaryClickListener == null) {
                        info.primaryClickListener = View.OnClickListener {
                            // Observers of bottomViewEvent receive ("to_player", info) and decide
                            // how to open the player.
                            bottomViewEvent.value = Pair("to_player", info)
                        }
                        info.secondaryClickListener = app.contracts.ClickHandler(5, this@TheaterViewModel)
                    }
                    this@TheaterViewModel.lastPlayInfo.value = info
                }
            }
            val lastPlayCheckKey = SPUtils.getValue(false, "last_play_check_key") as Boolean
            // A missing key_show_play reads as true, so the bar is shown by default.
            val enablePlayShow = SPUtils.getValue(true, "key_show_play") as Boolean
            val recordWatch = SPUtils.getValue("", "record_watch_info") as String
            // A blank record gives null. So does a record that fails to parse, or one where vid,
            // dramaId or dramaNum is 0. For example, dramaNum 0 leaves lastPlayInfo null and no
            // bar appears.
            val lastPlayInfo = if (recordWatch.isBlank()) null else {
                AppHelper.parseJson(recordWatch, VideoWatchPresent.WatchDramaInfo::class.java)?.let { info ->
                    if (info.vid == 0 || info.dramaId == 0 || info.dramaNum == 0) {
                        null
                    } else {
                        LastPlayInfo(
                            theaterId = info.vid,
                            dramaId = info.dramaId,
                            duration = info.duration,
                            dramaTitle = info.videoName,
                            cover = info.img,
                            theaterNum = info.dramaNum,
                            totalNum = info.totalNum,
                        )
                    }
                }
            }
            // Without a valid record, or with key_show_play false, onLastPlay is never called and
            // bottomViewVisible keeps its previous value.
            if (lastPlayInfo != null) {
                val playInfoTime = (SPUtils.getValue(0L, "last_play_background_key") as Number).toLong() / 1000
                if (enablePlayShow) {
                    onLastPlay(Pair("bottom_view", lastPlayInfo))
                }
            }
        }
    }

    /**
     * Fetches banner/list with a GET request and stores the parsed TheaterBannerBean in banner.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadTheaterBannerConfig() {
        rxHttpRequest {
            onRequest = {
                val type = typeOf<TheaterBannerBean>().javaType
                // Parse the inner type when the declared type is an OkResponse
                val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                    // Only a declared OkResponse<T> takes the OkResponseParser path; any other
                    // type is parsed directly by ResParser.
                    type.actualTypeArguments[0]
                } else {
                    // TheaterBannerBean is a plain class, not a ParameterizedType, so this branch
                    // gives null. actualType then falls back to type, and parser below is the bare
                    // ResParser.
                    null
                }) ?: type
                val resParser = ResParser<Any>(actualType)
                val parser = if (actualType != type) OkResponseParser(resParser) else resParser
                this@TheaterViewModel.banner.value =
                    AwaitImpl(RxHttp.get("banner/list"), parser as Parser<TheaterBannerBean>).await()
            }

            // A failed refresh clears banner only when it holds no list items, so an already
            // loaded non-empty banner stays visible.
            onError = {
                if (this@TheaterViewModel.banner.value?.list.isNullOrEmpty()) {
                    this@TheaterViewModel.banner.value = null
                }
            }
        }
    }

    /**
     * Posts to class/list and stores the parsed TheaterTabsConfigBean in tabsConfig. tabsLoading
     * is set to false both on success and on failure.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadTheaterTabsConfig() {
        rxHttpRequest {
            onRequest = {
                val type = typeOf<TheaterTabsConfigBean>().javaType
                // Parse the inner type when the declared type is an OkResponse
                val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                    type.actualTypeArguments[0]
                } else {
                    null
                }) ?: type
                val resParser = ResParser<Any>(actualType)
                val parser = if (actualType != type) OkResponseParser(resParser) else resParser
                tabsConfig.value =
                    AwaitImpl(RxHttp.postForm("class/list"), parser as Parser<TheaterTabsConfigBean>).await()
                tabsLoading.value = false
            }

            loadingType = 3

            onError = {
                tabsLoading.value = false
                // 3秒后重试
                viewModelScope.launch {
                    delay(3000)
                    // Each failure schedules one new attempt, so retries repeat about every 3 s
                    // until a request succeeds or viewModelScope is cancelled.
                    loadTheaterTabsConfig()
                    // Retries the banner together with the tabs only while banner is null or its
                    // list is empty.
                    if (this@TheaterViewModel.banner.value?.list.isNullOrEmpty()) {
                        loadTheaterBannerConfig()
                    }
                }
            }
        }
    }
}
