/*
 * Abstract data-binding base for the item_home layout that exposes one TextView, tvName, which the
 * subclass supplies at construction. bind wraps an already inflated item_home view, and the
 * inflate overloads create a new one. Both use the ViewDataBinding helpers with the default
 * component and cast the result to this type.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.ly.R;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  // 参数按字段名字母顺序，ItemHomeBindingImpl 按位置传入
  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    // The cast holds only when view was inflated from item_home.
    return (ItemHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the inflated
    // row is attached to root during this call.
    return (ItemHomeBinding)inflateInternal(inflater, R.layout.item_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
