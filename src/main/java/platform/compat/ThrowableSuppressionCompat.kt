/*
 * Adds a suppressed exception to a cause, picking the path by SDK level. The level comes from a
 * nested holder that reads it once through reflection.
 */
package platform.compat

import app.compat.SuppressedExceptionHelper

open class ThrowableSuppressionCompat : SuppressedExceptionHelper() {
    final override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val sdk = SdkIntHolder.sdkInt
        // A null level (off Android, or the lookup failed) and API 19 or newer call
        // Throwable.addSuppressed directly; API 18, for example, goes to the superclass fallback.
        if (sdk == null || sdk >= 19) {
            @Suppress("AddSuppressedExceptionCompatibility")
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }
    }

    // 通过反射读取 Build.VERSION.SDK_INT，不可用或非正数时为 null
    object SdkIntHolder {
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
