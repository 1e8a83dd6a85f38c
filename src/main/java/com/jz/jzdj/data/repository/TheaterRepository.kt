/*
 * Builds RxHttp requests for theater endpoints: lists, recommendations, follow, like, share,
 * rating, watch progress, appointments and a show flag. Every method runs the same steps: it
 * creates a GET, form or JSON request on a path, sometimes sets a domain, adds parameters and then
 * builds a parser from the Java type of the expected result. Only an OkResponse<X> type would be
 * unwrapped to X and wrapped in OkResponseParser; String, Boolean and Any are plain classes and
 * never take that branch. All methods but followTheater return the AwaitImpl for the caller to
 * await. followTheater awaits the response itself and, once it succeeds, shows a toast and calls
 * FollowTaskUtil.checkTask.
 */
package com.jz.jzdj.data.repository

import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import com.jz.jzdj.app.util.FollowTaskUtil
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.ScoreBean
import com.jz.jzdj.data.response.TabListTheatersPageBean
import com.jz.jzdj.data.response.TheaterAppointmentBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterHotItBean
import com.jz.jzdj.data.response.TheaterLikeItBean
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.lang.reflect.ParameterizedType
import rxhttp.wrapper.coroutines.AwaitImpl
import toastpkg.ToastUtil

/**
 * Theater data repository
 * Encapsulates all theater-related API calls
 */
@OptIn(ExperimentalStdlibApi::class)
object TheaterRepository {
    
    // ==================== Theater Query APIs ====================
    
    /**
     * 获取剧集列表
     */
    fun getParentList(
        class2Id: Int,
        pageNum: Int,
        pageSize: Int
    ): AwaitImpl<TabListTheatersPageBean> {
        // The path is relative, so setDomainIfAbsent supplies NetUrl.DEV_URL_NO_VERSION as the
        // host. Methods that skip this call fall back to the library's default domain.
        val request = RxHttp.get("theater/parent/list")
        request.setDomainIfAbsent(NetUrl.DEV_URL_NO_VERSION)
        request.add("class2_id", class2Id)
        request.add("page_num", pageNum)
        request.add("page_size", pageSize)
        // typeOf is reified, so javaType is the runtime Type of the declared result. That Type is
        // what ResParser gets to deserialize the body.
        val type = typeOf<TabListTheatersPageBean>().javaType
        // Unwrap the response wrapper type, if any
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        // Only a parameterized OkResponse<X> is unwrapped to X, with its parser wrapped by OkResponseParser.
        // TabListTheatersPageBean has no type arguments, so the check fails and the parser is used
        // directly.
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TabListTheatersPageBean>
        // The unchecked cast is needed because ResParser is built as ResParser<Any>. It lines the
        // parser up with the declared AwaitImpl type without checking anything at runtime, so a
        // mismatched body shows up only when the caller reads the value.
        return AwaitImpl(request, converter)
    }
    
    /**
     * 获取推荐视频列表
     */
    fun getRecommendVideos(
        pageNum: Int,
        pageSize: Int
    ): AwaitImpl<RecommendVideoBigBean> {
        // Unlike getParentList, this request sets no domain, so the library's default domain is
        // used. Only the paging parameters are sent.
        val request = RxHttp.get("recommend/video/list")
        request.add("page_num", pageNum)
        request.add("page_size", pageSize)
        val type = typeOf<RecommendVideoBigBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<RecommendVideoBigBean>
        return AwaitImpl(request, converter)
    }
    
    // ==================== Theater Interaction APIs ====================
    
