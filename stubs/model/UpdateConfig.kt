// Stand-in for the app-update library's download settings (model.UpdateConfig), written from its
// callers: a plain holder of the values the app sets.
package model

class UpdateConfig {
    var isDebug: Boolean = false
    var force: Boolean = false
    var needCheckMd5: Boolean = false
    var showDownloadingToast: Boolean = true
    var isShowNotification: Boolean = true
    var notifyImgRes: Int = 0
    var apkSavePath: String = ""
    var apkSaveName: String = ""
}
