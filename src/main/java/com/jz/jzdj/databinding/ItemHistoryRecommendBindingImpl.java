/*
 * Concrete binding for the history recommendation item. setVideo, or setVariable with id 5, stores
 * a RecommendVideoBean and marks a dirty bit. executeBindings then loads the bean's cover_url into
 * cover and its title into title. Only tv_num is found by id; the root container, cover and title
 * are found by their binding tags, which the constructor then clears, and num receives no data.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ImageBindingAdapter;

public class ItemHistoryRecommendBindingImpl extends ItemHistoryRecommendBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the four-slot array; by the constructor's arguments, slot 0 is the root used as
    // container, 1 is the cover and 2 is the title.
    sViewsWithIds.put(R.id.tv_num, 3);
  }
  /**
   * Bit 0x1 means a new video was set and 0x2 means a full invalidate; the -1 start value marks
   * everything pending until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemHistoryRecommendBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemHistoryRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (UIImageView) bindings[1]
        , bindingComponent
        );
    this.cover.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the same id setVideo passes to notifyPropertyChanged; any other id returns false.
    if (5 == variableId) {
      setVideo((RecommendVideoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVideo(@Nullable RecommendVideoBean Video) {
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String videoTitle = null;
    String videoCoverUrl = null;
    RecommendVideoBean video = mVideo;

    // The mask 0x3 covers both bits, so either one triggers the same reads. With a null video both
    // values stay null and are still written: cover gets a null url and title a null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (video != null) {
          // read video.title
          videoTitle = video.getTitle();
          // read video.cover_url
          videoCoverUrl = video.getCover_url();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.cover, videoCoverUrl, null, null, null);
      TextViewBindingAdapter.setText(this.title, videoTitle);
    }
  }
}
