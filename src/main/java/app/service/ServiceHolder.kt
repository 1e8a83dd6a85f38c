/*
 * Holds one process-wide, mutable Service reference, which stays null until something assigns it.
 */
package app.service

object ServiceHolder {
    @JvmField
    var service: Service? = null

    interface Service
}
