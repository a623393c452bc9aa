/*
 * Fetches one account book's detail by id from the server and publishes the Gson-parsed
 * MoneyInfoBean to observers through accountBookDetail.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.MoneyInfoBean;

import network.ServerConfig;

public class AccountBookDetailRepository {
    public MutableLiveData<MoneyInfoBean> accountBookDetail = new MutableLiveData<>();

    public void fetchAccountBookDetail(String accountBookId) {
        JSONObject json = new JSONObject();
        json.put("accountBookId", accountBookId);
        ServerConfig.getInstance().request("api/travel/getAccountBookDetail", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // setValue is LiveData's main-thread setter; any exception here is dropped and
                // onFailure is empty, so on failure the previous value stays.
                try {
                    MoneyInfoBean bean = new Gson().fromJson(data, MoneyInfoBean.class);
                    accountBookDetail.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
