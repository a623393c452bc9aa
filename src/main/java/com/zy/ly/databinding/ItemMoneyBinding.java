/*
 * Holds the tvName and tvPrice views of the item_money layout and provides bind and inflate
 * factories for it. The factories pass R.layout.item_money with the default component to
 * ViewDataBinding helpers and cast the result to this type. The concrete subclass fills both final
 * fields through the constructor.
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

public abstract class ItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  // 参数按字段名字母顺序，ItemMoneyBindingImpl 按位置传入
  public ItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPrice) {
    // The Impl passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public static ItemMoneyBinding bind(@NonNull View view) {
    return (ItemMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_money);
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemMoneyBinding)inflateInternal(inflater, R.layout.item_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached because there is no parent.
    return inflate(inflater, null, false);
  }
}
