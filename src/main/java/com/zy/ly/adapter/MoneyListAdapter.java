/*
 * Binds MoneyListBean.DataBean entries into ItemMoneyBinding rows. The title goes to tvName, and
 * the amount, prefixed with "支出金额：" by string concatenation, goes to tvPrice.
 */
package com.zy.ly.adapter;

import android.app.Activity;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.MoneyListBean;
import com.zy.ly.databinding.ItemMoneyBinding;

public class MoneyListAdapter extends BaseDataBindingAdapter<MoneyListBean.DataBean, ItemMoneyBinding> {

    public final Activity activity;

    public MoneyListAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemMoneyBinding dataBinding, MoneyListBean.DataBean data, int position) {
        dataBinding.tvName.setText(data.getTitle());
        dataBinding.tvPrice.setText("支出金额：" + data.getAmount());
    }

}
