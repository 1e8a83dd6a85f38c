/*
 * Single-method contract that CancelReceiver calls when a close broadcast arrives.
 */
package app.notify

interface Cancelable {
    fun cancel()
}
