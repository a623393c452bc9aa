/*
 * Binds each HomeXcBean.DataBean title into tvName of an ItemHomeBinding row. The constructor
 * passes only the layout id to the base adapter and keeps no Activity.
 */
package com.zy.ly.adapter;

import android.app.Activity;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.HomeXcBean;
import com.zy.ly.databinding.ItemHomeBinding;

public class HomeListAdapter extends BaseDataBindingAdapter<HomeXcBean.DataBean, ItemHomeBinding> {


    public HomeListAdapter(Activity activity, int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindItem(ItemHomeBinding dataBinding, HomeXcBean.DataBean data, int position) {
        dataBinding.tvName.setText(data.getTitle());
    }

}
