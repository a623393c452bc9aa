/*
 * Holds the three views of the item_img layout as final fields and provides the static ways to get
 * a binding for it. Each bind and inflate call passes R.layout.item_img and the default component
 * to ViewDataBinding helpers and casts the result to this type. The concrete subclass supplies the
 * views through the constructor.
 */
package com.zy.ly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.ly.R;

public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linearAdd;

  // 参数按字段名字母顺序，ItemImgBindingImpl 按位置传入
  public ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivDelete, LinearLayout linearAdd) {
    // The third argument counts observed fields, and the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.linearAdd = linearAdd;
  }

  public static ItemImgBinding bind(@NonNull View view) {
    return (ItemImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_img);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemImgBinding)inflateInternal(inflater, R.layout.item_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return inflate(inflater, null, false);
  }
}
