/*
 * Global holder of a Boolean loading flag as UnPeekLiveData, exposed as a static field for Java
 * callers.
 */
package app.state

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object LoadingFlags {
    @JvmField
    val loadingFlag = UnPeekLiveData<Boolean>()
}
