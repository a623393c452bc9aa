/*
 * Binds the activity_money_check layout to ten child views: a PieChart from the MPAndroidChart
 * library and nine ImageView and TextView references. inflate creates the tree, bind finds each
 * view by ID under the LinearLayout root, and the private constructor stores them in final fields.
 * A binding thus reflects exactly one inflated tree. A layout lacking any of these IDs makes bind
 * throw.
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

import com.github.mikephil.charting.charts.PieChart;
import com.zy.ly.R;

public final class ActivityMoneyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivL;

  /**
   * Typed to the chart library's PieChart; the layout must declare that class under this ID, since
   * the lookup in bind casts to it.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  @NonNull
  public final TextView tvTxt5;

  @NonNull
  public final TextView tvTxt6;

  /**
   * Private; bind is the only caller and supplies views it has already checked.
   */
  private ActivityMoneyCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivL,
      @NonNull PieChart pieChart, @NonNull TextView tvEmpty, @NonNull TextView tvPrice,
      @NonNull TextView tvTxt1, @NonNull TextView tvTxt2, @NonNull TextView tvTxt3,
      @NonNull TextView tvTxt4, @NonNull TextView tvTxt5, @NonNull TextView tvTxt6) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.pieChart = pieChart;
    this.tvEmpty = tvEmpty;
    this.tvPrice = tvPrice;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
    this.tvTxt5 = tvTxt5;
    this.tvTxt6 = tvTxt6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suits an activity that then passes getRoot() to setContentView; no parent is involved, so
   * nothing is attached.
   */
  @NonNull
  public static ActivityMoneyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because inflating with attachToRoot true
    // would return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_money_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyCheckBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence. If the layout lacks, say, tvTxt4, the lookups before it
    // succeed, the block exits at tvTxt4, and id still equals R.id.tvTxt4 for the message.
    missingId: {
      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // If the view under this ID is not a PieChart, the assignment fails with a
      // ClassCastException rather than yielding null.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvTxt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tvTxt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.tvTxt4;
      TextView tvTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt4 == null) {
        break missingId;
      }

      id = R.id.tvTxt5;
      TextView tvTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt5 == null) {
        break missingId;
      }

      id = R.id.tvTxt6;
      TextView tvTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt6 == null) {
        break missingId;
      }

      return new ActivityMoneyCheckBinding((LinearLayout) rootView, ivL, pieChart, tvEmpty, tvPrice,
          tvTxt1, tvTxt2, tvTxt3, tvTxt4, tvTxt5, tvTxt6);
    }
    // getResourceName gives the full package:type/entry name for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
