/*
 * Declares the binding for the activity_simple layout: six final view references set once in the
 * constructor, plus static inflate and bind entry points that go through ViewDataBinding with the
 * default binding component. It observes no fields, so 0 local fields are passed to the
 * superclass, and a concrete subclass supplies the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ActivitySimpleBinding extends ViewDataBinding {

    @NonNull
    public final UIImageView coverImage;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final UIConstraintLayout topContainer;

    @NonNull
    public final RecyclerView theaterRecycler;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order (bottom, top, cover, recycler, description, title) differs from the
     * field order, and the subclass passes its slots in exactly this order, so a reorder here must
     * be matched there.
     */
    public ActivitySimpleBinding(Object _bindingComponent, View _root, ConstraintLayout bottomContainer, UIConstraintLayout topContainer,
            UIImageView coverImage, RecyclerView theaterRecycler, TextView descText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.coverImage = coverImage;
        this.theaterRecycler = theaterRecycler;
        this.descText = descText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_simple into root and attaches it only if attachToRoot is true.
        return ViewDataBinding.<ActivitySimpleBinding>inflateInternal(inflater, R.layout.activity_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same inflation with no parent and no attaching; the caller adds the root view itself.
        return ViewDataBinding.<ActivitySimpleBinding>inflateInternal(inflater, R.layout.activity_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySimpleBinding bind(@NonNull View view) {
        // Casts the binding found or created for a view already inflated from this layout.
        return (ActivitySimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simple);
    }
}
