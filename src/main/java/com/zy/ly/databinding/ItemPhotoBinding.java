/*
 * Holds the single ivBg image view of the item_photo layout and provides bind and inflate
 * factories for it. Each factory passes R.layout.item_photo and the default component to a
 * ViewDataBinding helper and casts the result to this type.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.ly.R;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  // 参数按字段名字母顺序，ItemPhotoBindingImpl 按位置传入
  public ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg) {
    // The Impl passes 0 here, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from item_photo instead of inflating a new one.
    return (ItemPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_photo);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemPhotoBinding)inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
