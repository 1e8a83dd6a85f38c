package com.lib.common.util.decoration

import g7.c_2

/**
 * Direction the divider runs. A vertical list uses HORIZONTAL.
 */
@c_2
enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
