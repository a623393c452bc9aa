/*
 * Abstract data-binding base for item_home_jd. It exposes ivBg, ivColl, tvContent and tvName as
 * final fields that the concrete binding sets through the constructor. bind wraps an existing
 * item_home_jd view, and the inflate overloads create a new one. Both go through the
 * ViewDataBinding helpers with the default component.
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

public abstract class ItemHomeJdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivColl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  // 参数按字段名字母顺序，ItemHomeJdBindingImpl 按位置传入
  public ItemHomeJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivColl, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Two ImageView and two TextView parameters mean a positional mix-up would compile silently,
    // since each field takes whatever argument sits in its slot.
    this.ivBg = ivBg;
    this.ivColl = ivColl;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  public static ItemHomeJdBinding bind(@NonNull View view) {
    // The result is cast to this type, which assumes view came from item_home_jd.
    return (ItemHomeJdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_jd);
  }

  @NonNull
  public static ItemHomeJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeJdBinding)inflateInternal(inflater, R.layout.item_home_jd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeJdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }
}
