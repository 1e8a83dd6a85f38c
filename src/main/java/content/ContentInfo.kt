package content

/**
 * The content a [app.ui.callback.ContextBinder] is bound to together with its ad request.
 * No caller reads any member of it yet.
 */
class ContentInfo
