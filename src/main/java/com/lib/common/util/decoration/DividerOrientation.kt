/*
 * Names the divider layouts DefaultDecoration chooses between.
 */
package com.lib.common.util.decoration


enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
