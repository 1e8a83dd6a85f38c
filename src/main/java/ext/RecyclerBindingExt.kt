package ext

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup

/** Sets a BindingAdapter up on this list (BRV's setup). */
fun RecyclerView.setupBindingAdapter(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter = setup(block)

/** This list's BindingAdapter; throws when it has none. */
fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter
