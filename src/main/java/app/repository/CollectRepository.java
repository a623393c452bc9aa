/*
 * Sends add and cancel collect requests for an id and posts either reply, parsed as BaseBean, to
 * the one collectResult LiveData.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.BaseBean;

import network.ServerConfig;

public class CollectRepository {
    public MutableLiveData<BaseBean> collectResult = new MutableLiveData<>();

    public void addCollect(String cId) {
        JSONObject json = new JSONObject();
        json.put("cId", cId);
        // Both requests send the same fixed type value 3 next to the id, so their bodies differ
        // only in endpoint.
        json.put("type", 3);
        ServerConfig.getInstance().request("api/bus/addCollect", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    collectResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void cancelCollect(String cId) {
        JSONObject json = new JSONObject();
        json.put("cId", cId);
        json.put("type", 3);
        ServerConfig.getInstance().request("api/bus/cancelCollect", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // Because add and cancel share collectResult, an observer cannot tell which call a
                // value came from; if both are in flight, the reply posted last wins. Parse errors
                // are dropped.
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    collectResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
