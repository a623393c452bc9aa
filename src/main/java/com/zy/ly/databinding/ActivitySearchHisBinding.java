/*
 * Binds the activity_search_his layout to eleven typed views under a LinearLayout root: an
 * EditText, a FlowLayout from the app's own view package, two ImageViews, a LinearLayout and six
 * TextViews, tvHot1 to tvHot6. Either inflate overload builds the tree and ends in bind, which
 * looks up each ID in order and calls the private constructor only when all are found. Fields are
 * final, so one binding always refers to one tree. A missing ID makes bind throw instead.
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

import com.zy.ly.view.FlowLayout;
import com.zy.ly.R;

/**
 * View binding for activity_search_his.
 */
public final class ActivitySearchHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * Typed as com.zy.ly.view.FlowLayout; the layout must declare that class under flowLayout1,
   * since the lookup in bind casts to it.
   */
  @NonNull
  public final FlowLayout flowLayout1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHot3;

  @NonNull
  public final TextView tvHot4;

  @NonNull
  public final TextView tvHot5;

  @NonNull
  public final TextView tvHot6;

  /**
   * Private so that every public field is known to be non-null; bind is the only caller.
   */
  private ActivitySearchHisBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FlowLayout flowLayout1, @NonNull ImageView ivDelete, @NonNull ImageView ivL,
      @NonNull LinearLayout linear1, @NonNull TextView tvHot1, @NonNull TextView tvHot2,
      @NonNull TextView tvHot3, @NonNull TextView tvHot4, @NonNull TextView tvHot5,
      @NonNull TextView tvHot6) {
    this.rootView = rootView;
    this.et = et;
    this.flowLayout1 = flowLayout1;
    this.ivDelete = ivDelete;
    this.ivL = ivL;
    this.linear1 = linear1;
    this.tvHot1 = tvHot1;
    this.tvHot2 = tvHot2;
    this.tvHot3 = tvHot3;
    this.tvHot4 = tvHot4;
    this.tvHot5 = tvHot5;
    this.tvHot6 = tvHot6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits an activity that passes getRoot() to setContentView; no parent is used and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater create layout params for the root. Attaching is left
    // to the check below, so root stays the layout's top view.
    View root = inflater.inflate(R.layout.activity_search_his, parent, false);
    // attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHisBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds null breaks out of this labeled block with id still set, so the code
    // after it knows which view was absent.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.flowLayout1;
      // If the view under this ID is not a FlowLayout, the assignment throws ClassCastException
      // rather than giving null.
      FlowLayout flowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout1 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.tvHot1;
      TextView tvHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot1 == null) {
        break missingId;
      }

      id = R.id.tvHot2;
      TextView tvHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot2 == null) {
        break missingId;
      }

      id = R.id.tvHot3;
      TextView tvHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot3 == null) {
        break missingId;
      }

      id = R.id.tvHot4;
      TextView tvHot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot4 == null) {
        break missingId;
      }

      id = R.id.tvHot5;
      TextView tvHot5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot5 == null) {
        break missingId;
      }

      id = R.id.tvHot6;
      TextView tvHot6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot6 == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, so a different root type fails after all
      // eleven lookups succeed.
      return new ActivitySearchHisBinding((LinearLayout) rootView, et, flowLayout1, ivDelete, ivL,
          linear1, tvHot1, tvHot2, tvHot3, tvHot4, tvHot5, tvHot6);
    }
    // Reached only through a break. For a layout without tvHot6, the first ten lookups pass and
    // the message names the tvHot6 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
