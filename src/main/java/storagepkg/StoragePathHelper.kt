package storagepkg

import com.blankj.utilcode.util.Utils

/** Where the app keeps its files, shown on the debug page. */
object StoragePathHelper {
    @JvmStatic
    fun getPath(): String = Utils.getApp().filesDir.absolutePath
}
