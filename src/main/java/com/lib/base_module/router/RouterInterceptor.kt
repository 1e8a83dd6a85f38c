/*
 * Holds a settable hook; when it returns true, RouterJump intercepts app-scheme navigation.
 */
package com.lib.base_module.router

object RouterInterceptor {
    var injectMoveAppToFront: (() -> Boolean)? = null
}
