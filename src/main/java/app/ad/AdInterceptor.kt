/*
 * A single check with no arguments whose Boolean result each implementation decides.
 */
package app.ad

interface AdInterceptor {
    fun intercept(): Boolean
}
