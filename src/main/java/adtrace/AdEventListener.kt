package adtrace

import events.AdEvent

/** Receives the ad events (load, show, click...) of the ad set-up. */
interface AdEventListener {
    fun init()

    fun onEvent(event: AdEvent)

    fun release()
}
