/*
 * Holds the four views of the item_phone layout, two image views and two text views, and provides
 * bind and inflate factories for it. The factories pass R.layout.item_phone and the default
 * component to ViewDataBinding helpers and cast the result to this type. The Impl subclass
 * supplies the views through the constructor.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.ly.R;

public abstract class ItemPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  // 参数按字段名字母顺序，ItemPhoneBindingImpl 按位置传入
  public ItemPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivPhone, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    // ivPhone is second here although the Impl finds it in the last slot, 4.
    this.ivPhone = ivPhone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public static ItemPhoneBinding bind(@NonNull View view) {
    return (ItemPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_phone);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemPhoneBinding)inflateInternal(inflater, R.layout.item_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }
}
