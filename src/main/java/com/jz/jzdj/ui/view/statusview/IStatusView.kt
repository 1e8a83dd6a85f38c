/*
 * Lists the page states that StatusView switches its overlays between.
 */
package com.jz.jzdj.ui.view.statusview

interface IStatusView {
    enum class STATUS {
        LOADING,
        ERROR,
        EMPTY,
        SUCCESS,
        NONETWORK,
    }
}
