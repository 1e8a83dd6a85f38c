/*
 * Observer base class holding the flag that observeWithTimeout sets when a value matches.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.Observer

abstract class TimeoutObserver<T> : Observer<T> {

    var matched: Boolean = false
}
