/*
 * Holds the tvContent and tvType views of the item_search_list layout and provides bind and
 * inflate factories for it. The factories pass R.layout.item_search_list and the default component
 * to ViewDataBinding helpers and cast the result. The Impl subclass fills both fields through the
 * constructor.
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

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  // 参数按字段名字母顺序，ItemSearchListBindingImpl 按位置传入
  public ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvContent is first here although the Impl finds it in slot 2, after tvType in slot 1.
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    return (ItemSearchListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_list);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemSearchListBinding)inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }
}
