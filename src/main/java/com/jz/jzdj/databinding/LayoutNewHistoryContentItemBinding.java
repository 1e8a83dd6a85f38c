/*
 * View binding for a history list item whose root is a RelativeLayout. It exposes a collect check
 * box, cover image, description, update label, number, three tag labels and title. inflate builds
 * the tree from layout_new_history_content_item and calls bind, which checks ten child ids in a
 * fixed order. It stops at the first missing id with a NullPointerException naming it. The binding
 * is built only when every lookup succeeds, so the constructor never receives a null view from
 * bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

public final class LayoutNewHistoryContentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox collectBtn;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hasUpdate;

  @NonNull
  public final UITextView num;

  @NonNull
  public final UITextView tag1;

  @NonNull
  public final UITextView tag2;

  @NonNull
  public final UITextView tag3;

  @NonNull
  public final TextView title;

  /**
   * Stores the views bind found, with the parameters following field order and tag1 to tag3 kept
   * as separate fields.
   */
  public LayoutNewHistoryContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox collectBtn, @NonNull UIImageView playImg, @NonNull TextView desc,
      @NonNull TextView hasUpdate, @NonNull UITextView num, @NonNull UITextView tag1,
      @NonNull UITextView tag2, @NonNull UITextView tag3, @NonNull TextView title) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.playImg = playImg;
    this.desc = desc;
    this.hasUpdate = hasUpdate;
    this.num = num;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the inflated root, which bind needs; with true the
    // inflater would return parent.
    View root = inflater.inflate(R.layout.layout_new_history_content_item, parent, false);
    // A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so after a break id names the view that was not found. The
    // order is collect_btn, layout_tag, play_img, tv_desc, tv_has_update, tv_num, tv_tag1,
    // tv_tag2, tv_tag3, tv_title.
    missingId: {
      id = R.id.collect_btn;
      CheckBox collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      // Casting here, after only collect_btn is found, means a root of another type throws
      // ClassCastException before the remaining ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // layout_tag is required for bind to succeed; a layout without it fails here with its
      // resource name.
      id = R.id.layout_tag;
      LinearLayoutCompat layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.play_img;
      UIImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_has_update;
      TextView hasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (hasUpdate == null) {
        break missingId;
      }

      // tv_num and the three tag views are looked up as UITextView, while tv_desc, tv_has_update
      // and tv_title are plain TextView.
      id = R.id.tv_num;
      UITextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      UITextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      UITextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      UITextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; root is the RelativeLayout cast above.
      return new LayoutNewHistoryContentItemBinding(root, collectBtn, playImg,
          desc, hasUpdate, num, tag1, tag2, tag3, title);
    }
    // For example, if tv_tag2 is absent, id equals R.id.tv_tag2 here and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
