/*
 * Binds the bottom_dialog_time1 layout, which pairs the bottomSheet container and the tvC and tvQ
 * text views with two WheelPicker views. Both inflate overloads lead to bind, which looks up the
 * five children by ID in a fixed order. It returns a binding only when every lookup succeeds; the
 * first missing child stops bind with an exception that names it.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.ly.R;

public final class BottomDialogTime1Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns it, and it is the view added to
   * the parent when inflate attaches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final WheelPicker tvWheelPicker1;

  @NonNull
  public final WheelPicker tvWheelPicker2;

  private BottomDialogTime1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvC, @NonNull TextView tvQ,
      @NonNull WheelPicker tvWheelPicker1, @NonNull WheelPicker tvWheelPicker2) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvC = tvC;
    this.tvQ = tvQ;
    this.tvWheelPicker1 = tvWheelPicker1;
    this.tvWheelPicker2 = tvWheelPicker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTime1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it only when asked. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_dialog_time1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTime1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.tvC;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker1;
      // findChildViewById searches only the root's descendants, so the root itself cannot satisfy
      // this lookup even if it carries the ID.
      WheelPicker tvWheelPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker1 == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker2;
      WheelPicker tvWheelPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker2 == null) {
        break missingId;
      }

      return new BottomDialogTime1Binding((LinearLayout) rootView, bottomSheet, tvC, tvQ,
          tvWheelPicker1, tvWheelPicker2);
    }
    // Turns the ID left by the failed lookup into its full resource name, for example
    // package:id/tvWheelPicker2 when only the second picker is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
