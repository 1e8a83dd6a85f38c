package requestpkg

/**
 * A loading indicator to show or hide for a request: [type] 1 is a loading dialog, 2 the loading
 * page, 3 a page's own loading view; [message] is the dialog's text.
 */
data class LoadingState(
    val type: Int = 1,
    val show: Boolean = false,
    val message: String = "",
    val cancelable: Boolean = true,
    val requestCode: String = ""
)
