package app.util.indexed

import com.jz.jzdj.data.response.TagBean

/**
 * List helpers of the theater pages.
 */
object TheaterUtils {
    /** The first element, or null for an empty list. */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = if (list.isEmpty()) null else list[0]

    /** The first tag of a theater (it tells its state), or null when it has none. */
    @JvmStatic
    fun firstTag(tags: List<TagBean>?): TagBean? = if (tags.isNullOrEmpty()) null else tags[0]

    /** A copy of [items] as a new list (e.g. for an adapter's models). */
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = ArrayList<T>().apply { addAll(items) }
}
