/*
 * Drives the income, withdrawal and VIP recharge pages under Robolectric against a backend started
 * for each test. Each test starts on the Me tab of a freshly started MainActivity. It passes that
 * tab's login gate with an SMS login in throughLogin, then works the page behind it. Results are
 * checked on screen and also at the backend through call, using the stored user's token. open
 * keeps each controller in opened, so a test can drive the lifecycle of a page it opened earlier.
 */
package com.jz.jzdj

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.jz.jzdj.TestBackend.started
import com.jz.jzdj.TestBackend.tap
import com.jz.jzdj.TestBackend.texts
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.htdj.R
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.VipRechargeListActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.fragment.MeFragment
import com.lib.base_module.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Income records, withdrawal, VIP recharge and its orders, reached from the Me tab after an SMS login. */
@RunWith(RobolectricTestRunner::class)
class IncomeVipTest {
    private lateinit var server: BackendServer
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var me: MeFragment
    /**
     * Two different numbers: one for the login, one for the Alipay bind, so server.smsCode can
     * return the code for each separately.
     */
    private val phone = "13900139000"
    private val alipay = "13700137000"

    @Before
    fun setUp() {
        server = TestBackend.start()
        main = TestBackend.freshStartToMain()
        // The Me tab is selected in setUp so that me exists before any test taps its entries.
        tap(main.get().findViewById(R.id.main_mine))
        me = main.get().supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Maps each activity that open built to its controller; only open fills it.
     */
    private val opened = mutableMapOf<Activity, ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>): T {
        val c = Robolectric.buildActivity(type, started(type)).setup().visible()
        opened[c.get()] = c
        return c.get()
    }

