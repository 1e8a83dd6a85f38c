/*
 * Class reference for use without full Kotlin reflection. Equality and hash follow the wrapped
 * Java class, members throws KotlinReflectionNotSupportedError, and toString notes that reflection
 * is unavailable.
 */
package kotlininternal

internal class ClassReference(
    override val jClass: Class<*>
) : ClassDeclarationContainer {

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
