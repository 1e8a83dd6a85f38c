/*
 * Wraps the dialog_video_outstrip layout with the view binding library. inflate builds the view
 * tree and passes it to bind. bind checks that six required child views exist, then returns a
 * binding that keeps only the root RelativeLayout. A missing child stops binding with a
 * NullPointerException naming that id's resource, so a layout change that drops or renames one of
 * these ids fails at bind time.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class DialogVideoOutstripBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogVideoOutstripBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoOutstripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoOutstripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; if true
    // were passed, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_video_outstrip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoOutstripBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first
    // child that was not found; for example, if iv_close exists but ll_lock_kb does not, the
    // message names ll_lock_kb.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_lock_kb;
      LinearLayout llLockKb = ViewBindings.findChildViewById(rootView, id);
      if (llLockKb == null) {
        break missingId;
      }

      id = R.id.rl_kt_vip;
      RelativeLayout rlKtVip = ViewBindings.findChildViewById(rootView, id);
      if (rlKtVip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lock_num;
      TextView tvLockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The found children are checked but not kept; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogVideoOutstripBinding((RelativeLayout) rootView);
    }
    // getResourceName returns the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
