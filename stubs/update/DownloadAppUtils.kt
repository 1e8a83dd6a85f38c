// Stand-in for the app-update library's downloader state (update.DownloadAppUtils), written from
// its callers: downloading is not available here, so nothing is ever downloading.
package update

object DownloadAppUtils {
    @JvmField
    var isDownloading: Boolean = false
}
