/*
 * Holds typed references to the views of the activity_xc layout and offers static factories that
 * inflate or bind that layout through the data binding library. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_xc and casts the result, so the
 * concrete object is whatever binding the library maps to that layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Fields are final and set once in the constructor, so callers can read them as
 * soon as a factory returns.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.ly.R;
import com.zy.ly.view.FlowLayout;

public abstract class ActivityXcBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowLayoutJd;

  @NonNull
  public final ImageView ivADDjl;

  @NonNull
  public final ImageView ivDeleteDk;

  @NonNull
  public final ImageView ivDeleteQd;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout linearContent1;

  @NonNull
  public final LinearLayout linearContent3;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final RecyclerView recyCler;

  @NonNull
  public final RecyclerView recyClerJd;

  @NonNull
  public final TextView tvAdd;

  /**
   * Declared as an ImageView despite its tv prefix, so code that reads it must not treat it as a
   * TextView.
   */
  @NonNull
  public final ImageView tvAddXc;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab2;

  @NonNull
  public final View viewTab3;

  /**
   * Parameters follow the alphabetical order of the field names, not screen order, and seven of
   * them are TextViews, so swapping two positional arguments still compiles and silently wires the
   * wrong view.
   */
  public ActivityXcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, EditText et3, FlowLayout flowLayout, FlowLayout flowLayoutJd,
      ImageView ivADDjl, ImageView ivDeleteDk, ImageView ivDeleteQd, ImageView ivL,
      LinearLayout linearContent1, LinearLayout linearContent3, LinearLayout linearTab,
      RecyclerView recyCler, RecyclerView recyClerJd, TextView tvAdd, ImageView tvAddXc,
      TextView tvPost, TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTime,
      TextView tvTitle, View viewTab1, View viewTab2, View viewTab3) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.flowLayout = flowLayout;
    this.flowLayoutJd = flowLayoutJd;
    this.ivADDjl = ivADDjl;
    this.ivDeleteDk = ivDeleteDk;
    this.ivDeleteQd = ivDeleteQd;
    this.ivL = ivL;
    this.linearContent1 = linearContent1;
    this.linearContent3 = linearContent3;
    this.linearTab = linearTab;
    this.recyCler = recyCler;
    this.recyClerJd = recyClerJd;
    this.tvAdd = tvAdd;
    this.tvAddXc = tvAddXc;
    this.tvPost = tvPost;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
    this.viewTab3 = viewTab3;
  }

  public static ActivityXcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used to build the top-level layout params, and attachToRoot decides whether the new
    // hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps activity_xc to a subclass of this type, and any other
    // mapping throws ClassCastException here.
    return (ActivityXcBinding)bind(component, view, R.layout.activity_xc);
  }

  @Deprecated
  @NonNull
  public static ActivityXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityXcBinding)inflateInternal(inflater, R.layout.activity_xc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXcBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root, so the caller gets a detached view with
    // no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflater neither resolves layout params against a parent nor
    // attaches the result, so the caller must add the root view itself.
    return (ActivityXcBinding)inflateInternal(inflater, R.layout.activity_xc, null, false, component);
  }
}
