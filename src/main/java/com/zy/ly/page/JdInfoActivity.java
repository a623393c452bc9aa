/*
 * Detail screen for one place, read from the Serializable extra "cityInfo". It fills in the image,
 * name, summary, opening time, address and up to three price rows. An empty field hides its row
 * together with its icon. initData only wires the back button.
 */
package com.zy.ly.page;

import android.text.TextUtils;
import android.view.View;

import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.databinding.ActivityJdInfoBinding;

public class JdInfoActivity extends BasicBaseActivity<ActivityJdInfoBinding> {
    @Override
    public void initView() {
        HomeJdBean.DataBean cityInfo = (HomeJdBean.DataBean) getIntent().getSerializableExtra("cityInfo");

        // With no extra, nothing is filled in and the layout keeps its inflated defaults.
        if (cityInfo != null) {
            binding.ivBg.setImageResource(cityInfo.getImg());
            if (!TextUtils.isEmpty(cityInfo.getName())) {
                binding.tv.setText(cityInfo.getName());
                // The name is shown in two views.
                binding.tvT.setText(cityInfo.getName());
            }
            if (!TextUtils.isEmpty(cityInfo.getSummary())) {
                binding.tvContent.setText(cityInfo.getSummary());
            }
            if (!TextUtils.isEmpty(cityInfo.getOpenTime())) {
                binding.tvTime.setText(cityInfo.getOpenTime());
            } else {
                // An empty opening time hides both the text and its icon iv1; the address below
                // does the same with iv2.
                binding.tvTime.setVisibility(View.GONE);
                binding.iv1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cityInfo.getAddress())) {
                binding.tvAddress.setText(cityInfo.getAddress());
            } else {
                binding.tvAddress.setVisibility(View.GONE);
                binding.iv2.setVisibility(View.GONE);
            }
            if (cityInfo.getPriceList() != null && !cityInfo.getPriceList().isEmpty()) {
                // Only the first three entries are shown, each in its own fixed row, and later
                // entries are passed over. With two prices, linear1 and linear2 are made visible
                // and linear3 keeps its layout visibility.
                for (int i = 0; i < cityInfo.getPriceList().size(); i++) {
                    HomeJdBean.DataBean.Bean bean = cityInfo.getPriceList().get(i);
                    if (i == 0) {
                        if (!TextUtils.isEmpty(bean.getTypeName())) {
                            binding.tvName1.setText(bean.getTypeName());
                        }
                        if (!TextUtils.isEmpty(bean.getPrice())) {
                            // A price of "88" is shown as "￥88 起/人". When the price is empty, the
                            // text view keeps its layout text.
                            binding.tvPrice1.setText("￥" + bean.getPrice() + " 起/人");
                        }
                        binding.linear1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        if (!TextUtils.isEmpty(bean.getTypeName())) {
                            binding.tvName2.setText(bean.getTypeName());
                        }
                        if (!TextUtils.isEmpty(bean.getPrice())) {
                            binding.tvPrice2.setText("￥" + bean.getPrice() + " 起/人");
                        }
                        binding.linear2.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        if (!TextUtils.isEmpty(bean.getTypeName())) {
                            binding.tvName3.setText(bean.getTypeName());
                        }
                        if (!TextUtils.isEmpty(bean.getPrice())) {
                            binding.tvPrice3.setText("￥" + bean.getPrice() + " 起/人");
                        }
                        binding.linear3.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null or empty price list hides all three rows and also tv1.
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.GONE);
                binding.linear3.setVisibility(View.GONE);
                binding.tv1.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initData() {
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
