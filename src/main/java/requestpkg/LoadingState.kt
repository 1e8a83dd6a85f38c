package requestpkg

/**
 * Shown or hidden loading UI of one request, posted to BaseViewModel.loadingChange.loading.
 * type: 1 loading dialog, 2 loading page, 3 the screen's custom loading; show: true when the
 * request starts, false when it ends (type 2 is replaced by the content or error page instead).
 */
data class LoadingState(
    val type: Int,
    val show: Boolean,
    val message: String,
    val requestCode: String,
    val cancelable: Boolean = true,
)
