package app.ad.request

/** A reported request for a draw (full-screen video feed) ad. */
class DrawAdRequest : AdRequestDetail()
