/*
 * Saves travel records from a caller-built JSON body and uploads image files, each reply going to
 * its own LiveData. Saving goes through ServerConfig.request and uploading through
 * ServerConfig.upload. Both parse the reply with Gson and post only on success.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.ImgBean;

import java.io.File;

import network.ServerConfig;

public class TravelRecordRepository {
    public MutableLiveData<BaseBean> saveResult = new MutableLiveData<>();
    public MutableLiveData<ImgBean> uploadResult = new MutableLiveData<>();

    public void saveTravelRecords(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/saveOrUpdateTravelRecords", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    saveResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void uploadImage(File imgFile) {
        // The File is passed to ServerConfig.upload as it is, with no check here that it exists or
        // can be read; a failed upload posts nothing to uploadResult.
        ServerConfig.getInstance().upload("api/travel/upload", imgFile, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    ImgBean bean = new Gson().fromJson(data, ImgBean.class);
                    uploadResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
