/*
 * Abstract binding for the follow-task-complete toast layout, exposing the coin count text view.
 * The static factories build the concrete binding through the data binding library using the
 * default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ToastFollowTaskCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView coinCount;

    public ToastFollowTaskCompleteBinding(Object _bindingComponent, View _root,
            TextView coinCount) {
        // 0 observed fields, since the layout binds no observable values.
        super(_bindingComponent, _root, 0);
        this.coinCount = coinCount;
    }

    public static ToastFollowTaskCompleteBinding bind(@NonNull View view) {
        // The view must already be inflated from the toast layout; the cast relies on the library
        // returning this layout's binding.
        return (ToastFollowTaskCompleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.toast_follow_task_complete);
    }

    @NonNull
    public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; root may be null when not attaching.
        return (ToastFollowTaskCompleteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.toast_follow_task_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return (ToastFollowTaskCompleteBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.toast_follow_task_complete, null, false, DataBindingUtil.getDefaultComponent());
    }
}
