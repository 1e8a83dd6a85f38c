// Stands in for rxhttp's Platform: tells whether the code runs on Android (android.os.Build can be
// loaded) or on a plain JVM.
package rxhttp.wrapper.utils

open class Platform {
    class AndroidPlatform : Platform()

    companion object {
        @JvmStatic
        val current: Platform by lazy {
            try {
                Class.forName("android.os.Build")
                AndroidPlatform()
            } catch (e: ClassNotFoundException) {
                Platform()
            }
        }
    }
}
