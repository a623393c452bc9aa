/*
 * Binds the activity_money_list layout to two ImageViews, a LinearLayout, a RecyclerView and a
 * TextView under a LinearLayout root. inflate turns R.layout.activity_money_list into a tree and
 * hands its root to bind. bind looks up all five views by ID and passes them to the private
 * constructor, or throws naming the first one that is absent.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

public final class ActivityMoneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyCler;

  @NonNull
  public final TextView tvEmpty;

  private ActivityMoneyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivL, @NonNull LinearLayout linearEmpty, @NonNull RecyclerView recyCler,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivL = ivL;
    this.linearEmpty = linearEmpty;
    this.recyCler = recyCler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_list, parent, false);
    // attachToParent requires a non-null parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, ivAdd through tvEmpty. id keeps the last ID tried, so a break
    // leaves it pointing at the absent view.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.linearEmpty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.recyCler;
      // A view under this ID that is not a RecyclerView makes the assignment throw
      // ClassCastException instead of returning null.
      RecyclerView recyCler = ViewBindings.findChildViewById(rootView, id);
      if (recyCler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityMoneyListBinding((LinearLayout) rootView, ivAdd, ivL, linearEmpty,
          recyCler, tvEmpty);
    }
    // Only reached via break, since the success path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
