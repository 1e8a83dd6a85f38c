/*
 * Supplies per-item offsets to a RecyclerView as an ItemDecoration. getItemOffsets first reads
 * layout facts from the attached manager (span count, span index, row index, orientation) for
 * staggered grids, grids and linear lists. It then settles the DividerOrientation: plain linear
 * lists and staggered grids set it on every call, while grids keep whatever dividerOrientation
 * already holds. That orientation picks the branch that writes outRect, and a null one leaves
 * outRect as passed in. Since the choice lives in a field, it carries over from one call to the
 * next.
 */
package com.lib.common.util.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.ceil

class DefaultDecoration : RecyclerView.ItemDecoration() {
    /**
     * Shared across calls; getItemOffsets overwrites it for linear and staggered managers, so only
     * grid layouts act on a value assigned to it directly.
     */
    var dividerOrientation: DividerOrientation? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // With no layout manager attached, no offsets are set.
        if (layoutManager == null) {
            return
        }

        // RecyclerView.NO_POSITION (-1) comes back for a view without an adapter position, which
        // makes childCount 0.
        val position = parent.getChildAdapterPosition(view)
        // One-based count of items up to and including this one: position 4 gives 5.
        val childCount = position + 1
        val itemCount = layoutManager.itemCount
        val isStaggeredGridLayoutManager = layoutManager is StaggeredGridLayoutManager

        // Defaults for any manager the branches below don't recognise: one span, one line,
        // vertical.
        var spanCount = 1
        var currentLine: Int
        var isFirstLine = false
        var columnIndex = 0
        var lineCount = 1
        var itemSpan = 1
        var isVertical = true

        if (isStaggeredGridLayoutManager) {
            val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
            spanCount = staggeredGridLayoutManager.spanCount

            // The span index is read from the passed view's own layout params.
            val currentVisibleView = view
            // Children placed by StaggeredGridLayoutManager carry its LayoutParams, which hold the
            // span the item landed in.
            val params = currentVisibleView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            columnIndex = params.spanIndex
            isVertical =
                staggeredGridLayoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
            currentLine = columnIndex
        } else if (layoutManager is GridLayoutManager) {
            val gridLayoutManager = layoutManager
            val spanSizeLookup = gridLayoutManager.spanSizeLookup
            spanCount = gridLayoutManager.spanCount

            currentLine = spanSizeLookup.getSpanGroupIndex(position, spanCount)
            // Lines if every item took one span: 7 items over 3 spans gives ceil(2.33) = 3.
            lineCount = ceil((itemCount / spanCount.toFloat()).toDouble()).toFloat().toInt()
            columnIndex = spanSizeLookup.getSpanIndex(position, spanCount)
            itemSpan = spanSizeLookup.getSpanSize(position)
            isVertical = gridLayoutManager.orientation == GridLayoutManager.VERTICAL
            // Counts items rather than span sizes: with 3 spans, position 2 gives childCount 3 and
            // counts as first line; horizontal grids never do.
            isFirstLine = isVertical && childCount <= spanCount
            if (isFirstLine) {
                // row of the previous item
                spanSizeLookup.getSpanGroupIndex(position - 1, spanCount)
            }
        } else if (layoutManager is LinearLayoutManager) {
            spanCount = 1
            val orientation = layoutManager.orientation
            isVertical = orientation == LinearLayoutManager.VERTICAL

            currentLine = position
            lineCount = itemCount
            isFirstLine = position == 0
        } else {
            currentLine = position
        }

