// Stand-in for BRV (com.github.liangjingkanji:BRV) BindingAdapter: a RecyclerView adapter that maps
// model classes to item layouts, binds data-binding layouts and calls the caller's onBind/onClick
// blocks. Only the members this app calls are here.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to, or null. */
    var rv: RecyclerView? = null

    /** Model class to layout chooser, in registration order. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickPool = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val headers = ArrayList<Any?>()

    /** Registers a layout for models of type [M] (and its subtypes). */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Registers a block that picks the layout for a model of type [M]; it gets the position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Click handler for the views with these ids inside each item. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickPool[i] = block
    }

    /** Click handler for the view with this id inside each item. */
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickPool[this] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    // ---------------------------------------------------------------- models

    /** The data list; a set list that is not an ArrayList is copied into one. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList<*> -> value
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The data list as a mutable list; throws when there is none. */
    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() = models as? ArrayList<Any?> ?: throw NullPointerException("BindingAdapter.models is null")

    val modelCount: Int get() = models?.size ?: 0

    val headerCount: Int get() = headers.size

    /**
     * Appends [models] (or inserts them at [index]); with no list yet they become the list.
     */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val current = this.models
        if (current == null) {
            this.models = models
            return
        }
        val list = mutable
        val start = if (index < 0 || index > list.size) list.size else index
        list.addAll(start, models)
        if (animation) notifyItemRangeInserted(headerCount + start, models.size)
        else notifyDataSetChanged()
    }

    fun clearHeader() {
        if (headers.isEmpty()) return
        val count = headers.size
        headers.clear()
        notifyItemRangeRemoved(0, count)
    }

    /** The model at this adapter position (headers come first). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return if (position < headerCount) headers[position] as M
        else (models ?: throw IndexOutOfBoundsException("no models"))[position - headerCount] as M
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? {
        return if (position < headerCount) headers.getOrNull(position) as? M
        else models?.getOrNull(position - headerCount) as? M
    }

    // ---------------------------------------------------------------- check / toggle

    /** In single mode checking an item unchecks the others. */
    var singleMode = false

    /** Adapter positions that are checked now. */
    val checkedPosition: MutableList<Int> = ArrayList()

    var toggleMode = false
        private set

    val isCheckedAll: Boolean get() = itemCount > 0 && checkedPosition.size == itemCount

    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= itemCount) return
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) {
            for (old in ArrayList(checkedPosition)) setChecked(old, false)
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll)
    }

    /** Checks (or unchecks) every item; in single mode only unchecking applies to all. */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in 0 until itemCount) {
                if (!checkedPosition.contains(position)) setChecked(position, true)
            }
        } else {
            for (position in ArrayList(checkedPosition)) setChecked(position, false)
        }
    }

    /** Flips the toggle (edit) mode and reports it for every item. */
    fun toggle() {
        toggleMode = !toggleMode
        val count = itemCount
        for (position in 0 until count) {
            onToggle?.invoke(position, toggleMode, position == count - 1)
        }
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    override fun getItemCount(): Int = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NoSuchElementException("null model at $position")
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no item layout registered for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickPool) {
            val view = itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The item's binding, cached on the holder (by [getBinding] or by the caller). */
        var viewBinding: ViewBinding? = null

        private var model: Any? = null

        /** Position among the models, without headers. */
        val modelPosition: Int get() = layoutPosition - headerCount

        internal fun bind(model: Any?) {
            this.model = model
            onBind?.invoke(this)
            // Applies what onBind set on a data binding now, so a recycled row never shows its
            // previous item for a frame.
            (viewBinding as? ViewDataBinding)?.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = model as? M

        /**
         * The cached [viewBinding], else the item layout's binding, made on first use: a data binding
         * through DataBindingUtil (it returns the view's existing binding if it has one), a plain view
         * binding through its class's static bind(View).
         */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            val binding = if (ViewDataBinding::class.java.isAssignableFrom(B::class.java)) {
                DataBindingUtil.bind<ViewDataBinding>(itemView)
                    ?: throw IllegalStateException("item layout is not a data-binding layout")
            } else {
                B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            }
            viewBinding = binding
            return binding as B
        }
    }
}
