/*
 * Binds each JdListBean.DataBean title into the tvName view of an ItemJdBinding row, inflated from
 * the layout id given to the constructor.
 */
package com.zy.ly.adapter;

import android.app.Activity;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.JdListBean;
import com.zy.ly.databinding.ItemJdBinding;

public class JdListAdapter extends BaseDataBindingAdapter<JdListBean.DataBean, ItemJdBinding> {

    public final Activity activity;

    public JdListAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemJdBinding dataBinding, JdListBean.DataBean data, int position) {
        dataBinding.tvName.setText(data.getTitle());
    }

}
