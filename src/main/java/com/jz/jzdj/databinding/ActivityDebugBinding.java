/*
 * Gives typed access to the activity_debug layout. The static inflate and bind methods create the
 * binding through ViewDataBinding with the default component, and the constructor stores each
 * id-bearing view in a final field so callers reach views by name. Field declarations, constructor
 * parameters and assignments all follow one order, so adding or removing a view in the layout
 * touches all three.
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
 * Holds the id-bearing views of the activity_debug layout; ActivityDebugBindingImpl binds them.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView abA;

  @NonNull
  public final android.widget.TextView abB;

  @NonNull
  public final android.widget.TextView abC;

  @NonNull
  public final android.widget.TextView abD;

  @NonNull
  public final android.widget.TextView adLogOff;

  @NonNull
  public final android.widget.TextView adLogOn;

  /**
   * The declared EditText type must match what the subclass passes, or the constructor call will
   * not compile.
   */
  @NonNull
  public final android.widget.EditText etScheme;

  @NonNull
  public final android.widget.EditText etWeb;

  /**
   * ivPickedImg and ivRandomDid are the two ImageView fields, and their types follow the same
   * rule.
   */
  @NonNull
  public final android.widget.ImageView ivPickedImg;

  @NonNull
  public final android.widget.ImageView ivRandomDid;

  /**
   * The three LinearLayout fields sit between the ImageViews and the remaining TextViews, in the
   * same slots as their constructor parameters.
   */
  @NonNull
  public final android.widget.LinearLayout llExampleScheme;

  @NonNull
  public final android.widget.LinearLayout llExampleWeb;

  @NonNull
  public final android.widget.LinearLayout llIds;

  @NonNull
  public final android.widget.TextView tvAppendHideNav;

  @NonNull
  public final android.widget.TextView tvAppendStatPageName;

  @NonNull
  public final android.widget.TextView tvAppendTitle;

  @NonNull
  public final android.widget.TextView tvDev;

  @NonNull
  public final android.widget.TextView tvDeviceId;

  @NonNull
  public final android.widget.TextView tvGetAdConfig;

  @NonNull
  public final android.widget.TextView tvIsAdConfig;

  @NonNull
  public final android.widget.TextView tvJumpScheme;

  @NonNull
  public final android.widget.TextView tvJumpWeb;

  @NonNull
  public final android.widget.TextView tvLogOff;

  @NonNull
  public final android.widget.TextView tvLogOn;

  @NonNull
  public final android.widget.TextView tvOaid;

  @NonNull
  public final android.widget.TextView tvPickAlbum;

  @NonNull
  public final android.widget.TextView tvProd;

  @NonNull
  public final android.widget.TextView tvTakePhoto;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvWalleInfo;

  /**
   * Arguments bind by position, and most of them share the TextView type, so swapping two still
   * compiles but puts a view in the wrong field.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, android.widget.TextView abA, android.widget.TextView abB, android.widget.TextView abC, android.widget.TextView abD, android.widget.TextView adLogOff, android.widget.TextView adLogOn, android.widget.EditText etScheme, android.widget.EditText etWeb, android.widget.ImageView ivPickedImg, android.widget.ImageView ivRandomDid, android.widget.LinearLayout llExampleScheme, android.widget.LinearLayout llExampleWeb, android.widget.LinearLayout llIds, android.widget.TextView tvAppendHideNav, android.widget.TextView tvAppendStatPageName, android.widget.TextView tvAppendTitle, android.widget.TextView tvDev, android.widget.TextView tvDeviceId, android.widget.TextView tvGetAdConfig, android.widget.TextView tvIsAdConfig, android.widget.TextView tvJumpScheme, android.widget.TextView tvJumpWeb, android.widget.TextView tvLogOff, android.widget.TextView tvLogOn, android.widget.TextView tvOaid, android.widget.TextView tvPickAlbum, android.widget.TextView tvProd, android.widget.TextView tvTakePhoto, android.widget.TextView tvUserId, android.widget.TextView tvWalleInfo) {
    // The last argument is the number of observable fields the binding tracks; this class declares
    // no bindable variables, so it is 0.
    super(_bindingComponent, _root, 0);
    // These are plain stores with no null checks, so the @NonNull promise rests on the views
    // passed in.
    this.abA = abA;
    this.abB = abB;
    this.abC = abC;
    this.abD = abD;
    this.adLogOff = adLogOff;
    this.adLogOn = adLogOn;
    this.etScheme = etScheme;
    this.etWeb = etWeb;
    this.ivPickedImg = ivPickedImg;
    this.ivRandomDid = ivRandomDid;
    this.llExampleScheme = llExampleScheme;
    this.llExampleWeb = llExampleWeb;
    this.llIds = llIds;
    this.tvAppendHideNav = tvAppendHideNav;
    this.tvAppendStatPageName = tvAppendStatPageName;
    this.tvAppendTitle = tvAppendTitle;
    this.tvDev = tvDev;
    this.tvDeviceId = tvDeviceId;
    this.tvGetAdConfig = tvGetAdConfig;
    this.tvIsAdConfig = tvIsAdConfig;
    this.tvJumpScheme = tvJumpScheme;
    this.tvJumpWeb = tvJumpWeb;
    this.tvLogOff = tvLogOff;
    this.tvLogOn = tvLogOn;
    this.tvOaid = tvOaid;
    this.tvPickAlbum = tvPickAlbum;
    this.tvProd = tvProd;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUserId = tvUserId;
    this.tvWalleInfo = tvWalleInfo;
  }

  /**
   * Inflates activity_debug; with attachToRoot true and a non-null root the view is added to root,
   * and with false root only supplies layout params.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params apply; the caller
   * adds the root view itself.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_debug; the cast assumes the lookup by layout id
   * yields this class.
   */
  public static ActivityDebugBinding bind(@NonNull View view) {
    return (ActivityDebugBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_debug);
  }
}
