/*
 * Shows each string in the list as an image by passing it to Glide as the load source, with the
 * row's ivBg view as the target.
 */
package com.zy.ly.adapter;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.databinding.ItemPhotoBinding;

public class PhotoAdapter extends BaseDataBindingAdapter<String, ItemPhotoBinding> {

    public final Activity activity;

    public PhotoAdapter(Activity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(ItemPhotoBinding binding, String item, int pos) {
        // Glide.with(activity) ties the request to that activity's lifecycle.
        Glide.with(activity).load(item).into(binding.ivBg);
    }

}