        val isGridLayoutManager = layoutManager is GridLayoutManager
        val isLinearLayoutManager = layoutManager is LinearLayoutManager
        // GridLayoutManager extends LinearLayoutManager, so the negated grid test is what limits
        // this branch to plain lists; a vertical list gets HORIZONTAL dividers and a horizontal
        // one VERTICAL.
        if (!isGridLayoutManager && isLinearLayoutManager) {
            this.dividerOrientation =
                if (isLinearLayoutManager && (layoutManager as LinearLayoutManager).orientation == RecyclerView.VERTICAL) {
                    DividerOrientation.HORIZONTAL
                } else {
                    DividerOrientation.VERTICAL
                }
        } else if (isStaggeredGridLayoutManager) {
            this.dividerOrientation = DividerOrientation.GRID
        }
        if (this.dividerOrientation == null) {
            return
        }
        // outRect[a, b, c] = d is Rect.set(left, top, right, bottom) through Kotlin's indexed-set
        // convention, so each path in the HORIZONTAL and VERTICAL branches sets all four sides to
        // 0.
        when (this.dividerOrientation) {
            DividerOrientation.HORIZONTAL ->
                // 画横向
                if (!isVertical) {
                    if (isFirstLine) {
                        outRect[0, 0, 0] = 0
                    } else {
                        outRect[0, 0, 0] = 0
                    }
                } else {
                    outRect[0, 0, 0] = 0
                }

            DividerOrientation.VERTICAL ->
                // 画竖向
                if (!isVertical) {
                    if (columnIndex == 0) {
                        outRect[0, 0, 0] = 0
                    } else {
                        outRect[0, 0, 0] = 0
                    }
                } else {
                    if (position == 0) {
                        outRect[0, 0, 0] = 0
                    } else {
                        outRect[0, 0, 0] = 0
                    }
                }

            DividerOrientation.GRID -> {
                // Both gaps are 0, so every offset this branch computes is 0; the formulas below
                // divide a gap between neighbouring items.
                val lineSpace = 0
                val columnSpace = 0
                // 画网格
                var totalColumn: Int
                if (isStaggeredGridLayoutManager) {
                    val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
                    spanCount = staggeredGridLayoutManager.spanCount

                    totalColumn = ceil((state.itemCount / spanCount.toFloat()).toDouble())
                        .toFloat().toInt()
                    columnIndex = (view
                        .layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                } else if (isGridLayoutManager) {
                    val gridLayoutManager = layoutManager as GridLayoutManager
                    spanCount = gridLayoutManager.spanCount

                    val lastPosition = state.itemCount - 1
                    val lastSpanGroupIndex = gridLayoutManager.spanSizeLookup
                        .getSpanGroupIndex(lastPosition, spanCount)
                    // Span-group count, which is the number of rows in a vertical grid: 7 one-span
                    // items over 3 spans end in group 2, giving 3.
                    totalColumn = lastSpanGroupIndex + 1
                    columnIndex = gridLayoutManager.spanSizeLookup
                        .getSpanIndex(position, spanCount)
                } else {
                    spanCount = 1
                    totalColumn = 1
                    columnIndex = 0
                }

                // 获取每个元素占几列
                itemSpan = if (isGridLayoutManager) {
                    (layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(position)
                } else {
                    // StaggeredGridLayout元素占一列
                    1
                }

                // 当前元素所在行
                currentLine =
                    if (isGridLayoutManager) {
                        (layoutManager as GridLayoutManager).spanSizeLookup
                            .getSpanGroupIndex(position, spanCount)
                    } else if (isStaggeredGridLayoutManager) {
                        // Staggered line from item count: position 4 with 2 spans gives ceil(5 /
                        // 2) - 1 = 2.
                        ceil((childCount / spanCount.toFloat()).toDouble())
                            .toFloat().toInt() - 1
                    } else {
                        0
                    }

                val viewLayoutOrientation: Int

                // 判断当前布局的方向
                viewLayoutOrientation =
                    if (isGridLayoutManager) {
                        (layoutManager as GridLayoutManager).orientation
                    } else if (isStaggeredGridLayoutManager) {
                        (layoutManager as StaggeredGridLayoutManager).orientation
                    } else {
                        RecyclerView.VERTICAL
                    }

                // 测量四个方向的间隔空间
                val top: Int
                // With columnSpace 12, spanCount 3 and itemSpan 1, columns 0, 1 and 2 get
                // left/right of 0/8, 4/4 and 8/0, so each shared edge totals 12 and the outer
                // edges get 0.
                val left = columnSpace * columnIndex / spanCount
                val right =
                    columnSpace - columnSpace * (columnIndex + itemSpan) / spanCount
                var bottom: Int
                // Staggered grids get no line spacing; everything else splits lineSpace across
                // totalColumn rows the same way columns share columnSpace.
                top = if (isStaggeredGridLayoutManager) {
                    0
                } else {
                    lineSpace * currentLine / totalColumn
                }
                bottom = if (isStaggeredGridLayoutManager) {
                    0
                } else {
                    lineSpace - lineSpace * (currentLine + 1) / totalColumn
                }

                // 设置偏移量
                if (viewLayoutOrientation == RecyclerView.VERTICAL) {
                    outRect[left, top, right] = bottom
                } else {
                    // In a horizontal layout spans run down the screen, so the span-derived values
                    // go on top and bottom and the line-derived ones on left and right.
                    outRect[top, left, bottom] = right
                }
            }

            else -> {}
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
    }
}
