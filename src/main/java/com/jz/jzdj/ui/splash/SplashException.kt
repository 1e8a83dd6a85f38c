/*
 * An Exception subclass that carries only a message; @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.jz.jzdj.ui.splash

import androidx.annotation.Keep as KeepAnnotation

@KeepAnnotation
class SplashException(message: String) : Exception(message)
