package app.theater.item

/** The closing row of a theater list, shown once its last page has been loaded. */
class LoadMoreItem
