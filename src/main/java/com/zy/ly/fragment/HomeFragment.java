/*
 * Builds the home tab: a vertical list of the user's trips, a two-column grid of hot spots, and a
 * header with add, search and city buttons. HomeRepository publishes trips, the located city and
 * hot spots as observable data, and CollectRepository publishes the result of a favourite toggle.
 * loadData must create the adapters before registering the observers, because the callbacks write
 * into them. Trips are fetched again on every onResume and hot spots each time the tab becomes
 * visible. After a favourite is added or removed, the hot spots are fetched again so each card's
 * collected state matches the server.
 */
package com.zy.ly.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.repository.CollectRepository;
import app.repository.HomeRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zy.ly.R;
import com.zy.ly.adapter.HomeJdListAdapter;
import com.zy.ly.adapter.HomeListAdapter;
import com.zy.ly.base.BaseLazyFragment;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.CityBean;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.bean.HomeXcBean;
import com.zy.ly.bean.PosCityBean;
import com.zy.ly.databinding.FragmentHomeBinding;
import com.zy.ly.page.CityActivity;
import com.zy.ly.page.HisSearchActivity;
import com.zy.ly.page.JdInfoActivity;
import com.zy.ly.page.XcActivity;

import access.AccessChecker;

import callback.LoginCallback;

import java.util.List;

public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding> {
    public HomeListAdapter listAdapter;
    public HomeJdListAdapter jdAdapter;
    /**
     * Both repositories are created with the fragment, so setUserVisibleHint and onResume can call
     * them before loadData has run.
     */
    public HomeRepository homeViewModel = new HomeRepository();
    public CollectRepository collectViewModel = new CollectRepository();
    /**
     * Last trip list received, kept so the empty check and the adapter use the same list.
     */
    public List<HomeXcBean.DataBean> xcList;
    /**
     * Stays null until the located city arrives, so a city tap before then sends a null "city"
     * extra.
     */
    public CityBean city;

    @Override
    public void initView(View view) {

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trip editor opens only after AccessChecker reports success for the "add"
                // action; type 0 opens the editor for a new trip.
                AccessChecker.check(getActivity(), "add",new LoginCallback() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(getActivity(), XcActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                });
            }
        });
        binding.linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HisSearchActivity.class);
                startActivity(intent);
            }
        });

        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("city", city);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        initRecyclerViews();

        homeViewModel.fetchPosCity();

        // 观察行程数据
        homeViewModel.trips.observe(getActivity(), new Observer<HomeXcBean>() {
            @Override
            public void onChanged(HomeXcBean homeXcBean) {
                // A null trip result is ignored, leaving the list and the empty view unchanged.
                if (homeXcBean != null) {
                    xcList = homeXcBean.getData();
                    // An empty list is not pushed to the adapter, so the old rows stay in it, but
                    // updateEmptyView(false) hides the list and shows the empty image and text
                    // instead.
                    if(!xcList.isEmpty()){
                        listAdapter.setNewData(xcList);
                    }
                    updateEmptyView(!xcList.isEmpty());
                }
            }
        });
        homeViewModel.posCity.observe(getActivity(), new Observer<PosCityBean>() {
            @Override
            public void onChanged(PosCityBean bean) {
                if (bean != null) {
                    // city is kept as well as shown, because the city button sends it to
                    // CityActivity.
                    city=bean.getData();
                    binding.tvCity.setText(bean.getData().getCityName());
                }
            }
        });
        homeViewModel.hotSpots.observe(getActivity(), new Observer<HomeJdBean>() {
            @Override
            public void onChanged(HomeJdBean data) {
                if (data != null) {
                    jdAdapter.setNewData(data.getData());
                 }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Trips are fetched again on each resume, so a trip added or edited in XcActivity is shown
        // on return.
        homeViewModel.fetchTrips();
    }

    public final void initRecyclerViews() {
        // 1. Initialize Trip RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyClerView.setLayoutManager(layoutManager);

        listAdapter  = new HomeListAdapter(getActivity(), R.layout.item_home);
        binding.recyClerView.setAdapter(listAdapter );
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the index against the data list so a click position outside it does not
                // make get() throw.
                if(position<listAdapter.getData().size()){
                    int id= listAdapter.getData().get(position).getId();
                    Intent intent = new Intent(getActivity(), XcActivity.class);
                    // type 1 with the trip id opens an existing trip, as opposed to type 0 for a
                    // new one.
                    intent.putExtra("type", 1);
                    intent.putExtra("id",id);
                    startActivity(intent);

                }

            }
        });

        // 2.景点
        binding.recyClerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        jdAdapter = new HomeJdListAdapter(getActivity(), R.layout.item_home_jd);
        binding.recyClerView1.setAdapter(jdAdapter);
        jdAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(position<jdAdapter.getData().size()){
                    HomeJdBean.DataBean item= jdAdapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), JdInfoActivity.class);
                    intent.putExtra("cityInfo", item);
                    startActivity(intent);

                }

            }
        });
        // The heart button flips the saved state: an item not yet collected is added, a collected
        // one is cancelled, both by its string id.
        jdAdapter.setOnCollClickListener(new HomeJdListAdapter.OnCollClickListener() {
            @Override
            public void onCollClick(int position) {
                if(position<jdAdapter.getData().size()){
                    boolean collect= jdAdapter.getData().get(position).isCollect();
                    String sid= jdAdapter.getData().get(position).getId();
                    if (!collect){
                        collectViewModel.addCollect(sid);
                    }else {
                        collectViewModel.cancelCollect(sid);
                    }
                }

            }
        });

        // Registered with the adapters so every toggle result shows the server message and reloads
        // the hot spots; the reload refreshes each card's collected flag.
        collectViewModel.collectResult.observe(getActivity(), new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean bean) {
                if (bean != null) {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                    homeViewModel.fetchHotSpots(false);

                }
            }
        });

    }



    /**
     * Shows the list when hasData is true; otherwise hides it and shows the empty image and label,
     * always in opposite states.
     */
    public final void updateEmptyView(boolean hasData) {
        binding.recyClerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.ivEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        binding.tvEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hot spots reload each time the tab becomes visible, so favourites changed on another tab
        // are reflected here.
        if (isVisibleToUser) {
            homeViewModel.fetchHotSpots(false);
        }
    }



}
