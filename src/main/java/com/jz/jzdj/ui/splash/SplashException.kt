package com.jz.jzdj.ui.splash

import kotlinpkg.KeepAnnotation

/**
 * Holds only a message; no cause is attached.
 */
@KeepAnnotation
class SplashException(message: String) : Exception(message)
