/*
 * Abstract data-binding base for the item_city layout that exposes its tvCity TextView. The
 * concrete subclass passes the view in through the constructor. The static bind and inflate
 * methods go through the ViewDataBinding helpers with the default binding component and cast the
 * result to this type.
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

public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  // 参数按字段名字母顺序，ItemCityBindingImpl 按位置传入
  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public static ItemCityBinding bind(@NonNull View view) {
    // The layout id is passed along with view. The cast relies on view having been inflated from
    // item_city.
    return (ItemCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to inflateInternal, so any attaching happens inside the
    // inflate call itself rather than through a separate addView.
    return (ItemCityBinding)inflateInternal(inflater, R.layout.item_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
