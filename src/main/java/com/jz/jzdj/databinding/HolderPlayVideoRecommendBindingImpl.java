/*
 * Keeps two views' selected state, two views' enabled state and two labels in sync with three
 * bound objects: a FollowInfoSyncVM, a LikeInfoSyncVM and a VideoViewModel. Setting any of them
 * through setVariable or its setter stores it, marks a dirty bit and requests a rebind.
 * executeBindings then reads the LiveData each object exposes, re-registers observers on them and
 * pushes the values into the views. Later changes to those LiveData come back through
 * onFieldChange, which marks the matching bit so the next pass rewrites only the views that depend
 * on it. Every read and write of mDirtyFlags is inside synchronized(this).
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.FollowInfoSyncVM;
import com.jz.jzdj.data.response.LikeInfoSyncVM;
import com.jz.jzdj.ui.viewmodel.VideoViewModel;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.SelectedBindingAdapter;

public class HolderPlayVideoRecommendBindingImpl extends HolderPlayVideoRecommendBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a fixed slot in the 24-slot array from mapBindings; slots 7 to 23 are found
    // by id, and the rest are found through the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 7);
    sViewsWithIds.put(R.id.cl_container, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_desc, 10);
    sViewsWithIds.put(R.id.tv_look, 11);
    sViewsWithIds.put(R.id.uv_icon, 12);
    sViewsWithIds.put(R.id.iv_share, 13);
    sViewsWithIds.put(R.id.tv_share_count, 14);
    sViewsWithIds.put(R.id.cl_introduction, 15);
    sViewsWithIds.put(R.id.tv_next, 16);
    sViewsWithIds.put(R.id.play_img, 17);
    sViewsWithIds.put(R.id.tv_type, 18);
    sViewsWithIds.put(R.id.tv_rec_title, 19);
    sViewsWithIds.put(R.id.tv_introduction, 20);
    sViewsWithIds.put(R.id.tv_watch, 21);
    sViewsWithIds.put(R.id.tv_time, 22);
    sViewsWithIds.put(R.id.tv_hint, 23);
  }
  /**
   * Bit layout: 0x1 follow isSelected changed, 0x2 viewModel followed changed, 0x4 follow label
   * changed, 0x8 like label changed, 0x10 like isSelected changed, 0x20 FollowInfo set, 0x40
   * LikeInfo set, 0x80 VideoViewModel set, 0x100 full invalidate.
   */
  public long mDirtyFlags = -1L;

  public HolderPlayVideoRecommendBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private HolderPlayVideoRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[8]
        , (ConstraintLayout) bindings[15]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[13]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (UIImageView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[14]
        , (TextView) bindings[22]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (UIImageView) bindings[12]
        );
    // These are the views the expressions write to; their binding tags were only needed by
    // mapBindings to locate them and are cleared once the fields hold the references.
    this.aspectRatioBg.setTag(null);
    this.constraintLayout.setTag(null);
    this.ivLike.setTag(null);
    this.ivPlay.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvAttention.setTag(null);
    this.tvLike.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x100 is part of every mask in executeBindings, so a full invalidation rereads all three
      // objects and rewrites all six bound views.
      mDirtyFlags = 0x100L;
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
    // Ids 1, 3 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (1 == variableId) {
      setFollowVM((FollowInfoSyncVM) variable);
    }
    else if (3 == variableId) {
      setLikeVM((LikeInfoSyncVM) variable);
    }
    else if (4 == variableId) {
      setVideoViewModel((VideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFollowVM(@Nullable FollowInfoSyncVM FollowInfo) {
    this.mFollowInfo = FollowInfo;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public final void setLikeVM(@Nullable LikeInfoSyncVM LikeInfo) {
    this.mLikeInfo = LikeInfo;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public final void setVideoViewModel(@Nullable VideoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so these
    // cases must stay aligned with those calls. Returning true makes the base class schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeFollowInfoIsSelected((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelFollowed((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeFollowInfoLabelText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeLikeInfoLabelText((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeLikeInfoIsSelected((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFollowInfoIsSelected(MutableLiveData<Boolean> FollowInfoIsSelected, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id
    // returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFollowed(MutableLiveData<Boolean> viewModelFollowed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFollowInfoLabelText(MutableLiveData<String> FollowInfoLabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLikeInfoLabelText(MutableLiveData<String> LikeInfoLabelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLikeInfoIsSelected(MutableLiveData<Boolean> LikeInfoIsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags inside the lock means a change that arrives while views are
    // being written sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelFollowed = null;
    LiveData<String> followInfoLabelText = null;
    LiveData<String> likeInfoLabelText = null;
    FollowInfoSyncVM followInfo = mFollowInfo;
    LiveData<Boolean> followInfoIsSelected = null;
    String followInfoLabelTextGetValue = null;
    Boolean viewModelFollowedGetValue = null;
    LikeInfoSyncVM likeInfo = mLikeInfo;
    String likeInfoLabelTextGetValue = null;
    VideoViewModel viewModel = mViewModel;
    Boolean likeInfoIsSelectedGetValue = null;
    LiveData<Boolean> likeInfoIsSelected = null;
    boolean viewModelFollowedViewModelFollowedNotIllustrationNovelFollowedFalse = false;
    Boolean followInfoIsSelectedGetValue = null;

    // Example: if only the like label LiveData changed, dirtyFlags is 0x8. Since 0x8 & 0x125 is 0,
    // the follow block is skipped. Both 0x8 & 0x158 and 0x8 & 0x148 are nonzero, so the label is
    // reread and tvLike is updated. 0x8 & 0x150 is 0, so isSelected and constraintLayout are left
    // alone.
    if ((dirtyFlags & 0x125L) != 0) {

      if ((dirtyFlags & 0x121L) != 0) {

        if (followInfo != null) {
          // read FollowInfo.isSelected()
          followInfoIsSelected = followInfo.isSelected();
        }
        // Registering a null LiveData removes any observer held in slot 0, so replacing or
        // clearing FollowInfo stops updates from the old object.
        updateLiveDataRegistration(0, followInfoIsSelected);

        if (followInfoIsSelected != null) {
          // read FollowInfo.isSelected().getValue()
          followInfoIsSelectedGetValue = followInfoIsSelected.getValue();
        }
      }
      if ((dirtyFlags & 0x124L) != 0) {

        if (followInfo != null) {
          // read FollowInfo.labelText
          followInfoLabelText = followInfo.getLabelText();
        }
        updateLiveDataRegistration(2, followInfoLabelText);

        if (followInfoLabelText != null) {
          // read FollowInfo.labelText.getValue()
          followInfoLabelTextGetValue = followInfoLabelText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x158L) != 0) {

      if ((dirtyFlags & 0x148L) != 0) {

        if (likeInfo != null) {
          // read LikeInfo.labelText
          likeInfoLabelText = likeInfo.getLabelText();
        }
        updateLiveDataRegistration(3, likeInfoLabelText);

        if (likeInfoLabelText != null) {
          // read LikeInfo.labelText.getValue()
          likeInfoLabelTextGetValue = likeInfoLabelText.getValue();
        }
      }
      if ((dirtyFlags & 0x150L) != 0) {

        if (likeInfo != null) {
          // read LikeInfo.isSelected()
          likeInfoIsSelected = likeInfo.isSelected();
        }
        updateLiveDataRegistration(4, likeInfoIsSelected);

        if (likeInfoIsSelected != null) {
          // read LikeInfo.isSelected().getValue()
          likeInfoIsSelectedGetValue = likeInfoIsSelected.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x182L) != 0) {

        if (viewModel != null) {
          // read viewModel.followed
          viewModelFollowed = viewModel.getFollowed();
        }
        updateLiveDataRegistration(1, viewModelFollowed);

        if (viewModelFollowed != null) {
          // read viewModel.followed.getValue()
          viewModelFollowedGetValue = viewModelFollowed.getValue();
        }

      // safeUnbox turns a null Boolean into false, so when the view model, its LiveData or its
      // value is null the flag is true; only a followed value of true makes it false.
      viewModelFollowedViewModelFollowedNotIllustrationNovelFollowedFalse = !ViewDataBinding.safeUnbox(viewModelFollowedGetValue);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      // Each write uses the same mask as the read that feeds it, so a view is only touched when
      // its value was just reread; a null value is passed to the adapter as is.
      SelectedBindingAdapter.setSelected(this.aspectRatioBg, followInfoIsSelectedGetValue);
    }
    if ((dirtyFlags & 0x150L) != 0) {
      SelectedBindingAdapter.setSelected(this.constraintLayout, likeInfoIsSelectedGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      SelectedBindingAdapter.setEnabled(this.ivLike, viewModelFollowedViewModelFollowedNotIllustrationNovelFollowedFalse);
      SelectedBindingAdapter.setEnabled(this.ivPlay, viewModelFollowedViewModelFollowedNotIllustrationNovelFollowedFalse);
    }
    if ((dirtyFlags & 0x124L) != 0) {
      TextViewBindingAdapter.setText(this.tvAttention, followInfoLabelTextGetValue);
    }
    if ((dirtyFlags & 0x148L) != 0) {
      TextViewBindingAdapter.setText(this.tvLike, likeInfoLabelTextGetValue);
    }
  }
}
