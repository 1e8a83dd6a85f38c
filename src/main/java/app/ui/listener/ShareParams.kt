package app.ui.listener

/**
 * What a share sends: the page url, its title and description, and the thumbnail's url (null or
 * blank uses ShareUtils.defaultThumbRes).
 */
data class ShareParams(
    val url: String?,
    val title: String?,
    val description: String?,
    val thumbUrl: String?
)
