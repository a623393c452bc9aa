/*
 * Fills search-result rows for a BaseQuickAdapter list. convert runs for each bound CityBean and
 * writes the province name to tv1 and the city name to both tv2 and tv3, clearing any view whose
 * value is empty.
 */
package com.zy.ly.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.ly.R;
import com.zy.ly.bean.CityBean;

import java.util.List;

public class CitySearchAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {


    /**
     * The layout id and the optional initial list are passed straight to BaseQuickAdapter.
     */
    public CitySearchAdapter(int layout, @Nullable List<CityBean> data) {
        super(layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CityBean item) {

        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);
        TextView tv3 = holder.getView(R.id.tv3);

        // An empty name clears the text the recycled view held.
        if (!TextUtils.isEmpty(item.getProName())) {
            tv1.setText(item.getProName());
        } else {
            tv1.setText("");
        }
        if (!TextUtils.isEmpty(item.getCityName())) {
            tv2.setText(item.getCityName());
        } else {
            tv2.setText("");
        }
        if (!TextUtils.isEmpty(item.getCityName())) {
            tv3.setText(item.getCityName());
        } else {
            tv3.setText("");
        }
    }


}
