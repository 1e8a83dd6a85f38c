// Stands in for rxhttp's ParameterizedTypeImpl: a generic type built at run time, such as
// ApiRes<List<Foo>>, for the JSON parser.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Objects

class ParameterizedTypeImpl(
    private val raw: Type,
    private vararg val args: Type,
) : ParameterizedType {
    override fun getRawType(): Type = raw
    override fun getActualTypeArguments(): Array<Type> = arrayOf(*args)
    override fun getOwnerType(): Type? = null

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && other.rawType == raw && other.ownerType == null &&
            other.actualTypeArguments.contentEquals(arrayOf(*args))

    override fun hashCode(): Int = Objects.hash(raw, args.contentHashCode())

    override fun toString(): String =
        (if (raw is Class<*>) raw.name else raw.toString()) +
            args.joinToString(", ", "<", ">") { if (it is Class<*>) it.name else it.toString() }
}
