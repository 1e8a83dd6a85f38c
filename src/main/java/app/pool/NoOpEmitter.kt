/*
 * A single shared flow collector whose emit accepts any value and ignores it.
 */
package app.pool

import kotlinx.coroutines.flow.FlowCollector

object NoOpEmitter:FlowCollector<Any> {
    override suspend fun emit(value: Any) {

    }

}
