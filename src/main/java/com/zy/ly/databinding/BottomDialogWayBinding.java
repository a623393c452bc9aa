/*
 * inflate creates the bottom_dialog_way view tree and hands its root to bind. bind finds
 * bottomSheet, recyClerView, tvC and tvQ in that order, and the first one not found ends bind with
 * a NullPointerException carrying its resource name, so a returned binding never holds null.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

/**
 * View binding for bottom_dialog_way, with a RecyclerView below the row that holds the tvC and tvQ text views. The
 * root must be a LinearLayout, and all four child views are required.
 */
public final class BottomDialogWayBinding implements ViewBinding {
  /**
   * The same view given to bind. getRoot returns it, and when inflate attaches, this is the view
   * added to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvQ;

  private BottomDialogWayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull RecyclerView recyClerView, @NonNull TextView tvC, @NonNull TextView tvQ) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.recyClerView = recyClerView;
    this.tvC = tvC;
    this.tvQ = tvQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a given parent only supplies layout params; the view joins it through addView
    // below.
    View root = inflater.inflate(R.layout.bottom_dialog_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.recyClerView;
      // Checked second, so if bottomSheet is also missing the message names bottomSheet, not
      // recyClerView.
      RecyclerView recyClerView = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView == null) {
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

      // rootView is cast rather than looked up, so a root of another type fails here with
      // ClassCastException.
      return new BottomDialogWayBinding((LinearLayout) rootView, bottomSheet, recyClerView, tvC,
          tvQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
