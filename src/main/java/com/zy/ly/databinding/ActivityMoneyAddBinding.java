/*
 * Binds the activity_money_add layout, rooted in a LinearLayout, to two EditText fields, an
 * ImageView and three TextViews. Callers inflate through either inflate overload, both of which
 * end in bind, and then read the public fields. The binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

public final class ActivityMoneyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etZc;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvP;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private ActivityMoneyAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etZc, @NonNull ImageView ivL, @NonNull TextView tvDate,
      @NonNull TextView tvFl, @NonNull TextView tvP) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etZc = etZc;
    this.ivL = ivL;
    this.tvDate = tvDate;
    this.tvFl = tvFl;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_add, parent, false);
    // Attaching after inflation, not inside inflate, keeps root pointing at the layout's own top
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyAddBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a failed one, it identifies exactly which view
    // was absent.
    int id;
    // A break from any check skips the constructor call and lands on the exception below; the
    // lookup order matches the field order.
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etZc;
      EditText etZc = ViewBindings.findChildViewById(rootView, id);
      if (etZc == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      // The root type is only tested here, after all lookups, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ActivityMoneyAddBinding((LinearLayout) rootView, etPrice, etZc, ivL, tvDate, tvFl,
          tvP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
