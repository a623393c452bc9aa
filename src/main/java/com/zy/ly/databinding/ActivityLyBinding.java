/*
 * Binds the activity_ly layout, whose root is a FrameLayout, to six typed child views: two
 * EditText fields, an ImageView, a LinearLayout, a RecyclerView and a TextView. inflate creates
 * the tree and delegates to bind, which resolves each ID in turn and passes the results to the
 * private constructor. Every public field is therefore non-null once a binding exists.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.ly.R;

public final class ActivityLyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final LinearLayout layerPermission;

  @NonNull
  public final RecyclerView recyCler;

  @NonNull
  public final TextView tvSave;

  private ActivityLyBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivL, @NonNull LinearLayout layerPermission,
      @NonNull RecyclerView recyCler, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivL = ivL;
    this.layerPermission = layerPermission;
    this.recyCler = recyCler;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the check below, so bind
    // always receives the inflated root rather than the parent that inflate would return with
    // attachToRoot true.
    View root = inflater.inflate(R.layout.activity_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from etContent through tvSave; the first null result breaks out with id still set
    // to that view's ID.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.layerPermission;
      LinearLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.recyCler;
      // If the view with this ID is not a RecyclerView, the assignment fails with a
      // ClassCastException rather than producing null.
      RecyclerView recyCler = ViewBindings.findChildViewById(rootView, id);
      if (recyCler == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type fails here.
      return new ActivityLyBinding((FrameLayout) rootView, etContent, etTitle, ivL, layerPermission,
          recyCler, tvSave);
    }
    // Reached only via break; getResourceName turns the saved id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
