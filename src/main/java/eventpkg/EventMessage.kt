package eventpkg

/**
 * An EventBus message: [code] says what happened (1110, 1111...), [data] carries its payload, if
 * any. Subscribers switch on the code.
 */
class EventMessage<T> @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField var data: T? = null
) {
    override fun toString(): String = "EventMessage(code=$code, data=$data)"
}
