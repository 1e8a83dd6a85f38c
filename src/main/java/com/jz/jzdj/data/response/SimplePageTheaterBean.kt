/*
 * Mutable theater summary whose fields all have defaults, so it can be built with no arguments.
 */
package com.jz.jzdj.data.response

data class SimplePageTheaterBean(
    /** ID */
    var theater_parent_id:Int = -1,
    var cover_url: String = "",
    /** 标题 */
    var title: String = "",
    var introduction: String = "",
    /** 是否完结, [THEATER_UPDATING] or [THEATER_FINISH] */
    var is_over :Int = THEATER_FINISH ,
    /** 总集数 */
    var total:Int = 0,
) {
    /**
     * Codes stored in is_over, which defaults to THEATER_FINISH.
     */
    companion object{
        /** 连载中 */
        const val THEATER_UPDATING = 1
        /** 完结 */
        const val THEATER_FINISH = 2
    }
}
