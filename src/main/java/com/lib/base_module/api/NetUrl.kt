/*
 * Collects the request paths, environment-dependent base addresses and response code strings used
 * by the API layer. Paths are const strings with no leading slash, and each base address picks
 * between a production and a test host by reading isProdEnvironment, which loads a stored flag
 * lazily. ResParser compares the code of every parsed ApiRes with NET_CODE_SUCCESS and
 * NET_CODE_TOKEN_TIME_OUT to decide whether to return the data, relaunch the app or throw. The
 * flag is read at most once per process, and the base addresses keep what it gave unless other
 * code reassigns the var fields.
 */
package com.lib.base_module.api

import com.lib.common.util.SPUtils

/**
 * Non-const members are set by the object initializer in source order, which runs the first time
 * any of them is accessed. Const members are compile-time constants copied into callers, so
 * reading only those never runs the initializer. The two NET_CODE values are text codes carried in
 * the response body, not HTTP status numbers, and ResParser matches them by string equality.
 */
object NetUrl {

    /**
     * 用户信息
     */
    const val USER_INFO = "account/detail"

    /**
     * 登录
     */
    const val ACCOUNT_LOGIN = "account/login"

    /**
     * 退出登录
     */
    const val ACCOUNT_LOGOUT = "account/login_out"

    /**
     * 友盟登录
     */
    const val UM_SAVE_LOGIN = "account/umeng/login"

    /**
     * 登录验证码
     */
    const val LOGIN_CODE = "account/sms/login"

    /**
     * 验证码
     */
    const val GET_LOGIN_CODE = "sms/code"

    /**
     * 赏金记录
     */
    const val GLOD_RECORDS = "spec/records"

    /**
     * 获取通用配置
     */
    const val APP_CONFIG = "config/common"

    /**
     * 获取广告配置
     */
    const val AD_CONFIG = "ad/config"

    /**
     * 获取tab 切换的标识
     */
    const val WELFARE_TAB_MARK = "box/info"

    /**
     * 更新版本
     */
    const val APP_VERSION = "app/version"

    /**
     * 提现记录
     */
    const val MONEY_RECORDS = "cash/flow"

    /**
     * 获取bot token
     */
    const val BOT_TOKEN = "bot/token"

    /**
     * 提现
     */
    const val WITH_DRAWAL = "cash/withdrawal"

    /**
     * 提现信息
     */
    const val WITH_DRAWAL_INFO = "cash/info"

    /**
     * 绑定提现账号
     */
    const val WITH_DRAWAL_BIND = "cash/bind"

    /**
     * 绑定信息
     */
    const val BIND_INFO = "cash/bindInfo"

    /**
     * 微信信息
     */
    const val GET_WX_OPENID = "cash/wechat_oauth"

    /**
     * 提现规则
     */
    const val WITH_DRAWAL_RULES = "cash/rule"

    /**
     * 获取邮箱验证码
     */
    const val WITH_DRAWAL_EMAIL_SEND = "email/send"

    /**
     * 验证邮箱验证码
     */
    const val WITH_DRAWAL_EMAIL_VERIFY = "email/verify"

    /**
     * 获取短信验证码
     */
    const val WITH_DRAWAL_SMS_SEND = "sms/send"

    /**
     * 验证短信验证码
     */
    const val WITH_DRAWAL_SMS_VERIFY = "sms/verify"

    /**
     * 获取banner列表
     */
    const val HOME_BANNER_LIST = "banner/list"

    /**
     * 获取热播 列表
     */
    const val HOME_HOT_LIST = "hot/list"

    /**
     * 获取必看列表
     */
    const val HOME_MUST_LIST = "must/list"

    /**
     * 预约剧集列表
     */
    const val APPOINTMENT_THEATER_LIST = "appoint/record"

    /**
     * 喜欢剧集列表
     */
    const val LIKEIT_THEATER_LIST = "like/record"

    /**
     * 活跃上报
     */
    const val REPORT_ACTIVE = "report/active"

    /**
     * 签到上报
     */
    const val SIGN_REPORT = "sign/escalation"

    /**
     * 观看记录上报
     */
    const val THEATER_WATCH_REPORT = "theater/watch/save"

    /**
     * 全局的埋点数据上报
     */
    const val GLOBAL_REPORT = "buried/v1/buried"

    /**
     * 上传文件
     */
    const val UPLOAD_OSS = "client/upload"

    /**
     * 推荐视频列表
     */
    const val THEATER_RECOMMEND = "recommend/video/list"

    /**
     * 剧场tab配置
     */
    const val THEATER_TABS_CONFIG = "class/list"

    /**
     * 剧场轮播
     */
    const val BANNER_CONFIG = "theater/banner"

