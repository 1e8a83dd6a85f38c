/*
 * Holds typed references to eight views of the dialog_score_simple layout: an image switcher, an
 * image, a custom RatingBar and five TextViews. It also provides static helpers that inflate the
 * layout or bind to an existing view of it. A subclass locates the views and passes them to the
 * constructor, which sets each final field once.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.rating.RatingBar;

public abstract class DialogScoreSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final ImageSwitcher imageSwitcher;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * The parameters run from the image switcher and image through the rating bar to the five
     * texts in order. This differs from the alphabetical field order, so callers must match this
     * list.
     */
    public DialogScoreSimpleBinding(Object _bindingComponent, View _root, ImageSwitcher imageSwitcher,
            ImageView imageView, RatingBar ratingBar, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView) {
        // The 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.imageSwitcher = imageSwitcher;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    @NonNull
    public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogScoreSimpleBinding>inflateInternal(inflater, R.layout.dialog_score_simple, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogScoreSimpleBinding>inflateInternal(inflater, R.layout.dialog_score_simple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from dialog_score_simple, and casts the result to this type.
     */
    public static DialogScoreSimpleBinding bind(@NonNull View view) {
        return (DialogScoreSimpleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score_simple);
    }
}
