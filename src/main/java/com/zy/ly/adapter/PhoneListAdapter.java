/*
 * Binds PhoneBean items into ItemPhoneBinding rows: each row gets the item's name and background
 * drawable, and the phone text and icon appear only in list mode 1 when a number is present. The
 * base adapter calls bindItem for each row, and listMode is fixed when the adapter is constructed.
 */
package com.zy.ly.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.bean.PhoneBean;
import com.zy.ly.databinding.ItemPhoneBinding;

public class PhoneListAdapter extends BaseDataBindingAdapter<PhoneBean, ItemPhoneBinding> {

    public final Activity activity;
    public final int listMode;

    public PhoneListAdapter(Activity activity, int layoutId, int listMode) {
        super(layoutId);
        this.activity = activity;
        this.listMode = listMode;
    }

    @Override
    public void bindItem(ItemPhoneBinding binding, PhoneBean item, int pos) {
        // An empty or null name skips setText, so the text view keeps whatever text it had before.
        if (!TextUtils.isEmpty(item.getName())) {
            binding.tvName.setText(item.getName());
        }
        // getImg is used as a drawable resource id.
        binding.ivBg.setBackgroundResource(item.getImg());
        // Only mode 1 can show the phone row; any other value hides both the text and the icon.
        // Every branch sets visibility, so a recycled row never keeps the state of a previous
        // item.
        if (listMode == 1) {
            if (!TextUtils.isEmpty(item.getPhone())) {
                binding.tvPhone.setText(item.getPhone());
                binding.tvPhone.setVisibility(View.VISIBLE);
                binding.ivPhone.setVisibility(View.VISIBLE);
            } else {
                binding.tvPhone.setVisibility(View.GONE);
                binding.ivPhone.setVisibility(View.GONE);
            }
        } else {
            binding.tvPhone.setVisibility(View.GONE);
            binding.ivPhone.setVisibility(View.GONE);
        }
    }

}
