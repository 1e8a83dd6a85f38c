/*
 * Abstract data binding for the new recommend-video dialog layout, exposing six views as final
 * fields. These are a close image, the recommendation RecyclerView, three UITextView labels for
 * gold, login and look-more, and a title. The constructor just stores what it is given. The static
 * inflate and bind methods resolve R.layout.dialog_new_recommend_video through ViewDataBinding
 * with the default component before casting to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class DialogNewRecommendVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final UITextView goldText;

    @NonNull
    public final UITextView loginText;

    @NonNull
    public final UITextView lookMoreText;

    @NonNull
    public final TextView titleText;

    public DialogNewRecommendVideoBinding(Object _bindingComponent, View _root,
            ImageView closeImage, RecyclerView recommendList, UITextView goldText,
            UITextView loginText, UITextView lookMoreText, TextView titleText) {
        // The 0 tells the base class there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.closeImage = closeImage;
        this.recommendList = recommendList;
        this.goldText = goldText;
        this.loginText = loginText;
        this.lookMoreText = lookMoreText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout parameters are dropped; use the overload
        // that takes a parent to keep them.
        return (DialogNewRecommendVideoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_new_recommend_video, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogNewRecommendVideoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_new_recommend_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewRecommendVideoBinding bind(@NonNull View view) {
        // The view must come from dialog_new_recommend_video for the cast to this type to hold.
        return (DialogNewRecommendVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_new_recommend_video);
    }
}
