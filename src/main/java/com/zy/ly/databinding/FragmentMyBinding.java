/*
 * bind is the only place that creates instances, and inflate only inflates fragment_my before
 * calling it. bind looks up each of the three rows by id, stops at the first one missing and
 * throws. A returned binding therefore always has all three TextViews, and getRoot hands back the
 * LinearLayout it was bound to.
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

import com.zy.ly.R;

/**
 * View binding for fragment_my: a LinearLayout root with the rows tvMyFk, tvMyAgreement, tvMyPolicy.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyAgreement;

  @NonNull
  public final TextView tvMyFk;

  @NonNull
  public final TextView tvMyPolicy;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyAgreement,
      @NonNull TextView tvMyFk, @NonNull TextView tvMyPolicy) {
    this.rootView = rootView;
    this.tvMyAgreement = tvMyAgreement;
    this.tvMyFk = tvMyFk;
    this.tvMyPolicy = tvMyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching is a separate addView so that bind always
    // receives the layout root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically: tvMyAgreement, then tvMyFk, then tvMyPolicy. id keeps the one
    // being tried for the error message.
    missingId: {
      id = R.id.tvMyAgreement;
      TextView tvMyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAgreement == null) {
        break missingId;
      }

      id = R.id.tvMyFk;
      TextView tvMyFk = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFk == null) {
        break missingId;
      }

      id = R.id.tvMyPolicy;
      TextView tvMyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPolicy == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, tvMyAgreement, tvMyFk, tvMyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
