/*
 * Profile tab screen that only wires navigation: tapping each of three rows starts another
 * activity, and there is nothing to load. Feedback opens FkActivity, while the agreement and
 * policy rows both open WebActivity and differ only in the int extra they pass.
 */
package com.zy.ly.fragment;

import android.content.Intent;
import android.view.View;

import com.zy.ly.base.BaseLazyFragment;
import com.zy.ly.databinding.FragmentMyBinding;
import com.zy.ly.page.FkActivity;
import com.zy.ly.page.WebActivity;

/**
 * 我的：意见反馈、用户协议（type 0）、隐私政策（type 1）
 */
public class MyFragment extends BaseLazyFragment<FragmentMyBinding> {

    @Override
    public void initView(View view) {
        binding.tvMyFk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FkActivity.class);
                startActivity(intent);
            }
        });
        binding.tvMyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The key "type" and the values 0 and 1 must match what WebActivity reads; this
                // screen sends no other values.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        binding.tvMyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
    }
}
