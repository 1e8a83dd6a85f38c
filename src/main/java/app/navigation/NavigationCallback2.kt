package app.navigation

/** Told when the retry (or "go and look") button of a StatusView's error or empty page is tapped. */
fun interface NavigationCallback2 {
    fun onRetry()
}
