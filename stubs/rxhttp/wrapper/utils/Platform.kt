// Stands in for rxhttp's Platform: tells whether the code runs on Android (android.os.Build
// loads and reports an SDK level) or on a plain JVM.
package rxhttp.wrapper.utils

open class Platform {
    class AndroidPlatform : Platform()

    companion object {
        @JvmStatic
        val current: Platform by lazy {
            val sdk = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").getInt(null)
            } catch (e: Throwable) {
                0
            }
            if (sdk > 0) AndroidPlatform() else Platform()
        }
    }
}
