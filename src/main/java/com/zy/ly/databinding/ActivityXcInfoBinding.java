/*
 * Holds typed references to the views of the activity_xc_info layout, built by static factories
 * that call the data binding library with R.layout.activity_xc_info. Most views form groups
 * numbered by day from 1 to 8, next to a title bar, a NestedScrollView, and a layerPermission
 * panel with its title and description text. The groups are not uniform: days 1 and 2 have no
 * clDay container, day 1 has no Way icon and no Time1 text, and there are seven viewLineDay views
 * for eight days. Code that loops over days must therefore special-case the low numbers and day 8.
 * The overloads without a component substitute DataBindingUtil.getDefaultComponent() and cast
 * whatever binding the library creates for the layout.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.ly.R;

public abstract class ActivityXcInfoBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout containers start at day 3, so days 1 and 2 have no clDayN field, and
   * hiding a whole day through its container works only for days 3 to 8.
   */
  @NonNull
  public final ConstraintLayout clDay3;

  @NonNull
  public final ConstraintLayout clDay4;

  @NonNull
  public final ConstraintLayout clDay5;

  @NonNull
  public final ConstraintLayout clDay6;

  @NonNull
  public final ConstraintLayout clDay7;

  @NonNull
  public final ConstraintLayout clDay8;

  @NonNull
  public final ConstraintLayout cons;

  /**
   * Day 1 has only this icon, while days 2 to 8 each pair an ivDayN with an ivDayNWay.
   */
  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay2Way;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivDay3Way;

  @NonNull
  public final ImageView ivDay4;

  @NonNull
  public final ImageView ivDay4Way;

  @NonNull
  public final ImageView ivDay5;

  @NonNull
  public final ImageView ivDay5Way;

  @NonNull
  public final ImageView ivDay6;

  @NonNull
  public final ImageView ivDay6Way;

  @NonNull
  public final ImageView ivDay7;

  @NonNull
  public final ImageView ivDay7Way;

  @NonNull
  public final ImageView ivDay8;

  @NonNull
  public final ImageView ivDay8Way;

  /**
   * Shares its name with ActivityXcBinding.ivL, but it is found in a different layout, so each
   * binding holds its own view.
   */
  @NonNull
  public final ImageView ivL;

  /**
   * Typed as a ConstraintLayout, and together with tvPermissionTitle and tvPermissionDes it makes
   * up the permission group.
   */
  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final ConstraintLayout linearContent;

  /**
   * An androidx.core NestedScrollView, which can act as both parent and child in nested scrolling.
   */
  @NonNull
  public final NestedScrollView nest;

  /**
   * Day 1 has three TextViews, and each day from 2 on adds a Time1 field, giving four.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay1Name;

  @NonNull
  public final TextView tvDay1Time;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay2Name;

  @NonNull
  public final TextView tvDay2Time;

  /**
   * The first Time1 field; the pattern repeats up to tvDay8Time1, and day 1 has no counterpart.
   */
  @NonNull
  public final TextView tvDay2Time1;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay3Name;

  @NonNull
  public final TextView tvDay3Time;

  @NonNull
  public final TextView tvDay3Time1;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay4Name;

  @NonNull
  public final TextView tvDay4Time;

  @NonNull
  public final TextView tvDay4Time1;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay5Name;

  @NonNull
  public final TextView tvDay5Time;

  @NonNull
  public final TextView tvDay5Time1;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay6Name;

  @NonNull
  public final TextView tvDay6Time;

  @NonNull
  public final TextView tvDay6Time1;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvDay7Name;

  @NonNull
  public final TextView tvDay7Time;

  @NonNull
  public final TextView tvDay7Time1;

  @NonNull
  public final TextView tvDay8;

  @NonNull
  public final TextView tvDay8Name;

  @NonNull
  public final TextView tvDay8Time;

  @NonNull
  public final TextView tvDay8Time1;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  /**
   * Numbered 1 to 7, one short of the day groups, so a lookup by day index finds no line view for
   * day 8.
   */
  @NonNull
  public final View viewLineDay1;

  @NonNull
  public final View viewLineDay2;

  @NonNull
  public final View viewLineDay3;

  @NonNull
  public final View viewLineDay4;

  @NonNull
  public final View viewLineDay5;

  @NonNull
  public final View viewLineDay6;

  @NonNull
  public final View viewLineDay7;

  /**
   * Parameters are ordered alphabetically by field name, not by day, so tvDay2Time1 comes right
   * after tvDay2Time. Because the per-day TextViews share a type, swapping two positional
   * arguments still compiles and binds the wrong view.
   */
  public ActivityXcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDay3, ConstraintLayout clDay4, ConstraintLayout clDay5,
      ConstraintLayout clDay6, ConstraintLayout clDay7, ConstraintLayout clDay8,
      ConstraintLayout cons, ImageView ivDay1, ImageView ivDay2, ImageView ivDay2Way,
      ImageView ivDay3, ImageView ivDay3Way, ImageView ivDay4, ImageView ivDay4Way,
      ImageView ivDay5, ImageView ivDay5Way, ImageView ivDay6, ImageView ivDay6Way,
      ImageView ivDay7, ImageView ivDay7Way, ImageView ivDay8, ImageView ivDay8Way, ImageView ivL,
      ConstraintLayout layerPermission, ConstraintLayout linearContent, NestedScrollView nest,
      TextView tvDay1, TextView tvDay1Name, TextView tvDay1Time, TextView tvDay2,
      TextView tvDay2Name, TextView tvDay2Time, TextView tvDay2Time1, TextView tvDay3,
      TextView tvDay3Name, TextView tvDay3Time, TextView tvDay3Time1, TextView tvDay4,
      TextView tvDay4Name, TextView tvDay4Time, TextView tvDay4Time1, TextView tvDay5,
      TextView tvDay5Name, TextView tvDay5Time, TextView tvDay5Time1, TextView tvDay6,
      TextView tvDay6Name, TextView tvDay6Time, TextView tvDay6Time1, TextView tvDay7,
      TextView tvDay7Name, TextView tvDay7Time, TextView tvDay7Time1, TextView tvDay8,
      TextView tvDay8Name, TextView tvDay8Time, TextView tvDay8Time1, TextView tvPermissionDes,
      TextView tvPermissionTitle, TextView tvPost, TextView tvTitle, View viewLineDay1,
      View viewLineDay2, View viewLineDay3, View viewLineDay4, View viewLineDay5,
      View viewLineDay6, View viewLineDay7) {
    // _localFieldCount passes unchanged to the base class, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDay3 = clDay3;
    this.clDay4 = clDay4;
    this.clDay5 = clDay5;
    this.clDay6 = clDay6;
    this.clDay7 = clDay7;
    this.clDay8 = clDay8;
    this.cons = cons;
    this.ivDay1 = ivDay1;
    this.ivDay2 = ivDay2;
    this.ivDay2Way = ivDay2Way;
    this.ivDay3 = ivDay3;
    this.ivDay3Way = ivDay3Way;
    this.ivDay4 = ivDay4;
    this.ivDay4Way = ivDay4Way;
    this.ivDay5 = ivDay5;
    this.ivDay5Way = ivDay5Way;
    this.ivDay6 = ivDay6;
    this.ivDay6Way = ivDay6Way;
    this.ivDay7 = ivDay7;
    this.ivDay7Way = ivDay7Way;
    this.ivDay8 = ivDay8;
    this.ivDay8Way = ivDay8Way;
    this.ivL = ivL;
    this.layerPermission = layerPermission;
    this.linearContent = linearContent;
    this.nest = nest;
    this.tvDay1 = tvDay1;
    this.tvDay1Name = tvDay1Name;
    this.tvDay1Time = tvDay1Time;
    this.tvDay2 = tvDay2;
    this.tvDay2Name = tvDay2Name;
    this.tvDay2Time = tvDay2Time;
    this.tvDay2Time1 = tvDay2Time1;
    this.tvDay3 = tvDay3;
    this.tvDay3Name = tvDay3Name;
    this.tvDay3Time = tvDay3Time;
    this.tvDay3Time1 = tvDay3Time1;
    this.tvDay4 = tvDay4;
    this.tvDay4Name = tvDay4Name;
    this.tvDay4Time = tvDay4Time;
    this.tvDay4Time1 = tvDay4Time1;
    this.tvDay5 = tvDay5;
    this.tvDay5Name = tvDay5Name;
    this.tvDay5Time = tvDay5Time;
    this.tvDay5Time1 = tvDay5Time1;
    this.tvDay6 = tvDay6;
    this.tvDay6Name = tvDay6Name;
    this.tvDay6Time = tvDay6Time;
    this.tvDay6Time1 = tvDay6Time1;
    this.tvDay7 = tvDay7;
    this.tvDay7Name = tvDay7Name;
    this.tvDay7Time = tvDay7Time;
    this.tvDay7Time1 = tvDay7Time1;
    this.tvDay8 = tvDay8;
    this.tvDay8Name = tvDay8Name;
    this.tvDay8Time = tvDay8Time;
    this.tvDay8Time1 = tvDay8Time1;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.viewLineDay1 = viewLineDay1;
    this.viewLineDay2 = viewLineDay2;
    this.viewLineDay3 = viewLineDay3;
    this.viewLineDay4 = viewLineDay4;
    this.viewLineDay5 = viewLineDay5;
    this.viewLineDay6 = viewLineDay6;
    this.viewLineDay7 = viewLineDay7;
  }

  public static ActivityXcInfoBinding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists, using the default component, so callers get the
    // typed fields without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lets the inflater build matching layout params, and attachToRoot decides whether the
    // result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes activity_xc_info maps to a subclass of this class, and a different mapping
    // throws ClassCastException.
    return (ActivityXcInfoBinding)bind(component, view, R.layout.activity_xc_info);
  }

  @Deprecated
  @NonNull
  public static ActivityXcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, so the layout id must name the layout whose views this class
    // declares.
    return (ActivityXcInfoBinding)inflateInternal(inflater, R.layout.activity_xc_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent-derived layout params and no attachment, so the caller
    // must place the root view itself, for example through setContentView.
    return (ActivityXcInfoBinding)inflateInternal(inflater, R.layout.activity_xc_info, null, false, component);
  }
}
