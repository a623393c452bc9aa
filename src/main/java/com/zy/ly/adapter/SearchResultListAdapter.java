/*
 * Fills search-result rows from NumBean.DataBean.ListBean entries, putting each item's time into
 * tvType and its content into tvContent.
 */
package com.zy.ly.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.NumBean;
import com.zy.ly.databinding.ItemSearchListBinding;

public class SearchResultListAdapter extends BaseDataBindingAdapter<NumBean.DataBean.ListBean, ItemSearchListBinding> {

    public final Activity activity;

    public SearchResultListAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemSearchListBinding binding, NumBean.DataBean.ListBean item, int pos) {
        // A missing time or content is written as an empty string rather than skipped, so a
        // recycled row never shows text left over from another item.
        if (!TextUtils.isEmpty(item.getTime())) {
            binding.tvType.setText(item.getTime());
        } else {
            binding.tvType.setText("");
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            binding.tvContent.setText(item.getContent());
        } else {
            binding.tvContent.setText("");
        }
    }

}
