/*
 * Holds the ivBg and tvWay views of the item_way layout and provides bind and inflate factories
 * for it. The factories pass R.layout.item_way and the default component to ViewDataBinding
 * helpers and cast the result to this type. The Impl subclass supplies both views.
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

public abstract class ItemWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvWay;

  // 参数按字段名字母顺序，ItemWayBindingImpl 按位置传入
  public ItemWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvWay) {
    // The Impl passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvWay = tvWay;
  }

  public static ItemWayBinding bind(@NonNull View view) {
    return (ItemWayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_way);
  }

  @NonNull
  public static ItemWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemWayBinding)inflateInternal(inflater, R.layout.item_way, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }
}
