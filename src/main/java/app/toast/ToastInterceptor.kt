package app.toast

import toastpkg.ToastParams

/** Sees each toast before it is shown. */
interface ToastInterceptor {
    fun showToast(message: ToastParams)
}
