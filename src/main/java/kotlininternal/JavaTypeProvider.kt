package kotlininternal

import java.lang.reflect.Type
import w7.p_2

internal interface JavaTypeProvider : p_2 {
    /**
     * Reflection Type this maps to; may be any Type, not only Class.
     */
    val javaType: Type

}
