package app.pool

import ads.Emitter

object NoOpEmitter:Emitter<Any> {
    /**
     * Discards the value and returns at once without suspending.
     */
    override suspend fun emit(value: Any) {

    }

}