    /**
     * 分类推荐
     */
    const val THEATER_CLASS_RECOMMEND = "theater/class/recommend"

    /**
     * 正在观看列表
     */
    const val FOLLOW_THEATER = "theater/doing_look"

    /**
     * 最近观看记录
     */
    const val THEATER_RECORD = "theater/recent_look"

    /**
     * 按分类获取剧场列表
     */
    const val THEATER_LIST_BY_CLASS_ID = "theater/parent/list"

    /**
     * 剧场剧集列表
     */
    const val THEATER_PARENT_DETAIL = "theater_parent/detail"

    /**
     * 获取评分
     */
    const val THEATER_GET_MARK = "theater/get_mark"

    /**
     * 点赞
     */
    const val THEATER_LIKE = "theater/like"

    /**
     * 收藏
     */
    const val THEATER_SAVE = "theater/save"

    /**
     * 分享
     */
    const val THEATER_SHARE = "theater/share"

    /**
     * 评分
     */
    const val THEATER_SCORE = "theater/mark"

    /**
     * 剧场任务检查
     */
    const val FOLLOW_TASK_CHECK = "task/theater"

    /**
     * 搜索
     */
    const val THEATER_SEARCH = "search/theater"

    /**
     * 搜索联想
     */
    const val THEATER_SEARCH_SUGGESTER = "search/theater/suggester"

    /**
     * 搜索历史
     */
    const val THEATER_SEARCH_HISTORY_LIST = "search/history"

    /**
     * 热搜
     */
    const val THEATER_SEARCH_HOT_LIST = "search/hot"

    /**
     * 搜索关键词
     */
    const val THEATER_KEYWORDS = "search/today_new"

    /**
     * 预约剧集
     */
    const val THEATER_APPOINT = "theater/appoint"

    /**
     * 套餐
     */
    const val VIP_GOODS = "pay/v1/good"

    /**
     * 创建订单
     */
    const val VIP_PAY = "pay/v1/pay/new"

    /**
     * 支付结果
     */
    const val VIP_PAY_RESULT = "pay/v1/pay/get/order"

    /**
     * 订单状态
     */
    const val VIP_OREDR_STATUS = "v1/vip/order/status"

    /**
     * 获取订单列表
     */
    const val VIP_OREDR_LIST = "pay/v1/pay/list"

    /**
     * vip 推荐套餐
     */
    const val GOODS_RECOMMEND = "v1/vip/goods/recommend"

    /**
     * vip信息
     */
    const val VIP_STATUS = "v1/vip/info"


    /**
     * 剧场跳转列表
     */
    const val THEATER_JUMP_LIST = "theater/jump_list"

    /**
     * 剧场详情
     */
    const val THEATER_DETAIL = "theater_parent/detail_v2"

    /**
     * 解锁价格
     */
    const val THEATER_UNLOCK_PRICE = "theater/unlock_price"

    /**
     * 用户行为模式
     */
    const val REPORT_MODEL = "user/action/mode"

    /**
     * 防沉迷配置
     */
    const val REPORT_CONFIG = "report/game_addiction"

    /**
     * 用户更新提示
     */
    const val UPDATE_NOTICE = "boot/userUpdate"

    /**
     * 是否显示提示
     */
    const val SHOW_NOTICE = "boot/isShow"

    /**
     * AB测试分组配置
     */
    const val AB_TEST_CONFIG = "api/mygroupv2"

    /**
     * 环境标志位 true 为正式环境
     */
    val isProdEnvironment: Boolean by lazy {
        // Evaluated once, on first read, and the var and val addresses below read it while the
        // object initializes. Their initializers run in declaration order, so this delegate has to
        // be declared above them; otherwise they would read it before it exists. The value is
        // looked up under the key custom_environment_is_prod, with true passed alongside it. The
        // as Boolean cast throws ClassCastException if anything other than a Boolean comes back. A
        // result of true selects the production host in each if expression below.
        return@lazy com.lib.common.util.SPUtils.getGlobalValue(true, "custom_environment_is_prod") as Boolean
    }

    /**
     * 本地开发url
     */
    const val DEV_LOCAL_URL = "http://192.168.8.47:8083/"

    /**
     * 接口url
     */
    var DEV_URL = if(NetUrl.isProdEnvironment) "https://api.streamapp.example/v1/"  else  "https://api-test.streamapp.example/v1/"

    /**
     * The condition is negated and the branches are swapped, so this gives the same string as
     * DEV_URL in both environments. For example, with the flag true, !true is false and the else
     * branch returns the host DEV_URL also picks. Like the other var addresses, it can be
     * reassigned at runtime. GOLD_DEV_URL, AB_TEST_URL and LOG_REPORT_URL are val, so they stay
     * fixed once initialized.
     */
    var DEV_URL_NO_VERSION = if(!NetUrl.isProdEnvironment) "https://api-test.streamapp.example/v1/" else "https://api.streamapp.example/v1/"

