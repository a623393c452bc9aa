/*
 * Holds the single tvName view of the item_jd layout and provides bind and inflate factories for
 * it. Each factory hands R.layout.item_jd and the default component to a ViewDataBinding helper
 * and casts the result to this type.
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

public abstract class ItemJdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  // 参数按字段名字母顺序，ItemJdBindingImpl 按位置传入
  public ItemJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // The localFieldCount reaching here is 0 from the Impl, as no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ItemJdBinding bind(@NonNull View view) {
    // bind works on a view already inflated from item_jd rather than inflating a new one.
    return (ItemJdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_jd);
  }

  @NonNull
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemJdBinding)inflateInternal(inflater, R.layout.item_jd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
