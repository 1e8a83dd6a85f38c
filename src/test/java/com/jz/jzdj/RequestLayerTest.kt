package com.jz.jzdj

import android.app.Application
import backend.BackendServer
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel
import com.jz.jzdj.ui.viewmodel.SearchResultVM
import com.lib.base_module.api.TokenCallBack
import toastpkg.ToastUtil
import com.tencent.mmkv.MMKV
import http.HttpClientHolder
import net.CookieJarImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The app's request layer (rxHttpRequest, RxHttp, ResParser, AwaitImpl) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestLayerTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server = TestBackend.start()
        HttpClientHolder.holder.client = OkHttpClient.Builder()
            .cookieJar(CookieJarImpl(File(RuntimeEnvironment.getApplication().cacheDir, "RxHttpCookie")))
            .build()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun searchParsesTheServersDramas() {
        val vm = SearchResultVM()
        vm.loadByKeywords("山海")
        val result = TestBackend.awaitValue(vm.searchResults)!!
        assertTrue(result.isSuccessful())
        assertEquals("山海归途", result.data!![0].title)
    }

    @Test
    fun unauthorizedAnswerRunsTheTokenCallBack() {
        ToastUtil.application = RuntimeEnvironment.getApplication()
        var expired = false
        TokenCallBack.callBack = { expired = true }
        val records = MineIncomeGoldViewModel().getGoldRecords(1)
        TestBackend.idleUntil { expired }
        assertTrue(expired)
        assertNull(records.value)
    }

    @Test
    fun serverErrorCodeReachesTheCallersErrorBranch() {
        val vm = SearchResultVM()
        vm.loadByKeywords(" ")
        val result = TestBackend.awaitValue(vm.searchResults)!!
        assertFalse(result.isSuccessful())
        assertEquals(-1, result.code)
    }
}
