/*
 * Single-method functional interface that supplies an AppLog2 instance whenever it is called.
 */
package app.contracts

import app.image.AppLog2

fun interface AppLogProvider {
    fun getAppLog(): AppLog2
}
