/*
 * Gives typed access to a VIP benefit item: an icon ImageView and two TextViews under a
 * ConstraintLayout root. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one absent; the inflate overloads inflate the layout and
 * then call bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

/**
 * <p>
 * vip专属权益
 */
public final class LayoutVipRightsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightsIcon;

  /**
   * Bound to id tv_rights_tile, a different view from tvRightsTitle below; the two names differ by
   * one letter, so check which one a change targets.
   */
  @NonNull
  public final TextView tvRightsTile;

  @NonNull
  public final TextView tvRightsTitle;

  public LayoutVipRightsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightsIcon, @NonNull TextView tvRightsTile,
      @NonNull TextView tvRightsTitle) {
    this.rootView = rootView;
    this.ivRightsIcon = ivRightsIcon;
    this.tvRightsTile = tvRightsTile;
    this.tvRightsTitle = tvRightsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the item root; when attachToParent is
    // true, parent must be non-null because the view is added to it by hand next.
    View root = inflater.inflate(R.layout.layout_vip_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRightsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_rights_icon;
      ImageView ivRightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightsIcon == null) {
        break missingId;
      }

      id = R.id.tv_rights_tile;
      TextView tvRightsTile = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTile == null) {
        break missingId;
      }

      id = R.id.tv_rights_title;
      TextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTitle == null) {
        break missingId;
      }

      return new LayoutVipRightsItemBinding((ConstraintLayout) rootView, ivRightsIcon,
          tvRightsTile, tvRightsTitle);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
