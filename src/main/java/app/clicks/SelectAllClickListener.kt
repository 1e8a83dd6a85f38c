package app.clicks

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.activity.MineCollectActivity

/**
 * The "select all" button of an editable list page, switched by type. Type 3 is the collection page
 * (MineCollectActivity): each click flips its select-all state, relabels the button with what the
 * next click will do, and checks or unchecks every row of the adapter. Other types do nothing.
 */
class SelectAllClickListener(
    private val type: Int,
    private val target: Any,
    private val adapter: BindingAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            3 -> {
                val activity = target as MineCollectActivity
                val selectAll = !activity.isAllSelected
                activity.binding.tvCheckedAll.text = if (selectAll) "取消全选" else "全选"
                activity.isAllSelected = selectAll
                adapter.checkedAll(selectAll)
            }
        }
    }
}
