/*
 * Binds the fragment_fx layout: a LinearLayout root that holds the FrameLayout adContainer and
 * three TextViews, tvFx1, tvFx2 and tvFx3. inflate builds the tree and passes its root to bind.
 * bind requires all four children and otherwise throws, so callers can use every public field
 * without null checks. The instance keeps the root it was bound to and returns it from getRoot.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

/**
 * View binding for fragment_fx.
 */
public final class FragmentFxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvFx1;

  @NonNull
  public final TextView tvFx2;

  @NonNull
  public final TextView tvFx3;

  private FragmentFxBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView tvFx1, @NonNull TextView tvFx2, @NonNull TextView tvFx3) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tvFx1 = tvFx1;
    this.tvFx2 = tvFx2;
    this.tvFx3 = tvFx3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. addView attaches
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out leaves id on the first child not
    // found. For example, id ends on tvFx2 when tvFx1 exists but tvFx2 does not.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tvFx1;
      TextView tvFx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFx1 == null) {
        break missingId;
      }

      id = R.id.tvFx2;
      TextView tvFx2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFx2 == null) {
        break missingId;
      }

      id = R.id.tvFx3;
      TextView tvFx3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFx3 == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null views; the root must be a
      // LinearLayout.
      return new FragmentFxBinding((LinearLayout) rootView, adContainer, tvFx1, tvFx2, tvFx3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
