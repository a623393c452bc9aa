/*
 * Binds the activity_fk layout to two EditTexts, an ImageView and a TextView under a LinearLayout
 * root. inflate hands the tree to bind, which looks up the four children in order. If one is
 * missing, bind throws a NullPointerException naming the first missing id; otherwise it returns a
 * binding whose fields are all non-null.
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

public final class ActivityFkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final TextView tvB;

  private ActivityFkBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull ImageView ivL, @NonNull TextView tvB) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.ivL = ivL;
    this.tvB = tvB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFkBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFkBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the error code below,
    // carrying the failing id. For example, if et1 is found but et2 is missing, the error reports
    // et2.
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      // The fields are final, so the binding cannot be pointed at other views after this.
      return new ActivityFkBinding((LinearLayout) rootView, et1, et2, ivL, tvB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
