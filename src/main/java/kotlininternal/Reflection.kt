/*
 * Chooses a reflection factory: the full Kotlin reflection implementation when it can be loaded by
 * name and instantiated, otherwise the basic ReflectionFactory. Also builds class and type
 * references for a Java class.
 */
package kotlininternal

import java.util.Collections
import kotlin.jvm.internal.TypeReference
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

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

internal val emptyTypeParameters: Array<KClass<*>> = arrayOf()

fun createKClass(c: Class<*>): kotlin.jvm.internal.ClassReference {
    return kotlin.jvm.internal.ClassReference(c)
}

fun createTypeReference(c: Class<*>): TypeReference {
    // The type reference has no type arguments and is not nullable.
    return TypeReference(createKClass(c), Collections.emptyList(), false)
}
