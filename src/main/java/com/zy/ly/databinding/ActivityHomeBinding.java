/*
 * Binds the activity_home layout. It has four tabs, each made of a LinearLayout container, an
 * ImageView and a TextView, plus a ViewPager, all under a LinearLayout root. inflate creates the
 * tree and hands it to bind, which resolves all thirteen children by id in a fixed order. bind
 * stops at the first missing child with a NullPointerException that names its resource. The tab
 * views are exposed as separate numbered fields, so code that drives the tabs must refer to each
 * ivTabN, tvTabN and linearTabN by name.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zy.ly.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout linearTab1;

  @NonNull
  public final LinearLayout linearTab2;

  @NonNull
  public final LinearLayout linearTab3;

  @NonNull
  public final LinearLayout linearTab4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * The ViewPager sits next to the tab views, but this class does not connect them, so linking tab
   * taps to page changes is up to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull LinearLayout linearTab1, @NonNull LinearLayout linearTab2,
      @NonNull LinearLayout linearTab3, @NonNull LinearLayout linearTab4, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.linearTab1 = linearTab1;
    this.linearTab2 = linearTab2;
    this.linearTab3 = linearTab3;
    this.linearTab4 = linearTab4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the returned view. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivTab1-4, then linearTab1-4, then tvTab1-4, then viewPager, and the
    // first missing view decides the error. For example, if both tvTab2 and viewPager are absent,
    // the message names tvTab2.
    missingId: {
      id = R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ivTab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ivTab4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.linearTab1;
      LinearLayout linearTab1 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab1 == null) {
        break missingId;
      }

      id = R.id.linearTab2;
      LinearLayout linearTab2 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab2 == null) {
        break missingId;
      }

      id = R.id.linearTab3;
      LinearLayout linearTab3 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab3 == null) {
        break missingId;
      }

      id = R.id.linearTab4;
      LinearLayout linearTab4 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen children are non-null here, and the cast of rootView assumes the layout root
      // is a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, ivTab1, ivTab2, ivTab3, ivTab4,
          linearTab1, linearTab2, linearTab3, linearTab4, tvTab1, tvTab2, tvTab3, tvTab4,
          viewPager);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points to
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