    /**
     * Idles for a stretch of wall time rather than until a condition: for example, settle(800)
     * keeps running the looper until 800 ms have passed. It is used where the test expects nothing
     * to change.
     */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        TestBackend.idleUntil { System.currentTimeMillis() > end }
    }

    private fun screen(a: Activity) = texts(a.window.decorView)

    /**
     * Gives an empty string when no toast, or no toast view, exists yet, so it can be polled
     * inside idleUntil.
     */
    private fun lastToast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() } ?: ""

    /** A Me-tab entry behind the login gate: the login page opens, an SMS login, then the entry's page. */
    private fun <T : Activity> throughLogin(entry: Int, page: Class<T>): T {
        // The user is still a guest, so tapping the entry opens the login page first.
        tap(me.requireView().findViewById(entry))
        val login = open(LoginActivity::class.java)
        // Taps the agreement unconditionally, which relies on it being unticked on a fresh login
        // page.
        tap(login.findViewById(R.id.check_btn))
        login.findViewById<EditText>(R.id.login_phone).setText(phone)
        tap(login.findViewById(R.id.login_code))
        TestBackend.idleUntil { server.smsCode(phone) != null && TestBackend.noLoadingDialog() }
        login.findViewById<EditText>(R.id.login_pwd).setText(server.smsCode(phone))
        tap(login.findViewById(R.id.tv_login))
        return open(page)
    }

    /** The backend's answer to [path] for the logged-in user. */
    private fun call(path: String): JsonObject {
        // Uses the stored user's token; it fails if no user is stored.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + User.get()!!.token)
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    @Test
    fun incomePageShowsTheBalanceAndTheBackendsRecordsAndWithdrawsWithinTheBalanceOnly() {
        // the new-user gift the welfare page hands out: 1888 coins, 1.89 yuan
        call("newuser/info")
        val income = throughLogin(R.id.cl_welfare, MineIncomeActivity::class.java)
        TestBackend.idleUntil { income.findViewById<TextView>(R.id.tv_money_num).text.toString() == "1.89" }
        assertEquals("1888", income.findViewById<TextView>(R.id.tv_gold_num).text.toString())
        TestBackend.idleUntil { screen(income).contains("新人礼") }
        assertTrue(screen(income).contains("新人礼"))

        tap(income.findViewById(R.id.tv_get_money))
        val withdraw = open(WithDrawalActivity::class.java)
        val zfb = withdraw.findViewById<RecyclerView>(R.id.rv_zfb)
        // Waits until the second option's view holder is bound, since the taps below need both
        // rows.
        TestBackend.idleUntil { zfb.findViewHolderForAdapterPosition(1) != null }
        // 5 yuan is more than the balance: not to be chosen
        tap(zfb.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ll_item))
        assertTrue(lastToast(), "提现余额不足" in lastToast())
        tap(zfb.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_item))
        // no Alipay account yet: bind one, verified by an SMS code
        tap(withdraw.findViewById(R.id.tv_with_drawal))
        val bind = withdraw.zfbBindDialog!!
        bind.phoneBinding.etName.setText("张三")
        bind.phoneBinding.etPhone.setText(alipay)
        tap(bind.phoneBinding.tvGetYzm)
        TestBackend.idleUntil { server.smsCode(alipay) != null && TestBackend.noLoadingDialog() }
        // a wrong code: told so, the bind dialog stays to be corrected
        bind.phoneBinding.etYzm.setText("000000".takeIf { it != server.smsCode(alipay) } ?: "111111")
        tap(bind.binding.tvWithDrawal)
        TestBackend.idleUntil { "验证码错误" in lastToast() }
        assertTrue(lastToast(), bind.isShowing)
        bind.phoneBinding.etYzm.setText(server.smsCode(alipay))
        tap(bind.binding.tvWithDrawal)
        // the code checked: the confirm dialog for the new account
        TestBackend.idleUntil { withdraw.zfbSureDialog?.isShowing == true }
        // the backend refuses more than the balance whatever the page offers
        withdraw.viewModel.withdraw(2, 500, "张三", alipay)
        // Matches the backend's refusal but not the page's own balance toast from the earlier tap,
        // which also contains 提现.
        val refused = { lastToast().let { "余额不足" in it && "提现" !in it } }
        TestBackend.idleUntil(refused)
        assertTrue(lastToast(), refused())
        tap(withdraw.zfbSureDialog!!.findViewById(R.id.tv_commit))
        TestBackend.idleUntil { ShadowDialog.getLatestDialog() is WithDrawalSuccessedDialog }
        assertTrue(ShadowDialog.getLatestDialog() is WithDrawalSuccessedDialog)
        TestBackend.idleUntil { withdraw.zfbBound }
        assertEquals(alipay, withdraw.account)
        // One cash-flow record, and the coins fall from 1888 to 888, so the first option took 1000
        // coins.
        assertEquals(1, call("cash/flow").getAsJsonObject("data").getAsJsonArray("list").size())
        assertEquals(888, call("account/detail").getAsJsonObject("data")["coin"].asInt)
    }

    @Test
    fun vipOrderStaysUnpaidUntilTheTestPaysItThenTheUserIsVip() {
        val recharge = throughLogin(R.id.vip_layout, NewVipRechargeActivity::class.java)
        val goods = recharge.findViewById<RecyclerView>(R.id.rv_vip_goods)
        TestBackend.idleUntil { (goods.adapter?.itemCount ?: 0) > 0 && goods.findViewHolderForAdapterPosition(0) != null }
        tap(goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.vip_layout))
        tap(recharge.findViewById(R.id.cl_weixin_select))
        tap(recharge.findViewById(R.id.cl_pay))
        // payResult is set once the backend has created the order; its order_sn is what payOrder
        // settles later.
        TestBackend.idleUntil { recharge.viewModel.payResult.value != null }
        val order = recharge.viewModel.payResult.value!!.order_sn
        // the WeChat stand-in pays nothing; back on the page the code reads account/detail again
        opened[recharge]!!.pause().resume()
        settle(800)
        assertFalse(call("v1/vip/order/status?order_id=$order").getAsJsonObject("data")["is_success"].asBoolean)
        assertFalse(User.get()!!.isVip())
        assertEquals(0, call("pay/v1/pay/list").getAsJsonObject("data")["total"].asInt)

        // payOrder returns true when the backend marks the order paid.
        assertTrue(server.payOrder(order))
        tap(recharge.findViewById(R.id.toolbarRight))
        val list = open(VipRechargeListActivity::class.java)
        TestBackend.idleUntil { screen(list).contains("周卡") }
        assertTrue(screen(list).contains("周卡"))
        // the Me tab reads account/detail when shown again
        main.pause().stop().restart().resume()
        // The VIP flag arrives only after the Me tab's reread, so the test waits for it.
        TestBackend.idleUntil { User.get()!!.is_vip == 1 }
        assertTrue(User.get()!!.isVip())
        assertEquals(View.VISIBLE, me.requireView().findViewById<View>(R.id.tv_vip_time).visibility)
    }
}
