/*
 * Describes one ad by id, type and source strings plus an extras map, and toString leaves the
 * extras out.
 */
package app.ad

import androidx.collection.ArrayMap

class AdInfo {
    /**
     * 广告id
     */
    var adId = ""

    /**
     * 广告类型
     */
    var type = ""

    /**
     * 广告来源
     */
    var source = ""

    /**
     * 扩展字段
     */
    var extras = ArrayMap<String, Any>()

    override fun toString(): String {
        return "AdInfo(id='$adId', type='$type', source='$source')"
    }
}
