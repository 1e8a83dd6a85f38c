/*
 * Holds one process-wide action string, empty at start, which each markBackgroundAction call
 * replaces.
 */
package com.lib.base_module.util

object InBackgroundActionManager {
    private var inBackgroundAction = ""

    fun getBackgroundAction() = inBackgroundAction

    fun markBackgroundAction(action: String) {
        inBackgroundAction = action
    }
}
