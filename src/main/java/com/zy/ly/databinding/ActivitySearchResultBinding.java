/*
 * Holds typed references to the views of the activity_search_result layout: a LinearLayout root
 * that contains ivL, linearEmpty, recyClerView and tv. Both inflate overloads end in bind, which
 * looks up each required child by id and builds an instance only when all four are found. If one
 * is missing, bind throws and names the first missing id. The fields are final and set once in the
 * private constructor, so a binding always matches the view tree it was bound to.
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

/**
 * View binding for activity_search_result.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final TextView tv;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivL,
      @NonNull LinearLayout linearEmpty, @NonNull RecyclerView recyClerView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.linearEmpty = linearEmpty;
    this.recyClerView = recyClerView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below does
    // the attaching, so bind always receives the layout's own root rather than parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. id always holds the last
    // id tried, so the exception names the first missing view in lookup order.
    missingId: {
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

      id = R.id.recyClerView;
      RecyclerView recyClerView = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySearchResultBinding((LinearLayout) rootView, ivL, linearEmpty,
          recyClerView, tv);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
