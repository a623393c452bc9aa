/*
 * Collects the ten named child views of the activity_xc_add layout under its LinearLayout root.
 * They are two EditText inputs (etStart, etEnd), the image ivL, two LinearLayout containers
 * (linearAddXc, linearList) and five TextViews. Every instance is created through bind, either
 * directly or via inflate. bind refuses to build a partial object: it looks the views up one by
 * one in alphabetical field order and throws on the first one that is absent. The constructor only
 * stores references and never reads or changes view state.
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

/**
 * View binding for activity_xc_add.
 */
public final class ActivityXcAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout linearAddXc;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView tvEndDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The argument order matches bind's lookup order and must stay aligned with the call at the end
   * of bind. Several parameters share a type, so a swap would still compile and would bind the
   * wrong views.
   */
  private ActivityXcAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etEnd,
      @NonNull EditText etStart, @NonNull ImageView ivL, @NonNull LinearLayout linearAddXc,
      @NonNull LinearLayout linearList, @NonNull TextView tvEndDuration,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndWay, @NonNull TextView tvSave,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.ivL = ivL;
    this.linearAddXc = linearAddXc;
    this.linearList = linearList;
    this.tvEndDuration = tvEndDuration;
    this.tvEndTime = tvEndTime;
    this.tvEndWay = tvEndWay;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXcAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form forwards a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXcAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflate; parent only provides layout params. The addView
    // below attaches when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_xc_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXcAddBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, the label keeps a single error exit. id is overwritten before each lookup,
    // so if tvEndWay is missing, the message names tvEndWay even when later views such as tvSave
    // are also absent.
    missingId: {
      id = R.id.etEnd;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.etStart;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.linearAddXc;
      LinearLayout linearAddXc = ViewBindings.findChildViewById(rootView, id);
      if (linearAddXc == null) {
        break missingId;
      }

      id = R.id.linearList;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.tvEndDuration;
      TextView tvEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDuration == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndWay;
      TextView tvEndWay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWay == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The order here must match the constructor's parameters. The LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityXcAddBinding((LinearLayout) rootView, etEnd, etStart, ivL, linearAddXc,
          linearList, tvEndDuration, tvEndTime, tvEndWay, tvSave, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
