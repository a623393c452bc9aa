/*
 * Requests hot scenic spots with the queryAll flag from the same endpoint HomeRepository uses,
 * posting the parsed HomeJdBean to this class's own hotSpots LiveData.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.HomeJdBean;

import network.ServerConfig;

public class HotSpotRepository {
    public MutableLiveData<HomeJdBean> hotSpots = new MutableLiveData<>();

    public void fetchHotSpots(boolean queryAll) {
        JSONObject json = new JSONObject();
        json.put("queryAll", queryAll);
        ServerConfig.getInstance().request("api/travel/hotScenicSpot", json, new ServerConfig.Callback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSuccess(String data){
                // Failures and parse errors post nothing.
                try{
                    HomeJdBean bean = new Gson().fromJson(data, HomeJdBean.class);
                    hotSpots.setValue(bean);
                }catch (Exception ignored){
                }
            }
        });
    }
}
