/*
 * Binds the activity_money_info layout to an ImageView, a RecyclerView and four TextViews under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by ID and builds
 * the binding only when all six exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

public final class ActivityMoneyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivL;

  /**
   * An AndroidX RecyclerView; the layout must declare this class under recyClerView for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityMoneyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivL,
      @NonNull RecyclerView recyClerView, @NonNull TextView tvCheck, @NonNull TextView tvP,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.recyClerView = recyClerView;
    this.tvCheck = tvCheck;
    this.tvP = tvP;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no container to apply to
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_money_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyInfoBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID here, so the error path can name the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.recyClerView;
      RecyclerView recyClerView = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is tested only now, after all lookups have passed.
      return new ActivityMoneyInfoBinding((LinearLayout) rootView, ivL, recyClerView, tvCheck, tvP,
          tvPrice, tvTitle);
    }
    // Reached only through a break; a layout lacking tvTitle, for example, yields a message naming
    // the tvTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