    /**
     * 公共埋点服务
     */
    var COMMON_POINT_URL =  if(NetUrl.isProdEnvironment) "https://track.streamapp.example/" else "http://track-test.streamapp.example/"


    /**
     * 福利页webUrl
     */
    var URL_WELFARE_WEB = if(NetUrl.isProdEnvironment) "http://cdn.assethost.example/H5Welfare/index.html" else "http://cdn.assethost.example/H5WelfareTest/index.html"

    /**
     * 套餐页webUrl
     */
    var URL_MEAL_WEB = if(NetUrl.isProdEnvironment) "https://static.webhost.example/v3-meal-watch.html" else "https://static-test.mediahub.example/v3-meal-watch.html"

    /**
     * 支付域名
     */
    var PAY_MEMBER_URL = if(NetUrl.isProdEnvironment) "https://checkout.mediahub.example" else "https://checkout-test.mediahub.example"

    /**
     * 充值域名
     */
    var NEW_PAY_MEMBER_URL = if(NetUrl.isProdEnvironment) "https://pay.streamapp.example" else "https://pay-test.streamapp.example"

    /**
     * 意见反馈
     */
    var DEV_UPLOAD_URL =
        if (NetUrl.isProdEnvironment) "https://feedback.streamapp.example/api/v1/" else "https://feedback-test.streamapp.example/api/v1/"

    /**
     * 推送域名
     */
    var PUSH_URL = if (NetUrl.isProdEnvironment) "http://push.mediahub.example/push/v1/" else "http://push-test.mediahub.example/push/v1"

    /**
     * 剧场简单模式列表
     */
    const val THEATER_SIMPLE_LIST = "theater/parent/list/basic_mode"

    /**
     * 金币消耗接口
     */
    const val COIN_REDUCE = "pay/v1/tickets/consume"

    /**
     * 金币接口url
     */
    val GOLD_DEV_URL = if(NetUrl.isProdEnvironment)"https://coins.mediahub.example/v1/"else "https://coins-test.mediahub.example/v1/"

    /**
     * 推荐的上报的接口
     */
    const val DETAIL_RECOMMEND_SHOW = "theater_parent/hot/report"

    /**
     * 视频详情推荐的剧
     */
    const val GET_DETAIL_RECOMMEND = "theater_parent/hot"

    /**
     * 是否显示青少年模式弹窗
     */
    const val IS_SHOW_TEENAGER_DIALOG = "user/teenager_mode"

    /**
     * Like every path here it is const, so it is inlined at each use. Reading it neither
     * initializes NetUrl nor reads the environment flag.
     */
    const val LOCAL_READ = "user/local/read"


    /**
     * 新用户挽留文案
     */
    const val RECOMMEND_TEXT = "newuser/retain"

    /**
     * new 新人礼卷
     */
    const val NEW_USER_WELFARE_GUIDE = "newuser/info"

    /**
     * AB测试域名
     */
    val AB_TEST_URL = if(NetUrl.isProdEnvironment) "https://abtest.groupcorp.example" else "https://abtest-test.groupcorp.example"

    /**
     * 广告样式的配置
     */
    const val LOOK_AD_STYLE = "ad/style"

    /**
     * 注销账户
     */
    const val LOGOFF = "account/remove"

    /**
     * 上报的数据也区分一下环境
     */
    val  LOG_REPORT_URL = if(NetUrl.isProdEnvironment) "https://tracker.logcorp.example/" else "https://tracker-test.logcorp.example/"

    /**
     * 获取最愛剧
     */
    const val MINE_COLLECT_LIST = "like/doing_look_list"

    /**
     * 获取历史记录
     */
    const val MINE_HISTORY_LIST = "like/recent_look_list"

    /**
     * 最愛剧取消接口
     */
    const val MINE_COLLECT_DELETE = "theater/collect/cancel"

    /**
     * 历史记录删除接口
     */
    const val MINE_HISTORY_DELETE = "theater/look/record/delete"

    /**
     * 登陆弹窗的新的文案
     */
    const val NEW_LOGIN_DIALOG_CONTENT = "newuser/shine"

    /**
     * 登录页顶部文案
     */
    const val LOGIN_TOP_TEXT = "newuser/text"

    /**
     * 视频预约专用的数据
     */
    const val THEATER_APPOINTMENT = "theater/appointment"

    /**
     * 请求成功的code
     */
    const val NET_CODE_SUCCESS = "ok"

    /**
     * token失效的code
     */
    const val NET_CODE_TOKEN_TIME_OUT = "Unauthorized"
}
