package kotlininternal

import kotlin.reflect.KDeclarationContainer

/**
 * Anything that can hand back the Java Class it stands for.
 */
interface ClassDeclarationContainer : KDeclarationContainer {

    /**
     * Returns the object representing the runtime class of this container.
     */
    val jClass: Class<*>
}
