/*
 * Runs keyword searches and suggestion lookups against the search endpoints, then publishes the
 * mapped results through three LiveData fields that the UI observes. Each public method starts one
 * rxHttpRequest. Its onRequest block builds a parser for the response bean, awaits the GET call,
 * turns nullable bean fields into non-null UI items and posts a success Resource, while onError
 * posts a failure. A search fills either searchResults or recommendResults depending on whether
 * its list came back empty, so observers must watch both.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SearchResultBean
import com.jz.jzdj.data.response.SearchSuggesterResultBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import model.LikeItem
import model.ResultItem
import model.SearchSuggestBean
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opts in to the experimental standard library API gate that covers the typeOf and javaType calls
 * below.
 */
@OptIn(ExperimentalStdlibApi::class)
class SearchResultVM : BaseViewModel(){

    /**
     * Set only when a search returns at least one item, and also given the failure Resource for
     * any search error.
     */
    val searchResults = MutableLiveData<Resource<ArrayList<ResultItem>>>()
    val suggestions = MutableLiveData<Resource<ArrayList<SearchSuggestBean>>>()
    /**
     * Set instead of searchResults when a search finds nothing, built from the server's
     * recommend_data.
     */
    val recommendResults = MutableLiveData<Resource<ArrayList<LikeItem>>>()

    fun loadByKeywords(keywords: String) {
        rxHttpRequest {
            // SearchResultBean is not a parameterized OkResponse, so actualType equals type and
            // the plain ResParser is used unwrapped. The query sends keyword and num=20.
            onRequest = {
                // An OkResponse<T> target is parsed as T and wrapped again afterwards
                val type: Type = typeOf<SearchResultBean>().javaType
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<Any>
                val data = AwaitImpl(
                    RxHttp.get("search/theater")
                        .add("keyword",keywords)
                        .add("num",20),
                    actualParser
                ).await() as SearchResultBean
                if (data.list?.isNotEmpty() == true) {
                    // Null fields become empty strings or 0, so each ResultItem gets non-null
                    // values.
                    searchResults.value= Resource.success( arrayListOf<ResultItem>().apply{
                        data.list!!.forEach {
                            add(ResultItem(
                                id = it.id?:"",
                                cover = it.cover?:"",
                                title = it.title?:"",
                                episodes = arrayListOf<String>().apply {
                                    // Keeps at most the first two tags: with tags A, B, C, size
                                    // reaches 2 after B, so C is skipped.
                                    it.class_two?.forEach { tag ->
                                        if (this.size<2){
                                            // A null class_name still adds an empty string and
                                            // counts toward the limit of two.
                                            add(tag.class_name?:"")
                                        }
                                    }
                                },
                                introduction = it.introduction?:"",
                                state = it.is_over?:0,
                                episodeCount = it.total?:0
                            ))
                        }
                    })
                }
                else {
                    // Reached when list is null or empty. A null recommend_data still posts an
                    // empty success list, and searchResults keeps its previous value.
                    recommendResults.value= Resource.success(arrayListOf<LikeItem>().apply {
                        data.recommend_data?.forEach {
                            // A null total is rendered as the text null in chapterSize, while
                            // total 40 gives 40 followed by the fixed suffix.
                            add(LikeItem(
                                id = it.id?:"",
                                cover = it.cover?:"",
                                title = it.title?:"",
                                chapterSize =  "${it.total}\u96c6\u5168"
                            ))
                        }
                    })
                }
            }
            // recommendResults is left unchanged on failure.
            onError = { searchResults.value = Resource.fail(-1, "")  }
            loadingType = 3
        }
    }

    /**
     * Fetches autocomplete suggestions for keywords from the suggester endpoint, using the same
     * parse-and-await steps as loadByKeywords.
     */
    fun theaterSearchSuggester(keywords: String) {
        rxHttpRequest {
            onRequest = {
                // An OkResponse<T> target is parsed as T and wrapped again afterwards
                val type: Type = typeOf<SearchSuggesterResultBean>().javaType
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<Any>
                val data = AwaitImpl(
                    RxHttp.get("search/theater/suggester")
                        .add("keyword",keywords)
                        .add("num",20),
                    actualParser
                ).await() as SearchSuggesterResultBean
                suggestions.value= Resource.success(arrayListOf<SearchSuggestBean>().apply{
                    // A null list posts an empty success list rather than a failure.
                    data.list?.forEach {
                        this.add(SearchSuggestBean(
                            keyword = it.text?:"",
                            highlight = it.highlight?:""
                        ))
                    }
                })
            }
            // Errors post a failure with code -1 and an empty message.
            onError = { suggestions.value = Resource.fail(-1, "")  }
            loadingType = 0
        }
    }
}
