/*
 * Wraps three account-book server calls: creating a book from a title, adding a detail entry, and
 * loading the book list. Each sends its body through the ServerConfig singleton and, on success,
 * parses the reply with Gson and posts it to its own LiveData, so observers of one call never see
 * another's result. Network failures and parse errors post nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.MoneyListBean;

import network.ServerConfig;

public class AccountBookRepository {
    public MutableLiveData<MoneyListBean> accountBookList = new MutableLiveData<>();
    public MutableLiveData<BaseBean> addAccountBookResult = new MutableLiveData<>();
    public MutableLiveData<BaseBean> addDetailResult = new MutableLiveData<>();

    public void addAccountBook(String title) {
        JSONObject json = new JSONObject();
        json.put("title", title);
        ServerConfig.getInstance().request("api/travel/addAccountBook", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    addAccountBookResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The caller's JSONObject is sent as it is; no keys are added or checked here.
     */
    public void addAccountBookDetail(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/addAccountBookDetail", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    addDetailResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void fetchAccountBookList(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/getAccountBookList", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // setValue must run on the main thread; any exception in parsing or posting is
                // swallowed, leaving the last list in place.
                try {
                    MoneyListBean bean = new Gson().fromJson(data, MoneyListBean.class);
                    accountBookList.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
