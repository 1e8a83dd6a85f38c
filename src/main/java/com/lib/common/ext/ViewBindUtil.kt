/*
 * Builds a ViewBinding by reflection from the caller's generic superclass. bindGenericBinding
 * walks up the class chain to the first parameterized superclass whose second type argument is a
 * concrete class, then runs the supplied block on it; the activity and fragment helpers call the
 * generated static inflate method. A result that is a ViewDataBinding also gets a lifecycle owner
 * so layout expressions follow LiveData.
 */
package com.lib.common.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// 反射获取binding
fun bindGenericBinding(block: Class<*>.() -> ViewBinding, viewBind: Any) : ViewBinding {
    // tempClass runs one step ahead of superClass, so each pass reads the generic form of the
    // class it is about to move past.
    var tempClass: Class<*>? = viewBind.javaClass.superclass
    var superClass: Type? = viewBind.javaClass.genericSuperclass
    while (tempClass != null) {
        if (superClass is ParameterizedType) {
            try {
                // Takes the second type argument, e.g. Base<A, B> yields B; a type variable there
                // throws ClassCastException and the search moves up a level.
                val clazz = superClass.actualTypeArguments[1] as Class<*>
                return clazz.block()
            } catch (e: NoSuchMethodException) {

            } catch (e: ClassCastException) {

            } catch (e: InvocationTargetException){
                // Rethrows the error raised inside inflate itself rather than the reflection
                // wrapper.
                throw e.targetException
            }
        }
        superClass = tempClass.genericSuperclass
        tempClass = tempClass.superclass
    }
    // Reached when no superclass carries a usable binding type.
    throw IllegalArgumentException("没有找到ViewBinding泛型")
}

// initing variable binding in activity
fun <VB : ViewBinding> inflateActivityBinding(activity: AppCompatActivity) : VB {
    val binding = bindGenericBinding({
        val method = getMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so it is invoked with a null receiver.
        method.invoke(null, activity.layoutInflater) as VB
    }, activity) as VB
    binding.apply {
        // Data binding gets the activity as lifecycle owner; plain view binding is returned
        // unchanged.
        return when (this) {
            is ViewDataBinding -> apply { lifecycleOwner = activity }
            else -> this
        }
    }
}

// initing variable binding in fragment

fun inflateFragmentBinding(
    fragment: Fragment,
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
) : ViewBinding{
    val binding = bindGenericBinding({
        val method = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // attachToParent is false because the fragment returns this view and the container
        // attaches it.
        method.invoke(null, layoutInflater, container, false) as ViewBinding
    }, fragment)
    binding.apply {
        return when (this) {
            is ViewDataBinding -> apply { lifecycleOwner = fragment.viewLifecycleOwner }
            else -> this
        }
    }
}
