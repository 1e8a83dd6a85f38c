// Stand-in for the app-update library's dialog settings (model.UiConfig), written from its
// callers: a plain holder of the values the app sets.
package model

class UiConfig {
    var uiType: String = "PLENTIFUL"
    var customLayoutId: Int? = null
    var cancelBtnText: String = ""
    var updateLogoImgRes: Int? = null
    @JvmField
    var downloadingText: String = "下载中"
}