    /**
     * 收藏/取消收藏剧集
     */
    suspend fun followTheater(kind: Int, targetId: Int, isFollow: Boolean = true): String {
        // The endpoint tells follow from unfollow by number: isFollow true sends category 1 and
        // false sends category 2.
        val category = if (isFollow) 1 else 2
        // postJson puts kind, target_id and category in a JSON body, not in the query string.
        val request = RxHttp.postJson("theater/doing_look")
        request.add("kind", kind)
        request.add("target_id", targetId)
        request.add("category", category)
        val type = typeOf<String>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
        // This suspends until the response is parsed. If await throws, the exception propagates,
        // and neither the toast nor checkTask runs.
        val result = AwaitImpl(request, converter).await()
        
        // The toast text depends only on the requested action, not on the returned string.
        if (isFollow) {
            ToastUtil.show("收藏成功")
        } else {
            ToastUtil.show("取消收藏")
        }
        // checkTask runs after every successful follow and every successful unfollow, before the
        // server's string is returned.
        FollowTaskUtil.checkTask()
        return result
    }
    
    /**
     * 点赞
     */
    fun likeTheater(kind: Int, targetId: Int?): AwaitImpl<String> {
        // targetId may be null and is passed on as is.
        val request = RxHttp.postForm("theater/like")
        // postForm sends kind and target_id as form fields. This differs from the JSON body that
        // followTheater and markTheater use.
        request.add("kind", kind)
        request.add("target_id", targetId)
        val type = typeOf<String>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
        return AwaitImpl(request, converter)
    }
    
    /**
     * 分享
     */
    fun shareTheater(kind: Int, targetId: Int?): AwaitImpl<String> {
        // Same request shape as likeTheater on the share path: a form body with kind and a
        // target_id that may be null.
        val request = RxHttp.postForm("theater/share")
        request.add("kind", kind)
        request.add("target_id", targetId)
        val type = typeOf<String>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
        return AwaitImpl(request, converter)
    }

    /**
     * 游戏沉迷上报
     */
    fun reportGameAddiction(device_id: String, link_id: String?, user_id: String): AwaitImpl<String> {
        // link_id is nullable and is handed to add unchanged. device_id and user_id can't be null
        // at compile time.
        val request = RxHttp.postForm("report/game_addiction")
        request.add("device_id", device_id)
        request.add("link_id", link_id)
        request.add("user_id", user_id)
        val type = typeOf<String>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
        return AwaitImpl(request, converter)
    }

    /**
     * 短剧评分
     *
     * @param theaterParentId 短剧ID
     * @param score 评分
     */
    fun markTheater(theaterParentId: Int, score: Int): AwaitImpl<String> {
        // theater_parent_id and score go in a JSON body with no range check on score here, so any
        // Int the caller passes is sent.
        val request = RxHttp.postJson("theater/mark")
        request.add("theater_parent_id", theaterParentId)
        request.add("score", score)
        val type = typeOf<String>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
        return AwaitImpl(request, converter)
    }
    
    // ==================== Watch History APIs ====================
    
    /**
     * 保存观看进度
     */
    fun saveWatchProgress(
        theaterParentId: Int,
        theaterId: Int,
        second: Int,
        isComplete: Boolean
    ): AwaitImpl<String> {
        val request = RxHttp.postJson("theater/watch/save")
        request.add("theater_parent_id", theaterParentId)
        request.add("theater_id", theaterId)
        request.add("second", second)
        // The Boolean is sent as a number, for example isComplete true gives is_complete 1 and
        // false gives 0.
        request.add("is_complete", if (isComplete) 1 else 0)
        val type = typeOf<String>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<String>
        return AwaitImpl(request, converter)
    }

    /**
     * 获取短剧评分
     *
     * @param theaterParentId 短剧ID
     */
    fun getScore(theaterParentId: Int): AwaitImpl<ScoreBean> {
        // A GET, so theater_parent_id goes in the query string. The body is parsed into ScoreBean.
        val request = RxHttp.get("theater/get_mark")
        request.add("theater_parent_id", theaterParentId)
        val type = typeOf<ScoreBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<ScoreBean>
        return AwaitImpl(request, converter)
    }

