package app.startup

/** Told once the app's start-up has completed. */
interface InitCallback {
    fun onInitComplete()
}
