// Stands in for rxhttp's TypeParser: a Parser that knows the type it must produce, either passed
// in or read from the type argument of an anonymous subclass (`object : SomeParser<Foo>() {}`).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    /** The type to produce; more than one entry are nested outside-in (List, Foo = List<Foo>). */
    @JvmField
    protected val types: Array<Type>

    constructor(type: Type) {
        types = arrayOf(type)
    }

    protected constructor() {
        val superType = javaClass.genericSuperclass
        require(superType is ParameterizedType) { "TypeParser needs a type argument: ${javaClass.name}" }
        types = arrayOf(superType.actualTypeArguments[0])
    }
}
