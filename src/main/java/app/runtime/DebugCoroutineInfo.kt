/*
 * The context getter always throws NullPointerException, so toString, which reads context, throws
 * as well.
 */
package app.runtime

import kotlin.coroutines.CoroutineContext

class DebugCoroutineInfo {

    val context: CoroutineContext get() = throw NullPointerException()

    override fun toString(): String = "DebugCoroutineInfo(state=${null},context=${context})"
}
