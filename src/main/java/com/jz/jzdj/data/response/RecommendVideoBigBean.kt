/*
 * Wraps a recommended-video list and its total, and rotates that list so it begins just after the
 * entry whose parent_id matches theaterId.
 */
package com.jz.jzdj.data.response

import app.image.AppLog2

data class RecommendVideoBigBean(
    val list: ArrayList<RecommendVideoBean>? = null,
    val total: Int?,
) {
    fun getSortList(theaterId:Int):List<RecommendVideoBean> {
        AppLog2.debug("theaterId = $theaterId","getSortList")
        if (null == list || list.isEmpty()){
            return ArrayList()
        }
        if (theaterId <= 0){
            return list
        }

        // Keeps the position after the last matching parent_id, since later matches overwrite
        // earlier ones; -1 means nothing matched.
        var index = -1
        list.forEachIndexed { i, it ->
            if (it.parent_id == theaterId){
                index = i + 1
            }
        }

        AppLog2.debug("theaterId next index = $index","getSortList")
        if (index >= list.size){ // 是最后一个了 默认第一个
            AppLog2.debug("theaterId next index fix to zero","getSortList")
            index = 0
        }else if (index == -1){ // 没有找到对应的id
            return list
        }

        // Rotation example: parent_ids [5,7,9] with theaterId 7 give index 2 and the result
        // [9,5,7].
        val array = ArrayList<RecommendVideoBean>()
        array.addAll(list.subList(index,list.size))
        array.addAll(list.subList(0,index))

        return array
    }
}
