/*
 * Shows an image list whose last row is an add slot. Earlier rows load the server baseUrl plus the
 * stored path through Glide and show a delete button, which hands the row's position to the base
 * adapter's remove.
 */
package com.zy.ly.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zy.ly.base.BaseDataBindingAdapter;
import com.zy.ly.databinding.ItemImgBinding;

import java.util.List;

import network.ServerConfig;

public class ImgAdapter extends BaseDataBindingAdapter<String, ItemImgBinding> {

    public final Activity activity;
    public final List<String> images;


    public ImgAdapter(Activity activity, int layoutId, List<String> images) {
        super(layoutId);
        this.activity = activity;
        this.images = images;
    }


    @Override
    public void bindItem(ItemImgBinding dataBinding, String image, int position) {

        // The add-slot test uses the size of the images list given to the constructor, not the
        // item string, so the last element's value is never loaded.
        if (position == images.size() - 1) {
            dataBinding.ivBg.setVisibility(View.GONE);
            dataBinding.ivDelete.setVisibility(View.GONE);
            dataBinding.linearAdd.setVisibility(View.VISIBLE);
        } else {
            Glide.with(activity).load(ServerConfig.getInstance().baseUrl + image).into(dataBinding.ivBg);
            dataBinding.ivBg.setVisibility(View.VISIBLE);
            dataBinding.ivDelete.setVisibility(View.VISIBLE);
            dataBinding.linearAdd.setVisibility(View.GONE);
        }

        dataBinding.ivDelete.setOnClickListener(view -> {

            remove(position);
        });

    }


}
