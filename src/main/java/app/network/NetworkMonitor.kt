/*
 * Tracks connectivity for the whole app: a lazily fetched ConnectivityManager answers isConnected
 * on demand, and the lazily built BehaviorSubject is seeded from it, then fed by a default-network
 * callback, so each new subscriber gets the latest state at once.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import app.ad.AppUtils2
import io.reactivex.subjects.BehaviorSubject

/**
 * Watches the default network. [networkSubject] emits true/false as the connection comes and goes
 * (first with the state at the first access).
 */
object NetworkMonitor {

    val connectivityManager: ConnectivityManager? by lazy {
        // The nullable cast keeps a missing service from throwing; isConnected then reads false.
        AppUtils2.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() = connectivityManager?.activeNetworkInfo?.isConnected == true

    val networkSubject: BehaviorSubject<Boolean> by lazy {
        val subject = BehaviorSubject.createDefault(isConnected)
        val manager = connectivityManager
        // registerDefaultNetworkCallback exists only from API 24 (N); below that, or with no
        // manager, the subject keeps its first value.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    subject.onNext(true)
                }

                override fun onLost(network: Network) {
                    // Another network may already be the default when one is lost, so the state is
                    // re-read rather than emitting false.
                    subject.onNext(isConnected)
                }
            })
        }
        subject
    }
}
