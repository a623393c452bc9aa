/*
 * Lists the user's account books and lets the user add a new one. initView requests the list and
 * observes two LiveData values. The list result fills the adapter or shows the empty view, and the
 * add result triggers a fresh list request. initData builds the RecyclerView and adapter and opens
 * MoneyInfoActivity for a tapped book. It also wires both the empty-view text and the add icon to
 * the same input dialog.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.TipDialog;
import app.repository.AccountBookRepository;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.MoneyListAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.MoneyListBean;
import com.zy.ly.databinding.ActivityMoneyListBinding;

/**
 * 我的账本
 */

public class MoneyListActivity extends BasicBaseActivity<ActivityMoneyListBinding> {


    /**
     * 输入对话框
     */
    private TipDialog inputDialog;


    private MoneyListAdapter adapter;


    private AccountBookRepository viewModel = new AccountBookRepository();


    @Override
    public void initView() {

        // 1. 请求数据
        JSONObject params = new JSONObject();
        viewModel.fetchAccountBookList(params);


        // 2. 监听数据变化
        viewModel.accountBookList.observe(this, result -> {
            // Uses the adapter that initData creates; a null result, null data or an empty list
            // all switch to the empty view instead.
            if (result != null && result.getData() != null && !result.getData().isEmpty() ) {

                adapter.setNewData(result.getData());
                binding.linearEmpty.setVisibility(View.GONE);
                binding.recyCler.setVisibility(View.VISIBLE);

            } else {

                binding.linearEmpty.setVisibility(View.VISIBLE);
                binding.recyCler.setVisibility(View.GONE);
            }
        });

        // Any emitted add result, whatever it contains, refetches the list with empty parameters.
        viewModel.addAccountBookResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean result) {
                //刷新列表
                viewModel.fetchAccountBookList(new JSONObject());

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

        // 初始化 RecyclerView
        // 配置 RecyclerView 的布局管理器（如线性布局、网格布局等）
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyCler.setLayoutManager(layoutManager);

        // 初始化 Adapter
        adapter = new MoneyListAdapter(MoneyListActivity.this,  R.layout.item_money);
        binding.recyCler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Skips clicks whose position is outside the current data.
                if (i < adapter.getData().size()) {
                    // 跳转到详情页面
                    MoneyListBean.DataBean info = adapter.getData().get(i);

                    Intent intent = new Intent(MoneyListActivity.this, MoneyInfoActivity.class);
                    // The book is sent as the "bean" extra, which MoneyInfoActivity reads back
                    // with getSerializableExtra.
                    intent.putExtra("bean", info);
                    startActivity(intent);

                }
            }
        });


        binding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAddDialog();
            }
        });

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });


    }

    /**
     * Creates the dialog once and reuses it on later taps. Its callback sends the entered name to
     * addAccountBook and then dismisses, and the list refresh follows from the add result
     * observer.
     */
    private void showAddDialog() {


        if (inputDialog == null) {
            inputDialog = new TipDialog(
                    this,
                    "添加旅游",
                    "请输入旅游名称",
                    newText -> {

                        viewModel.addAccountBook(newText);

                        inputDialog.dismiss();

                    }
            );
        }
        inputDialog.show();


    }

}
