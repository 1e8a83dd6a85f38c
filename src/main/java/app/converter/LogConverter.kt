package app.converter

/**
 * The converter a reported event passes through before it is stored. Only the plain
 * (ConverterType.NONE) one exists: events are stored as they are.
 */
class LogConverter
