/*
 * Shows the records of one account book passed in as the "bean" extra, and fetches its detail
 * again on every resume. The observer on the repository's detail LiveData sorts the returned list
 * by date, rebuilds the adapter, shows the total and keeps the data in infoData. The check button
 * later forwards infoData to CheckMoneyActivity. The add button goes through an access check
 * before opening AddMoneyInfoActivity with the same book, and coming back to this screen triggers
 * a refetch in onResume.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.repository.AccountBookDetailRepository;

import com.zy.ly.R;
import com.zy.ly.adapter.MoneyInfoAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.MoneyInfoBean;
import com.zy.ly.bean.MoneyListBean;
import com.zy.ly.databinding.ActivityMoneyInfoBinding;

import access.AccessChecker;

import callback.LoginCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 账本item
 */

public class MoneyInfoActivity  extends BasicBaseActivity<ActivityMoneyInfoBinding> {


    private MoneyInfoAdapter adapter;


    /**
     * Its accountBookDetail LiveData is observed in initView and filled by fetchAccountBookDetail,
     * which onResume calls.
     */
    private AccountBookDetailRepository viewModel = new AccountBookDetailRepository();

    private MoneyListBean.DataBean selectedBean;

    /**
     * Stays null until a detail with a non-empty list arrives; the check button passes whatever it
     * holds at click time.
     */
    private MoneyInfoBean.DataBean infoData;


    @Override
    public void initView() {


        selectedBean = (MoneyListBean.DataBean) getIntent().getSerializableExtra("bean");

        if (selectedBean  != null){

            binding.tvTitle.setText(selectedBean.getTitle());
        }


        viewModel.accountBookDetail.observe(this, moneyInfoBean -> {
            if (moneyInfoBean != null && moneyInfoBean.getData() != null  ){


                // An empty list changes nothing, so the previous rows, total and infoData stay on
                // screen.
                if (!moneyInfoBean.getData().getList().isEmpty()){

                    infoData = moneyInfoBean.getData();

                    List<MoneyInfoBean.DataBean.ListBean> list = moneyInfoBean.getData().getList();

                    // 配置 RecyclerView 的布局管理器（如线性布局、网格布局等）
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MoneyInfoActivity.this);
                    binding.recyClerView.setLayoutManager(layoutManager);

                    // 初始化 Adapter
                    adapter = new MoneyInfoAdapter(MoneyInfoActivity.this, R.layout.item_money_info);
                    binding.recyClerView.setAdapter(adapter);

                    // Sorts the bean's own list in place before handing it to the adapter, so the
                    // adapter and infoData see the same order.
                    sortByDate(list);

                    adapter.setNewData(list);

                    binding.tvPrice.setText(""+infoData.getTotal());

                }

            }
        });

    }

    @Override
    public void initData() {

        binding.ivL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        binding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MoneyInfoActivity.this, CheckMoneyActivity.class);
                // 2. 通过 Intent 的 extra 传递参数
                intent.putExtra("moneyInfo", infoData);
                startActivity(intent);

            }
        });

        binding.tvP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddMoneyInfoActivity opens only if the check invokes onSuccess for the "add_pay"
                // action.
                AccessChecker.check(MoneyInfoActivity.this, "add_pay", new LoginCallback() {
                    @Override
                    public void onSuccess() {

                        Intent intent = new Intent(MoneyInfoActivity.this, AddMoneyInfoActivity.class);
                        intent.putExtra("bean", selectedBean);
                        startActivityForResult(intent, 300);
                    }
                });

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on first show and again after returning from any opened screen, so added records
        // appear without a manual refresh; with no bean nothing is requested.
        if (selectedBean != null){
            viewModel.fetchAccountBookDetail("" + selectedBean.getId());

        }
    }

    /**
     * Orders records by their yyyy-MM-dd date ascending, so a record dated the 2nd of a month
     * sorts before one dated the 10th; a date that fails to parse throws IllegalArgumentException
     * out of the sort.
     */
    private void sortByDate(List<MoneyInfoBean.DataBean.ListBean> list) {
        Collections.sort(list, new Comparator<MoneyInfoBean.DataBean.ListBean>() {
            @Override
            public int compare(MoneyInfoBean.DataBean.ListBean o1, MoneyInfoBean.DataBean.ListBean o2) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date1 = sdf.parse(o1.getDate());
                    Date date2 = sdf.parse(o2.getDate());
                    return date1.compareTo(date2); // 按日期升序排序（从小到大）
                } catch (ParseException e) {
                    // 处理日期解析异常
                    throw new IllegalArgumentException("Invalid date format", e);
                }
            }
        });
    }



}
