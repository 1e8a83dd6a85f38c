package ad.feed

/** Told when the user closes a self-rendered feed ad, so that its close (status 3) is reported. */
interface AdCallback {
    fun reportAdStatus()
}
