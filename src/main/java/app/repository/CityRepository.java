/*
 * Requests city data with an empty JSON body and posts the Gson-parsed CityResultBean to city;
 * failure or a parse error posts nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.CityResultBean;

import network.ServerConfig;

public class CityRepository {
    public MutableLiveData<CityResultBean> city = new MutableLiveData<>();

    public void fetchCity() {
        JSONObject json = new JSONObject();
        ServerConfig.getInstance().request("api/travel/getCity", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // Only a successful parse replaces the value; otherwise observers keep the
                // previous one.
                try {
                    CityResultBean bean = new Gson().fromJson(data, CityResultBean.class);
                    city.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
