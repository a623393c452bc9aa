/*
 * Lets the user pick a city, then opens SearchResultActivity with the chosen CityBean in the extra
 * "city". The list is loaded through CityRepository and observed as LiveData. Each delivery stores
 * it in cityBeans, hands it to CityAdapter for a grid grouped under letter headers, and builds a
 * side-bar letter index from the adapter's items. Typing filters cityBeans by name into a second
 * list, and the search box's text and focus both switch which list is visible.
 */
package com.zy.ly.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.repository.CityRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.CityAdapter;
import com.zy.ly.adapter.CitySearchAdapter;
import com.zy.ly.base.BasicBaseActivity;
import com.zy.ly.bean.CityBean;
import com.zy.ly.bean.CityResultBean;
import com.zy.ly.databinding.ActivityCityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市
 */
public class CityActivity extends BasicBaseActivity<ActivityCityBinding> {
    /**
     * Despite the field name, this is a CityRepository; its city LiveData feeds the observer in
     * initView.
     */
    public CityRepository viewModel = new CityRepository();
    public CityAdapter adapter;
    public List<String> letters = new ArrayList<>();
    /**
     * Null until the first delivery with data; until then the search finds no matches.
     */
    public List<CityBean> cityBeans;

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
        Intent intent = getIntent();
        // The city sent by the caller, which is passed to the adapter with each list delivery.
        CityBean city = (CityBean) intent.getSerializableExtra("city");
        //    获取城市列表
        viewModel.fetchCity();
        viewModel.city.observe(this, new Observer<CityResultBean>() {
            @Override
            public void onChanged(CityResultBean cityResultBean) {
                if (cityResultBean != null && cityResultBean.getData() != null) {
                    cityBeans = cityResultBean.getData();
                    // setupSideBar reads its letters from the adapter's items, so setCityData must
                    // run first. Each delivery rebuilds the letters.
                    adapter.setCityData(CityActivity.this, city, cityBeans);
                    setupSideBar(binding.sideBar);
                }
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.recyClerView.setLayoutManager(llm);
        // 设置布局管理器为GridLayoutManager，设置每行显示3个项目
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Header rows span all three columns, so each letter starts a new row and its cities flow
        // three per row beneath it.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == CityAdapter.TYPE_HEADER ? 3 : 1; // 标题占满三列，其他占一列
            }
        });
        // This grid replaces the linear manager set just above; it is still a LinearLayoutManager,
        // which scrollToLetter relies on.
        binding.recyClerView.setLayoutManager(layoutManager);
        adapter = new CityAdapter();
        binding.recyClerView.setAdapter(adapter);
        // 搜索城市列表
        List<CityBean> searchResults = new ArrayList<>();
        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        binding.recy1.setLayoutManager(llm1);
        CitySearchAdapter searchAdapter = new CitySearchAdapter(R.layout.item_search_1, searchResults);
        binding.recy1.setAdapter(searchAdapter);

        // 搜索
        // 给输入框添加 TextWatcher 监听器
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //在输入框文本变化之前执行的方法
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //当输入框文本发生变化时执行的方法
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //在输入框文本变化之后执行的方法
                if (editable.length() == 0) {
                    //输入框为空时显示城市列表
                    binding.rely.setVisibility(View.VISIBLE);
                    binding.recy1.setVisibility(View.GONE);
                } else {
                    //输入框不为空时显示搜索结果
                    binding.rely.setVisibility(View.GONE);
                    binding.recy1.setVisibility(View.VISIBLE);
                    // A plain case-sensitive substring match over all loaded cities, rebuilt from
                    // scratch on every change.
                    List<CityBean> matches = new ArrayList<>();
                    //筛选名称包含输入内容的城市
                    if (cityBeans != null && !cityBeans.isEmpty()) {
                        for (int i = 0; i < cityBeans.size(); i++) {
                            if (cityBeans.get(i).getCityName().contains(editable.toString())) {
                                matches.add(cityBeans.get(i));
                            }
                        }
                    }
                    searchAdapter.setNewData(matches);
                }
            }
        });

        // 搜索结果条目点击事件
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the current results, which are replaced on every
                // keystroke.
                if (position < searchAdapter.getData().size()) {
                    CityBean cityBean = searchAdapter.getData().get(position);
                    Intent intent2 = new Intent(CityActivity.this, SearchResultActivity.class);
                    intent2.putExtra("city", cityBean);
                    startActivity(intent2);
                }
            }
        });

        // 城市列表条目点击事件
        adapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CityBean cityBean) {
                Intent intent2 = new Intent(CityActivity.this, SearchResultActivity.class);
                intent2.putExtra("city", cityBean);
                startActivity(intent2);
            }
        });

        // 给输入框添加焦点变化监听器
        binding.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus and text both toggle the same two views, so the last event wins. Gaining
                // focus shows the result list even with empty text, where it still holds the last
                // matches. Losing focus shows the full list even while text is typed.
                if (hasFocus) {
                    // 输入框获得焦点时的处理逻辑
                    binding.rely.setVisibility(View.GONE);
                    binding.recy1.setVisibility(View.VISIBLE);
                } else {
                    // 输入框失去焦点时的处理逻辑
                    binding.rely.setVisibility(View.VISIBLE);
                    binding.recy1.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void setupSideBar(LinearLayout sideBar) {
        letters.clear();
        // Letter headers are the String entries among the adapter's items; each is kept once, in
        // first-seen order.
        for (Object item : adapter.items) {
            if (item instanceof String && !letters.contains(item)) {
                letters.add((String) item);
            }
        }
        for (String letter : letters) {
            TextView tv = new TextView(this);
            tv.setText(letter);
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            // Height 0 with weight 1 makes every letter share the bar's height equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1); // 权重为 1
            tv.setLayoutParams(params);
            sideBar.addView(tv);
        }

        sideBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move both jump the list and show the hint, and up hides it; other
                // actions return false and are not consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        scrollToLetter(v, event.getY());
                        return true;
                    case MotionEvent.ACTION_UP:
                        binding.tvLetterHint.setVisibility(View.GONE);
                        return true;
                }
                return false;
            }

            private void scrollToLetter(View v, float y) {
                // Integer division gives each letter a fixed band: height 520 with 26 letters is
                // 20 px each, so y = 45 picks index 2. The clamp keeps touches dragged past either
                // end on the first or last letter.
                int index = (int) (y / (v.getHeight() / letters.size()));
                index = Math.max(0, Math.min(index, letters.size() - 1));
                String letter = letters.get(index);
                binding.tvLetterHint.setText(letter);
                binding.tvLetterHint.setVisibility(View.VISIBLE);

                int position = adapter.getLetterPosition(letter);
                // -1 counts as no match and leaves the list where it is. GridLayoutManager extends
                // LinearLayoutManager, so the cast holds, and offset 0 puts the header at the top
                // edge.
                if (position != -1) {
                    ((LinearLayoutManager) binding.recyClerView.getLayoutManager())
                            .scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }
}
