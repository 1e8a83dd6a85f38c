/*
 * A single operation run through execute(), with no arguments and no result.
 */
package app.list

interface Action {
    fun execute()
}
