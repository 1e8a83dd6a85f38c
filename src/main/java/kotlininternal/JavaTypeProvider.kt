package kotlininternal

import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * A Kotlin type that can also give its underlying Java reflection Type.
 */
internal interface JavaTypeProvider : KType {
    val javaType: Type

}
