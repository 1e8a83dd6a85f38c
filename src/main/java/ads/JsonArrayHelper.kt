package ads

import com.google.gson.JsonArray
import com.google.gson.JsonElement

/** JSON helpers the stat reporter uses while trimming an upload batch. */
class JsonArrayHelper {
    /** The array's elements in order, as a list of its own (later changes to the array don't show). */
    fun JsonArray.asList(): List<JsonElement> = List(size()) { get(it) }
}