    /**
     * 获取正在追看的列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getFollowList(pageNum: Int, pageSize: Int): AwaitImpl<TheaterFollowBean> {
        // Uses the same DEV_URL_NO_VERSION domain as getParentList, getHistoryList and
        // getLikeRecords. The paging values are passed through unchecked.
        val request = RxHttp.get("like/doing_look_list")
        request.setDomainIfAbsent(NetUrl.DEV_URL_NO_VERSION)
        request.add("page_num", pageNum)
        request.add("page_size", pageSize)
        val type = typeOf<TheaterFollowBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TheaterFollowBean>
        return AwaitImpl(request, converter)
    }

    /**
     * 获取最近观看的历史列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getHistoryList(pageNum: Int, pageSize: Int): AwaitImpl<TheaterHistoryBean> {
        // Same paging and domain as getFollowList, only the path differs, and the result is parsed
        // into TheaterHistoryBean.
        val request = RxHttp.get("like/recent_look_list")
        request.setDomainIfAbsent(NetUrl.DEV_URL_NO_VERSION)
        request.add("page_num", pageNum)
        request.add("page_size", pageSize)
        val type = typeOf<TheaterHistoryBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TheaterHistoryBean>
        return AwaitImpl(request, converter)
    }

    /**
     * 预约短剧
     * @param theaterParentId 短剧ID
     */
    fun getTheaterAppoint(theaterParentId: Int): AwaitImpl<Any> {
        // A JSON POST whose result type is Any, so ResParser gets Object's Type and the caller
        // gets an untyped value.
        val request = RxHttp.postJson("theater/appoint")
        request.add("theater_parent_id", theaterParentId)
        val type = typeOf<Any>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<Any>
        return AwaitImpl(request, converter)
    }

    /**
     * 获取预约记录列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getAppointRecords(pageNum: Int, pageSize: Int): AwaitImpl<TheaterAppointmentBean> {
        // No domain is set here, unlike the other paged record lists, so this request goes to the
        // default domain.
        val request = RxHttp.get("appoint/record")
        request.add("page_num", pageNum)
        request.add("page_size", pageSize)
        val type = typeOf<TheaterAppointmentBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TheaterAppointmentBean>
        return AwaitImpl(request, converter)
    }

    /**
     * 获取点赞记录列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getLikeRecords(pageNum: Int, pageSize: Int): AwaitImpl<TheaterLikeItBean> {
        // Paged like records, using the DEV_URL_NO_VERSION domain and parsed into
        // TheaterHotItBean's sibling type TheaterLikeItBean.
        val request = RxHttp.get("like/record")
        request.setDomainIfAbsent(NetUrl.DEV_URL_NO_VERSION)
        request.add("page_num", pageNum)
        request.add("page_size", pageSize)
        val type = typeOf<TheaterLikeItBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TheaterLikeItBean>
        return AwaitImpl(request, converter)
    }

    /**
     * 获取热门短剧列表
     * @param url 接口URL
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun getHotList(url: String, pageNum: Int, pageSize: Int): AwaitImpl<TheaterHotItBean> {
        // The caller supplies the whole path. An absolute URL carries its own host, and a relative
        // one goes to the default domain because no domain is set. page_size is added before
        // page_num, which only changes the order of the query parameters.
        val request = RxHttp.get(url)
        request.add("page_size", pageSize)
        request.add("page_num", pageNum)
        val type = typeOf<TheaterHotItBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TheaterHotItBean>
        return AwaitImpl(request, converter)
    }

    /**
     * 是否显示
     */
    fun isShow(): AwaitImpl<Boolean> {
        // Takes no parameters and points at NetUrl.PUSH_URL rather than the theater domains used
        // elsewhere in this object.
        val request = RxHttp.get("boot/isShow")
        request.setDomainIfAbsent(NetUrl.PUSH_URL)
        val type = typeOf<Boolean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null) ?: type
        val parser = ResParser<Any>(actualType)
        @Suppress("UNCHECKED_CAST")
        val converter = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<Boolean>
        // The returned AwaitImpl yields the parsed flag only once the caller awaits it.
        return AwaitImpl(request, converter)
    }
}
