/*
 * Exposes the views of the fragment_home layout under a LinearLayout root. These are ivEmpty and
 * tvEmpty, the linearSearch container, two RecyclerViews (recyClerView and recyClerView1), and the
 * TextViews tvAdd and tvCity. Both inflate overloads end in bind, which checks seven children by
 * id and builds the binding only when all of them are present. A missing view becomes a
 * NullPointerException that names its id.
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
 * View binding for fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final RecyclerView recyClerView1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmpty;

  /**
   * recyClerView and recyClerView1 are both RecyclerView parameters. Swapping them in the call
   * from bind would still compile and would bind each field to the other list.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout linearSearch, @NonNull RecyclerView recyClerView,
      @NonNull RecyclerView recyClerView1, @NonNull TextView tvAdd, @NonNull TextView tvCity,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.linearSearch = linearSearch;
    this.recyClerView = recyClerView;
    this.recyClerView1 = recyClerView1;
    this.tvAdd = tvAdd;
    this.tvCity = tvCity;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. With attachToParent true, the root is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from ivEmpty through tvEmpty. id tracks the current one so the
    // error path can name the first absent view.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recyClerView;
      RecyclerView recyClerView = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView == null) {
        break missingId;
      }

      id = R.id.recyClerView1;
      RecyclerView recyClerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView1 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; the root cast requires a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, ivEmpty, linearSearch, recyClerView,
          recyClerView1, tvAdd, tvCity, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
