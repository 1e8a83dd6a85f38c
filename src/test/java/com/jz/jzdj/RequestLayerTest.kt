/*
 * Drives the app's own view models through its request layer against a local BackendServer that
 * TestBackend.start points the app's URLs at, one fresh server per test. Each test waits on the
 * main looper with awaitValue or idleUntil, which give up after 10 s, so a reply that never comes
 * shows up as a null value or a failed assertion.
 */
package com.jz.jzdj

import backend.BackendServer
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.viewmodel.MineIncomeGoldViewModel
import com.jz.jzdj.ui.viewmodel.SearchResultVM
import com.lib.base_module.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's request layer (rxHttpRequest, RxHttp, ResParser, AwaitImpl), set up by App, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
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
    fun unauthorizedAnswerLogsTheDeviceInAgain() {
        // what App.onCreate does once the privacy dialog was agreed to: the device login
        ConfigPresenter.kv.encode("uminit", true)
        AppInitHelper.instance.initSdks()
        TestBackend.idleUntil { AppInitHelper.instance.loginState.value == 4 }
        val first = User.get()!!.token
        // From here the token read above is refused by the backend, so the gold-records request
        // gets an unauthorized answer.
        server.expireTokens()
        val records = MineIncomeGoldViewModel().getGoldRecords(1)
        // loginState still reads 4 from the first login, so only the changed token shows that the
        // second login has finished.
        TestBackend.idleUntil { AppInitHelper.instance.loginState.value == 4 && User.get()?.token != first }
        assertNotEquals(first, User.get()!!.token)
        // The refused request leaves the caller's LiveData without a value.
        assertNull(records.value)
    }

    @Test
    fun serverErrorCodeReachesTheCallersErrorBranch() {
        val vm = SearchResultVM()
        // The test expects a blank keyword to give an error answer, which reaches the caller's
        // result as code -1 rather than as data.
        vm.loadByKeywords(" ")
        val result = TestBackend.awaitValue(vm.searchResults)!!
        assertFalse(result.isSuccessful())
        assertEquals(-1, result.code)
    }
}
