/*
 * Binds money-detail entries of type MoneyInfoBean.DataBean.ListBean into ItemMoneyInfoBinding
 * rows showing title, date and amount.
 */
package com.zy.ly.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.MoneyInfoBean;
import com.zy.ly.databinding.ItemMoneyInfoBinding;

public class MoneyInfoAdapter extends BaseDataBindingAdapter<MoneyInfoBean.DataBean.ListBean, ItemMoneyInfoBinding> {

    public final Activity activity;

    public MoneyInfoAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemMoneyInfoBinding dataBinding, MoneyInfoBean.DataBean.ListBean data, int position) {
        // An empty title clears the text the recycled view held.
        if (!TextUtils.isEmpty(data.getTitle())) {
            dataBinding.tvName.setText(data.getTitle());
        } else {
            dataBinding.tvName.setText("");
        }
        dataBinding.tvDate.setText(data.getDate());
        // Concatenating with "" hands setText the amount's string form rather than the raw value.
        dataBinding.tvPrice.setText(data.getAmount()+"");
        
    }

}
