/*
 * Binds a plain list of strings into ItemCityBinding rows, writing each string unchanged into
 * tvCity; the stored activity is not read here.
 */
package com.zy.ly.adapter;

import android.app.Activity;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.databinding.ItemCityBinding;

/**
 * 查询搜索城市列表
 */
public class SearchCompanyListAdapter extends BaseDataBindingAdapter<String, ItemCityBinding> {

    public final Activity activity;

    public SearchCompanyListAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemCityBinding binding, String item, int pos) {
        binding.tvCity.setText(item);
    }

}
