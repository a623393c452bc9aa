/*
 * Holds the tvDate, tvName and tvPrice views of the item_money_info layout and provides bind and
 * inflate factories for it. The factories pass R.layout.item_money_info and the default component
 * to ViewDataBinding helpers and cast the result to this type. The Impl subclass supplies the
 * three views.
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

public abstract class ItemMoneyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  // 参数按字段名字母顺序，ItemMoneyInfoBindingImpl 按位置传入
  public ItemMoneyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvDate is first here although the Impl finds it in slot 2, after tvName in slot 1.
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public static ItemMoneyInfoBinding bind(@NonNull View view) {
    return (ItemMoneyInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_money_info);
  }

  @NonNull
  public static ItemMoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemMoneyInfoBinding)inflateInternal(inflater, R.layout.item_money_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }
}
