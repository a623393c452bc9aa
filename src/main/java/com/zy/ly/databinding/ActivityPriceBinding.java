/*
 * Binds the activity_price layout, a LinearLayout root holding nine EditText fields etP1 to etP9
 * and an ImageView ivL, to typed references. inflate builds the tree and calls bind, which checks
 * each ID in order and hands all ten views to the private constructor. Callers then read or write
 * the fields directly. A layout lacking any of these IDs makes bind throw with that ID's resource
 * name.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

/**
 * View binding for activity_price.
 */
public final class ActivityPriceBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, narrowing the plain View type that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etP1;

  @NonNull
  public final EditText etP2;

  @NonNull
  public final EditText etP3;

  @NonNull
  public final EditText etP4;

  @NonNull
  public final EditText etP5;

  @NonNull
  public final EditText etP6;

  @NonNull
  public final EditText etP7;

  @NonNull
  public final EditText etP8;

  @NonNull
  public final EditText etP9;

  @NonNull
  public final ImageView ivL;

  /**
   * Only bind calls this, after confirming that every EditText and the ImageView exist.
   */
  private ActivityPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etP1,
      @NonNull EditText etP2, @NonNull EditText etP3, @NonNull EditText etP4,
      @NonNull EditText etP5, @NonNull EditText etP6, @NonNull EditText etP7,
      @NonNull EditText etP8, @NonNull EditText etP9, @NonNull ImageView ivL) {
    this.rootView = rootView;
    this.etP1 = etP1;
    this.etP2 = etP2;
    this.etP3 = etP3;
    this.etP4 = etP4;
    this.etP5 = etP5;
    this.etP6 = etP6;
    this.etP7 = etP7;
    this.etP8 = etP8;
    this.etP9 = etP9;
    this.ivL = ivL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_* attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceBinding bind(@NonNull View rootView) {
    int id;
    // The nine EditText lookups run from etP1 to etP9 before ivL. If etP6 is absent, etP1 to etP5
    // are found, the block exits, and id still holds R.id.etP6.
    missingId: {
      id = R.id.etP1;
      EditText etP1 = ViewBindings.findChildViewById(rootView, id);
      if (etP1 == null) {
        break missingId;
      }

      id = R.id.etP2;
      EditText etP2 = ViewBindings.findChildViewById(rootView, id);
      if (etP2 == null) {
        break missingId;
      }

      id = R.id.etP3;
      EditText etP3 = ViewBindings.findChildViewById(rootView, id);
      if (etP3 == null) {
        break missingId;
      }

      id = R.id.etP4;
      EditText etP4 = ViewBindings.findChildViewById(rootView, id);
      if (etP4 == null) {
        break missingId;
      }

      id = R.id.etP5;
      EditText etP5 = ViewBindings.findChildViewById(rootView, id);
      if (etP5 == null) {
        break missingId;
      }

      id = R.id.etP6;
      EditText etP6 = ViewBindings.findChildViewById(rootView, id);
      if (etP6 == null) {
        break missingId;
      }

      id = R.id.etP7;
      EditText etP7 = ViewBindings.findChildViewById(rootView, id);
      if (etP7 == null) {
        break missingId;
      }

      id = R.id.etP8;
      EditText etP8 = ViewBindings.findChildViewById(rootView, id);
      if (etP8 == null) {
        break missingId;
      }

      id = R.id.etP9;
      EditText etP9 = ViewBindings.findChildViewById(rootView, id);
      if (etP9 == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all ten lookups have passed.
      return new ActivityPriceBinding((LinearLayout) rootView, etP1, etP2, etP3, etP4, etP5, etP6,
          etP7, etP8, etP9, ivL);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
