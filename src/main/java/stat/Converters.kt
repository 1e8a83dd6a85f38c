package stat

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.lib.common.ext.gson

/** Room converters of the stat table: a stat's defArgs map is kept as JSON text (null stays NULL). */
class Converters {

    @TypeConverter
    fun fromMap(map: Map<String, String>?): String? = map?.let { gson.toJson(it) }

    @TypeConverter
    fun toMap(json: String?): Map<String, String>? =
        json?.let { gson.fromJson(it, object : TypeToken<Map<String, String>>() {}.type) }
}
