/*
 * Binds the activity_city layout. It holds the LinearLayout root plus an EditText, an ImageView,
 * two RecyclerViews, a RelativeLayout, a LinearLayout named sideBar and a TextView. inflate builds
 * the tree and passes it to bind, which resolves each child by id in a fixed order and fails on
 * the first one missing. Callers use the public final fields directly, and none of them can be
 * null once construction succeeds.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final RelativeLayout rely;

  @NonNull
  public final LinearLayout sideBar;

  @NonNull
  public final TextView tvLetterHint;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivL, @NonNull RecyclerView recy1, @NonNull RecyclerView recyClerView,
      @NonNull RelativeLayout rely, @NonNull LinearLayout sideBar, @NonNull TextView tvLetterHint) {
    this.rootView = rootView;
    this.et = et;
    this.ivL = ivL;
    this.recy1 = recy1;
    this.recyClerView = recyClerView;
    this.rely = rely;
    this.sideBar = sideBar;
    this.tvLetterHint = tvLetterHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. Attaching happens
    // through addView below, which is why a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the error path after the block reports
    // exactly which child was missing. For example, a layout that lacks tvLetterHint throws an
    // error naming that id, even though the six lookups before it succeeded.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.recy1;
      RecyclerView recy1 = ViewBindings.findChildViewById(rootView, id);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.recyClerView;
      RecyclerView recyClerView = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView == null) {
        break missingId;
      }

      id = R.id.rely;
      RelativeLayout rely = ViewBindings.findChildViewById(rootView, id);
      if (rely == null) {
        break missingId;
      }

      // sideBar is typed as LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass of it.
      id = R.id.sideBar;
      LinearLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvLetterHint;
      TextView tvLetterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterHint == null) {
        break missingId;
      }

      // The root cast requires the root view of activity_city to be a LinearLayout.
      return new ActivityCityBinding((LinearLayout) rootView, et, ivL, recy1, recyClerView, rely,
          sideBar, tvLetterHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
