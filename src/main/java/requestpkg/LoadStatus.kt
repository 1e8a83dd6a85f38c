package requestpkg

/**
 * How a request ended without data: the request it was ([requestCode], its path), the loading
 * type the request used ([type]: 1 dialog, 2 loading page, 3 custom) and the message to show.
 * Pages get it through BaseViewModel.loadingChange.showEmpty / showError.
 */
data class LoadStatus(
    val requestCode: String = "",
    val type: Int = 0,
    val message: String = ""
)
