/*
 * Wraps a single nullable value in an object, so that even null can be held by reference.
 */
package app.runtime

class ValueHolder(val value: Any?)
