/*
 * Shows hot spots as a two-column grid with a search bar, opening the detail page on a card tap
 * and adding or cancelling a favourite on the heart. HotSpotRepository publishes the spot list and
 * CollectRepository publishes the result of each favourite call. Every favourite result shows its
 * message and fetches the spots again, and the spots are also fetched whenever the tab becomes
 * visible. initView builds the adapter, while loadData only attaches the list observer.
 */
package com.zy.ly.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.repository.CollectRepository;
import app.repository.HotSpotRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.HomeJdListAdapter;
import com.zy.ly.base.BaseLazyFragment;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.databinding.FragmentJdBinding;
import com.zy.ly.page.HisSearchActivity;
import com.zy.ly.page.JdInfoActivity;

public class HotJdFragment extends BaseLazyFragment<FragmentJdBinding> {

    public HomeJdListAdapter adapter;
    public CollectRepository collectViewModel = new CollectRepository();
    public HotSpotRepository jdViewModel = new HotSpotRepository();

    @Override
    public void initView(View view) {
        binding.linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HisSearchActivity.class);
                startActivity(intent);
            }
        });

        // The adapter is built here so it exists before loadData's observer writes spots into it.
        binding.recyClerView1.setLayoutManager(new GridLayoutManager(this.getActivity(), 2));
        adapter = new HomeJdListAdapter(getActivity(), R.layout.item_home_jd);
        binding.recyClerView1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The listener's own adapter argument is named adapter1, so adapter here is the
                // field; the size check stops a position outside the data from reaching get().
                if (position < adapter.getData().size()) {
                    HomeJdBean.DataBean item = adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), JdInfoActivity.class);
                    intent.putExtra("cityInfo", item);
                    startActivity(intent);
                }
            }
        });
        // The item's current collected flag decides the call: false adds the id to favourites,
        // true cancels it.
        adapter.setOnCollClickListener(new HomeJdListAdapter.OnCollClickListener() {
            @Override
            public void onCollClick(int position) {
                if (position < adapter.getData().size()) {
                    boolean collect = adapter.getData().get(position).isCollect();
                    String sid = adapter.getData().get(position).getId();
                    if (!collect) {
                        collectViewModel.addCollect(sid);
                    } else {
                        collectViewModel.cancelCollect(sid);
                    }
                }

            }
        });

        // The observer is bound to the activity's lifecycle, not the fragment's, so it stays
        // active while the host activity lives.
        collectViewModel.collectResult.observe(getActivity(), new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean bean) {
                if (bean != null) {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Reloading after each add or cancel updates the heart state on every card
                    // from the server.
                    jdViewModel.fetchHotSpots(true);

                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Spots are fetched each time the tab becomes visible; this uses true as the argument,
            // where HomeFragment passes false.
            jdViewModel.fetchHotSpots(true);

        }
    }

    @Override
    public void loadData() {
        jdViewModel.hotSpots.observe(getActivity(), new Observer<HomeJdBean>() {
            @Override
            public void onChanged(HomeJdBean data) {
                // A null result is ignored, so the grid keeps what it last showed.
                if (data != null) {
                    adapter.setNewData(data.getData());

                }
            }
        });
    }

}
