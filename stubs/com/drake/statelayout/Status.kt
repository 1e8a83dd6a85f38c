// Stand-in for StateLayout's (com.github.liangjingkanji:StateLayout) Status enum.
package com.drake.statelayout

enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
