/*
 * Sends a caller-built JSON query for scenic spots and posts the parsed HomeJdBean to
 * cityScenicSpots.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.HomeJdBean;

import network.ServerConfig;

public class CityScenicRepository {
    public MutableLiveData<HomeJdBean> cityScenicSpots = new MutableLiveData<>();

    public void fetchCityScenicSpots(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/cityScenicSpot", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // Exceptions from parsing, or from setValue off the main thread, are swallowed, so
                // a bad reply leaves the LiveData unchanged.
                try {
                    HomeJdBean bean = new Gson().fromJson(data, HomeJdBean.class);
                    cityScenicSpots.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
