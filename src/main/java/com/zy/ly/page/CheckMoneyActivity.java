/*
 * Shows a spending summary for the MoneyInfoBean.DataBean passed in the intent extra "moneyInfo".
 * The summary is the total, a sum for each of six category codes, and a donut chart of each
 * nonzero category's share of the total. All of it is built once in initView; initData only wires
 * the back arrow to close the page. When the data is missing or its total is 0, an empty notice
 * replaces the chart.
 */
package com.zy.ly.page;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.zy.ly.R;
import com.zy.ly.adapter.MoneyInfoAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.MoneyInfoBean;
import com.zy.ly.databinding.ActivityMoneyCheckBinding;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.PieData;

/**
 * 流水统计页面
 */
public class CheckMoneyActivity extends BasicBaseActivity<ActivityMoneyCheckBinding> {

    public MoneyInfoAdapter adapter;

    @Override
    public void initData() {
        //导航栏点击事件
        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // 接收传递过来的数据
        Intent intent = getIntent();
        // The extra is read as a Serializable and cast, so the sender must put a DataBean under
        // this key; null is handled below.
        MoneyInfoBean.DataBean moneyInfo = (MoneyInfoBean.DataBean) intent.getSerializableExtra("moneyInfo");

        //没有数据的时候的处理
        if (moneyInfo == null || moneyInfo.getTotal() == 0) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.pieChart.setVisibility(View.GONE);
        } else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.pieChart.setVisibility(View.VISIBLE);
        }

        //展示流水
        if (moneyInfo != null && !moneyInfo.getList().isEmpty()) {

            //处理流水数据
            //传递的所有流水
            List<MoneyInfoBean.DataBean.ListBean> list = moneyInfo.getList();
            binding.tvPrice.setText(moneyInfo.getTotal() + "");
            // 各分类累计金额
            double foodSum = 0;
            double lodgingSum = 0;
            double shoppingSum = 0;
            double travelFareSum = 0;
            double entertainmentSum = 0;
            double otherSum = 0;
            // Codes "0" to "5" map to food, lodging, shopping, travel fare, entertainment and
            // other. A record with any other code is left out of all six sums.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getClassify().equals("0")) {
                    foodSum = foodSum + list.get(i).getAmount();
                } else if (list.get(i).getClassify().equals("1")) {
                    lodgingSum = lodgingSum + list.get(i).getAmount();
                } else if (list.get(i).getClassify().equals("2")) {
                    shoppingSum = shoppingSum + list.get(i).getAmount();
                } else if (list.get(i).getClassify().equals("3")) {
                    travelFareSum = travelFareSum + list.get(i).getAmount();
                } else if (list.get(i).getClassify().equals("4")) {
                    entertainmentSum = entertainmentSum + list.get(i).getAmount();
                } else if (list.get(i).getClassify().equals("5")) {
                    otherSum = otherSum + list.get(i).getAmount();
                }
            }
            // 吃喝合计
            binding.tvTxt1.setText("吃喝：" + foodSum);
            // 住宿合计
            binding.tvTxt2.setText("住宿：" + lodgingSum);
            // 购物合计
            binding.tvTxt3.setText("购物：" + shoppingSum);
            // 路费合计
            binding.tvTxt4.setText("路费：" + travelFareSum);
            // 娱乐合计
            binding.tvTxt5.setText("娱乐：" + entertainmentSum);
            // 其他合计
            binding.tvTxt6.setText("其他：" + otherSum);

            // 设置饼图样式
            binding.pieChart.setDrawHoleEnabled(true);
            binding.pieChart.setHoleRadius(70f); // 内部圆洞的半径
            binding.pieChart.setTransparentCircleRadius(75f); // 设置透明圆环的半径
            binding.pieChart.setTransparentCircleColor(Color.WHITE); // 设置透明圆洞的颜色
            binding.pieChart.setHoleColor(Color.TRANSPARENT); // 设置圆洞的颜色为透明
            binding.pieChart.getDescription().setEnabled(false);
            // Entry labels and the legend are both off, so the chart shows only percentages and
            // the six text rows name the categories.
            binding.pieChart.setDrawEntryLabels(false);
            // Extra space around the chart leaves room for the percentages and value lines drawn
            // outside the slices.
            binding.pieChart.setExtraOffsets(30, 20, 30, 20);
            // This value is replaced by the 0.99 set a few lines below.
            binding.pieChart.setDragDecelerationFrictionCoef(0.95f);
            binding.pieChart.setRotationEnabled(false); // 禁止用户手动旋转饼图
            // Small shares are drawn at least 20 degrees wide, so slice sizes can differ from the
            // printed percentages.
            binding.pieChart.setMinAngleForSlices(20f);//设置所有切片的最小角度
            binding.pieChart.setEntryLabelTextSize(10);
            // 设置拖动减速摩擦系数
            binding.pieChart.setDragDecelerationFrictionCoef(0.99f);

            // 获取饼图数据
            List<PieEntry> entries = new ArrayList<>();
            // 各分类占总额的百分比
            if (foodSum != 0) {
                entries.add(new PieEntry((float) (foodSum / moneyInfo.getTotal() * 100), "吃喝"));
            }
            if (lodgingSum != 0) {
                entries.add(new PieEntry((float) (lodgingSum / moneyInfo.getTotal() * 100), "住宿"));
            }
            if (shoppingSum != 0) {
                entries.add(new PieEntry((float) (shoppingSum / moneyInfo.getTotal() * 100), "购物"));
            }
            if (travelFareSum != 0) {
                entries.add(new PieEntry((float) (travelFareSum / moneyInfo.getTotal() * 100), "路费"));
            }
            if (entertainmentSum != 0) {
                entries.add(new PieEntry((float) (entertainmentSum / moneyInfo.getTotal() * 100), "娱乐"));
            }
            if (otherSum != 0) {
                entries.add(new PieEntry((float) (otherSum / moneyInfo.getTotal() * 100), "其他"));
            }

            PieDataSet dataSet = new PieDataSet(entries, "");
            // 设置饼图颜色
            dataSet.setColors(
                    ContextCompat.getColor(this, R.color.color_e13940),
                    ContextCompat.getColor(this, R.color.color_d7b817),
                    ContextCompat.getColor(this, R.color.color_4392db),
                    ContextCompat.getColor(this, R.color.color_57ed83),
                    ContextCompat.getColor(this, R.color.color_ad39e1),
                    ContextCompat.getColor(this, R.color.color_fff852));
            // These settings style the black connector line drawn to each percentage, which the
            // OUTSIDE_SLICE position below places outside its slice.
            dataSet.setSliceSpace(10);
            dataSet.setValueLinePart1OffsetPercentage(80f);
            dataSet.setValueLinePart1Length(0.5f);
            dataSet.setValueLinePart2Length(0.5f);
            dataSet.setValueLineWidth(1.0f);
            dataSet.setValueLineColor(Color.BLACK);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); //设置饼形图百分比文字位置，OUTSIDE_SLICE文字在图像的外面

            // 饼图数据
            PieData pieData = new PieData(dataSet);
            // 全局设置数据样式
            pieData.setValueTextSize(14);
            //设置value文字颜色；
            pieData.setValueTextColor(ContextCompat.getColor(this, R.color.color_000000));
            // Entry values are already percentages, so the formatter only rounds to one decimal
            // and adds the sign: 25.0 prints as "25.0%".
            pieData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // 保留一位小数的百分比显示
                    return String.format("%.1f%%", value);
                }
            });
            binding.pieChart.setData(pieData);
            // 更新图表
            binding.pieChart.invalidate();
            binding.pieChart.getLegend().setEnabled(false);
        }
    }
}
