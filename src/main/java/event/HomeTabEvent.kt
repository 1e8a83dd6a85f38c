package event

/**
 * Posted on the EventBus when the main page switches to the home tab by code rather than by a
 * menu click.
 */
class HomeTabEvent
