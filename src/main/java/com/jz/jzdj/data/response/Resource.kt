package com.jz.jzdj.data.response

/**
 * A result for the pages: [data] on success, or a failure [code] and [message].
 */
class Resource<T> private constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val data: T?
) {
    fun isSuccessful(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 0

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(SUCCESS, null, data)

        @JvmStatic
        fun <T> fail(code: Int, message: String?): Resource<T> = Resource(code, message, null)
    }
}
