package event

/** Posted on the EventBus to bring the home page to its recommend (watch) tab. */
class WatchEvent
