/*
 * Gives typed access to the views of the dialog_score layout: two rating bars, a progress bar, an
 * image switcher, a ConstraintLayout Group and many text views. A caller obtains it by inflating
 * dialog_score or by binding an inflated view through DataBindingUtil's default component. The
 * constructor keeps each view in a final field and reserves no observed slots. Showing a score, a
 * condition or the no-score state is therefore done by the dialog's code, which sets these views'
 * visibility and content.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;

/**
 * Holds the id-bearing views of the dialog_score layout; DialogScoreBindingImpl binds them.
 */
public abstract class DialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStatusCommentCondition;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStatusCommentContent;

  /**
   * An ImageSwitcher needs a ViewFactory or two child views before setImageResource or
   * setImageDrawable can show anything.
   */
  @NonNull
  public final android.widget.ImageSwitcher isStatus;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llNoScore;

  @NonNull
  public final com.lib.base_module.widget.QProgress pbWatch;

  /**
   * rbAverage and rbCurAverage are com.jz.jzdj.ui.view.rating.RatingBar, not
   * android.widget.RatingBar, so code importing the framework class will not match these fields.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.rating.RatingBar rbAverage;

  @NonNull
  public final com.jz.jzdj.ui.view.rating.RatingBar rbCurAverage;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view it references, and that
   * overrides visibility set on those views one by one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group scoreGroup;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvCommentPersionNum;

  @NonNull
  public final android.widget.TextView tvCommentScore;

  @NonNull
  public final android.widget.TextView tvCommentTip;

  @NonNull
  public final android.widget.TextView tvCondition;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvExpanded;

  @NonNull
  public final android.widget.TextView tvProgressDes;

  @NonNull
  public final android.widget.TextView tvScoreNumber;

  @NonNull
  public final android.widget.TextView tvScoreNumberUnit;

  @NonNull
  public final android.widget.TextView tvSimpleCondition;

  @NonNull
  public final android.widget.TextView tvToggle;

  /**
   * Thirteen of the twenty-two view parameters are TextViews matched by position; swapping two of
   * them compiles but binds the wrong views.
   */
  protected DialogScoreBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clStatusCommentCondition, androidx.constraintlayout.widget.ConstraintLayout clStatusCommentContent, android.widget.ImageSwitcher isStatus, android.widget.ImageView ivClose, androidx.appcompat.widget.LinearLayoutCompat llNoScore, com.lib.base_module.widget.QProgress pbWatch, com.jz.jzdj.ui.view.rating.RatingBar rbAverage, com.jz.jzdj.ui.view.rating.RatingBar rbCurAverage, androidx.constraintlayout.widget.Group scoreGroup, android.widget.TextView tvComment, android.widget.TextView tvCommentPersionNum, android.widget.TextView tvCommentScore, android.widget.TextView tvCommentTip, android.widget.TextView tvCondition, android.widget.TextView tvConfirm, android.widget.TextView tvContent, android.widget.TextView tvExpanded, android.widget.TextView tvProgressDes, android.widget.TextView tvScoreNumber, android.widget.TextView tvScoreNumberUnit, android.widget.TextView tvSimpleCondition, android.widget.TextView tvToggle) {
    // With zero observed slots, no view here updates by itself.
    super(_bindingComponent, _root, 0);
    this.clStatusCommentCondition = clStatusCommentCondition;
    this.clStatusCommentContent = clStatusCommentContent;
    this.isStatus = isStatus;
    this.ivClose = ivClose;
    this.llNoScore = llNoScore;
    this.pbWatch = pbWatch;
    this.rbAverage = rbAverage;
    this.rbCurAverage = rbCurAverage;
    this.scoreGroup = scoreGroup;
    this.tvComment = tvComment;
    this.tvCommentPersionNum = tvCommentPersionNum;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentTip = tvCommentTip;
    this.tvCondition = tvCondition;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvExpanded = tvExpanded;
    this.tvProgressDes = tvProgressDes;
    this.tvScoreNumber = tvScoreNumber;
    this.tvScoreNumberUnit = tvScoreNumberUnit;
    this.tvSimpleCondition = tvSimpleCondition;
    this.tvToggle = tvToggle;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root-level layout attributes are not resolved into params; whoever adds
    // the view, such as the dialog, decides its size.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_score layout for the binding returned here
    // to match this type.
    return (DialogScoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_score);
  }
}
