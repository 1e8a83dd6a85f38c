/*
 * Gives typed access to the activity_theater_detail layout plus one bindable variable holding a
 * FollowInfoSyncVM. The static factories inflate or bind the layout through ViewDataBinding with
 * the default component, and the constructor keeps each id-bearing view in a final field. The
 * variable is set through the abstract setFollowVM and read by getFollowVM from the protected
 * field, so each subclass decides how a new value reaches the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;

/**
 * Holds the id-bearing views and variables of the activity_theater_detail layout; ActivityTheaterDetailBindingImpl binds them.
 */
public abstract class ActivityTheaterDetailBinding extends ViewDataBinding {
  /**
   * bg is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View bg;

  /**
   * ciTopBg uses the app's own ClipImageView, and ivCover below uses a UIImageView from
   * com.lib.common rather than the platform ImageView.
   */
  @NonNull
  public final com.jz.jzdj.ui.activity.ClipImageView ciTopBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBook;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivCover;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsv;

  /**
   * clCollect sits between nsv and qbtnPlay rather than beside the other cl fields, and the
   * constructor takes and assigns it in that same slot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

  @NonNull
  public final com.jz.jzdj.ui.view.QButton qbtnPlay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChapter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvBook;

  @NonNull
  public final android.widget.TextView tvBookTime;

  @NonNull
  public final android.widget.TextView tvBookedNum;

  @NonNull
  public final android.widget.TextView tvChapterCount;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final android.widget.TextView tvPlayletTitle;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTagNew;

  @NonNull
  public final android.widget.TextView tvTagUpdating;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdateMsg;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout updateTimeLayout;

  @NonNull
  public final android.widget.TextView updateTimeTv;

  @Bindable
  protected com.jz.jzdj.data.response.FollowInfoSyncVM mFollowInfoSyncVm;

  /**
   * Parameters are positional and many are of type TextView, so a swapped pair compiles but fills
   * the wrong field.
   */
  protected ActivityTheaterDetailBinding(Object _bindingComponent, View _root, android.view.View bg, com.jz.jzdj.ui.activity.ClipImageView ciTopBg, androidx.constraintlayout.widget.ConstraintLayout clBook, androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.ImageView ivCollect, com.lib.common.widget.alpha.UIImageView ivCover, androidx.recyclerview.widget.RecyclerView mRecyclerView, androidx.core.widget.NestedScrollView nsv, androidx.constraintlayout.widget.ConstraintLayout clCollect, com.jz.jzdj.ui.view.QButton qbtnPlay, androidx.recyclerview.widget.RecyclerView rvChapter, androidx.recyclerview.widget.RecyclerView rvSection, androidx.recyclerview.widget.RecyclerView rvTags, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.ImageView toolbarBack, android.widget.TextView tvBook, android.widget.TextView tvBookTime, android.widget.TextView tvBookedNum, android.widget.TextView tvChapterCount, android.widget.TextView tvCollect, android.widget.TextView tvIntro, android.widget.TextView tvPlayletTitle, android.widget.TextView tvScore, android.widget.TextView tvTagNew, android.widget.TextView tvTagUpdating, android.widget.TextView tvTitle, android.widget.TextView tvUpdateMsg, android.widget.TextView tvWatch, androidx.constraintlayout.widget.ConstraintLayout updateTimeLayout, android.widget.TextView updateTimeTv) {
    // Passes 1 rather than the 0 of the debug and VIP bindings, because this binding tracks one
    // observable field.
    super(_bindingComponent, _root, 1);
    // These are plain stores with no null checks, so the views passed in carry the @NonNull
    // promise.
    this.bg = bg;
    this.ciTopBg = ciTopBg;
    this.clBook = clBook;
    this.clTitle = clTitle;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.mRecyclerView = mRecyclerView;
    this.nsv = nsv;
    this.clCollect = clCollect;
    this.qbtnPlay = qbtnPlay;
    this.rvChapter = rvChapter;
    this.rvSection = rvSection;
    this.rvTags = rvTags;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.tvBook = tvBook;
    this.tvBookTime = tvBookTime;
    this.tvBookedNum = tvBookedNum;
    this.tvChapterCount = tvChapterCount;
    this.tvCollect = tvCollect;
    this.tvIntro = tvIntro;
    this.tvPlayletTitle = tvPlayletTitle;
    this.tvScore = tvScore;
    this.tvTagNew = tvTagNew;
    this.tvTagUpdating = tvTagUpdating;
    this.tvTitle = tvTitle;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvWatch = tvWatch;
    this.updateTimeLayout = updateTimeLayout;
    this.updateTimeTv = updateTimeTv;
  }

  public abstract void setFollowVM(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM followInfoSyncVm);

  /**
   * Returns the field directly, so the result is null until a value is stored in it.
   */
  @Nullable
  public com.jz.jzdj.data.response.FollowInfoSyncVM getFollowVM() {
    return mFollowInfoSyncVm;
  }

  /**
   * With attachToRoot true and a non-null root, the view is added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller adds the returned binding's
   * root view itself.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_theater_detail; the cast relies on the lookup by
   * layout id returning this class.
   */
  public static ActivityTheaterDetailBinding bind(@NonNull View view) {
    return (ActivityTheaterDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_theater_detail);
  }
}
