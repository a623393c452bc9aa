/*
 * Submits feedback text under the key content and posts the parsed BaseBean reply to
 * feedbackResult.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.BaseBean;

import network.ServerConfig;

public class FeedbackRepository {
    public MutableLiveData<BaseBean> feedbackResult = new MutableLiveData<>();

    public void addFeedback(String content) {
        JSONObject json = new JSONObject();
        json.put("content", content);
        ServerConfig.getInstance().request("api/bus/addFeedback", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // Nothing is posted on network failure or on a reply Gson cannot parse, so an
                // observer waiting for a result gets no signal then.
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    feedbackResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
