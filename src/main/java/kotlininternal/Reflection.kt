package kotlininternal

import java.util.Collections
import kotlin.jvm.internal.TypeReference
import w7.d_2

/**
 * Use the full reflection implementation when present and loadable; on any of these failures fall
 * back to plain ReflectionFactory.
 */
val factory: ReflectionFactory = try {
    Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
} catch (e: ClassCastException) {
    null
} catch (e: ClassNotFoundException) {
    null
} catch (e: InstantiationException) {
    null
} catch (e: IllegalAccessException) {
    null
} ?: ReflectionFactory()

internal val emptyTypeParameters: Array<d_2> = arrayOf()

fun createKClass(c: Class<*>): KClassImpl {
    return KClassImpl(c)
}

fun createTypeReference(c: Class<*>): TypeReference {
    return TypeReference(createKClass(c), Collections.emptyList())
}
