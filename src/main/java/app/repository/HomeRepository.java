/*
 * Loads three independent data sets from the server, each into its own LiveData: hot scenic spots,
 * trips and PosCityBean data. The fetch methods share no state and can be called in any order.
 * Each parses its reply with Gson and posts only on success; empty onFailure bodies mean a failed
 * call changes nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.HomeJdBean;
import com.zy.ly.bean.HomeXcBean;
import com.zy.ly.bean.PosCityBean;

import network.ServerConfig;

public class HomeRepository {
    public MutableLiveData<PosCityBean> posCity = new MutableLiveData<>();
    public MutableLiveData<HomeJdBean> hotSpots = new MutableLiveData<>();
    public MutableLiveData<HomeXcBean> trips = new MutableLiveData<>();

    public void fetchHotSpots(boolean queryAll) {
        JSONObject json = new JSONObject();
        json.put("queryAll", queryAll);
        ServerConfig.getInstance().request("api/travel/hotScenicSpot", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // A reply Gson cannot parse, or setValue called off the main thread, throws into
                // this catch and is dropped; hotSpots then keeps its last value.
                try {
                    HomeJdBean bean = new Gson().fromJson(data, HomeJdBean.class);
                    hotSpots.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void fetchTrips() {
        JSONObject json = new JSONObject();
        ServerConfig.getInstance().request("api/travel/myTrip", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    HomeXcBean bean = new Gson().fromJson(data, HomeXcBean.class);
                    trips.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void fetchPosCity() {
        JSONObject json = new JSONObject();
        ServerConfig.getInstance().request("api/travel/getPosCity", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // As with the other two fetches, failure leaves posCity unchanged, so observers
                // cannot tell a failed request from one still pending.
                try {
                    PosCityBean bean = new Gson().fromJson(data, PosCityBean.class);
                    posCity.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
