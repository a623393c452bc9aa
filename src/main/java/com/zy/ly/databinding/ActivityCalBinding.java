/*
 * Binds the activity_cal layout, which exposes only its LinearLayout root. inflate creates the
 * tree, and bind wraps it without looking up any children.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.ly.R;

public final class ActivityCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach pattern as the other bindings: inflate unattached, then call addView when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalBinding bind(@NonNull View rootView) {
    // The only check bind makes is for a null root. A root of another type fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityCalBinding((LinearLayout) rootView);
  }
}
