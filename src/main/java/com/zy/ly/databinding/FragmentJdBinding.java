/*
 * Binds the small fragment_jd layout: a LinearLayout root that contains the linearSearch container
 * and the list recyClerView1. inflate inflates the layout and delegates to bind. bind resolves
 * both children and either returns a complete binding or throws with the missing id's name.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

/**
 * View binding for fragment_jd.
 */
public final class FragmentJdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recyClerView1;

  private FragmentJdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearSearch,
      @NonNull RecyclerView recyClerView1) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.recyClerView1 = recyClerView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind sees the layout root. An explicit addView attaches
    // it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdBinding bind(@NonNull View rootView) {
    int id;
    // If linearSearch is missing, recyClerView1 is never looked up and the message names
    // linearSearch.
    missingId: {
      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recyClerView1;
      RecyclerView recyClerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView1 == null) {
        break missingId;
      }

      // Reached only when both children are found; a root that is not a LinearLayout fails the
      // cast.
      return new FragmentJdBinding((LinearLayout) rootView, linearSearch, recyClerView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
