package com.jz.jzdj.ui.dialog

// Always resolves to the same item layout
class NewVipRechargeLayoutProvider2(
    val layout: Int
) : (Any, Int) -> Int? {
    /**
     * Both arguments are ignored, and the result is never null despite the nullable type.
     */
    override fun invoke(
        item: Any,
        index: Int
    ): Int? {
        return layout
    }
}
