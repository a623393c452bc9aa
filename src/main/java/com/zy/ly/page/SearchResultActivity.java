/*
 * Shows scenic spots for a city or a keyword in a two-column grid and lets the user collect or
 * uncollect each one. initView reads either a "city" extra or a "keyWord" string and builds one
 * parameter object from it. It sends that object to fetchCityScenicSpots, and the observer fills
 * the grid or shows the empty view. A collect toggle calls the collect repository. Its result
 * observer shows the returned message and refetches with the same parameters so the grid reflects
 * the new state.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.repository.CityScenicRepository;
import app.repository.CollectRepository;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.HomeJdListAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.CityBean;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.databinding.ActivitySearchResultBinding;

import java.util.List;

public class SearchResultActivity extends BasicBaseActivity<ActivitySearchResultBinding> {



    private HomeJdListAdapter adapter;

    private CityScenicRepository viewModel = new CityScenicRepository();

    private CollectRepository favoriteViewModel = new CollectRepository();

    @Override
    public void initView() {


        // 获取传递过来的数据
        Intent intent = getIntent();

        CityBean cityBean = (CityBean) intent.getSerializableExtra("city");

        String keyWord = intent.getStringExtra("keyWord");

        // 设置列表的布局管理器
        binding.recyClerView.setLayoutManager(new GridLayoutManager(this, 2));

        // 初始化 Adapter
        adapter = new HomeJdListAdapter(this, R.layout.item_home_jd);
        binding.recyClerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (i < adapter.getData().size()) {
                    // 跳转到详情页面
                    HomeJdBean.DataBean info = adapter.getData().get(i);

                    Intent intent = new Intent(SearchResultActivity.this, JdInfoActivity.class);
                    // The tapped spot is sent as "cityInfo" for JdInfoActivity.
                    intent.putExtra("cityInfo", info);
                    startActivity(intent);

                }
            }
        });


        JSONObject params = new JSONObject();

        // A city takes priority over the keyword; the keyword is used only when no city extra is
        // present.
        if (cityBean != null){

            // For a city where isBj or isSh holds, the search goes by province name as a keyword
            // rather than by ids; any other city sends both cityId and proId.
            if (cityBean.isBj() || cityBean.isSh()){

                binding.tv.setText(cityBean.getProName());

                params.put("keyWord", cityBean.getProName());

            }else {

                binding.tv.setText(cityBean.getCityName());

                params.put("cityId", cityBean.getCityId());
                params.put("proId", cityBean.getProId());

            }



        }else {

            binding.tv.setText(keyWord);
            params.put("keyWord", keyWord);
        }

        // The request goes out before the observer below is attached; LiveData still delivers a
        // value set earlier once it is observed.
        viewModel.fetchCityScenicSpots(params);

        // 使用 observe 监听 LiveData
        viewModel.cityScenicSpots.observe(this, new Observer<HomeJdBean>() {
            @Override
            public void onChanged(HomeJdBean homeJdBean) {

                // A null bean or an empty data list shows the empty view instead of the grid.
                if (homeJdBean != null && !homeJdBean.getData().isEmpty()){

                    List<HomeJdBean.DataBean> data = homeJdBean.getData();

                    adapter.setNewData(data);

                    binding.linearEmpty.setVisibility(View.GONE);
                    binding.recyClerView.setVisibility(View.VISIBLE);

                }else {

                    binding.linearEmpty.setVisibility(View.VISIBLE);
                    binding.recyClerView.setVisibility(View.GONE);

                }


            }
        });

        // The spot's current isCollect flag picks the request: not collected adds, collected
        // cancels.
        adapter.setOnCollClickListener(position -> {
            // 处理点击事件
            if (position < adapter.getData().size()) {
                boolean isCollect = adapter.getData().get(position).isCollect();

                String id = adapter.getData().get(position).getId();

                if (!isCollect){

                    favoriteViewModel.addCollect(id);
                }else {

                    favoriteViewModel.cancelCollect(id);
                }
            }
        });

        //收藏：
        favoriteViewModel.collectResult.observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean result) {

                if (result != null){

                    Toast.makeText(SearchResultActivity.this,result.getMsg(),Toast.LENGTH_SHORT).show();

                    // Reuses the params built above, so the refresh repeats the original search
                    // and brings back each spot's updated collect flag.
                    viewModel.fetchCityScenicSpots(params);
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

    }



}
