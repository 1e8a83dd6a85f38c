package kotlininternal

import w7.f

/**
 * Anything that can hand back the Java Class it stands for.
 */
interface ClassDeclarationContainer : f {

    /**
     * Returns the object representing the runtime class of this container.
     */
    val jClass: Class<*>
}
