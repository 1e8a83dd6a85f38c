package requestpkg

/**
 * A failed request, as posted to BaseViewModel.loadingChange.showError (or showEmpty): which
 * request (requestCode, the endpoint path the DSL block names), how it was loading (type: 0 none,
 * 1 dialog, 2 loading page, 3 custom dialog), the error's code and message.
 * Screens read the same values under several names (url/path/callId, code, message/msg/errMsg).
 */
data class LoadStatus(
    val requestCode: String,
    val type: Int,
    val errorCode: String,
    val errorMessage: String,
    val throwable: Throwable? = null,
) {
    val url: String get() = requestCode
    val path: String get() = requestCode
    val callId: String get() = requestCode

    /** The loading type (2 = the request drove the loading page). */
    val code: Int get() = type

    val message: String get() = errorMessage
    val msg: String get() = errorMessage
    val errMsg: String get() = errorMessage
}
