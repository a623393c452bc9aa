/*
 * Wraps nine trip server calls, each paired one to one with its own LiveData: saving a trip,
 * reading trip info, reading, saving and deleting the trip road map, saving, listing and deleting
 * scenic spots, and reading travel records. Every method sends a JSON body through the
 * ServerConfig singleton. In its success callback it parses the reply with Gson into a bean type
 * fixed per endpoint and posts it with setValue. onFailure bodies are empty and exceptions are
 * swallowed, so a failed call leaves its LiveData unchanged. The methods share no state and may
 * run in any order.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zy.ly.bean.BaseBean;
import com.zy.ly.bean.DkListBean;
import com.zy.ly.bean.JdBean;
import com.zy.ly.bean.JdListBean;
import com.zy.ly.bean.XcInfoBean;
import com.zy.ly.bean.XcListBean;

import network.ServerConfig;

public class TripRepository {
    public MutableLiveData<BaseBean> saveTripResult = new MutableLiveData<>();
    public MutableLiveData<XcInfoBean> tripInfo = new MutableLiveData<>();
    public MutableLiveData<XcListBean> tripRoadMap = new MutableLiveData<>();
    public MutableLiveData<BaseBean> delRoadMapResult = new MutableLiveData<>();
    public MutableLiveData<BaseBean> saveRoadMapResult = new MutableLiveData<>();
    /**
     * Filled by saveScenicSpot with a JdBean, not a BaseBean like the other save and delete
     * results.
     */
    public MutableLiveData<JdBean> scenicSpotResult = new MutableLiveData<>();
    public MutableLiveData<JdListBean> travelRecords = new MutableLiveData<>();
    /**
     * Filled by fetchScenicSpot as DkListBean, while travelRecords holds JdListBean.
     */
    public MutableLiveData<DkListBean> scenicSpotList = new MutableLiveData<>();
    public MutableLiveData<BaseBean> delScenicResult = new MutableLiveData<>();

    /**
     * Deletes one scenic spot by its id; scenicSpotList is not updated by this call, so refreshing
     * it takes a separate fetchScenicSpot.
     */
    public void deleteScenicSpot(String id) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        ServerConfig.getInstance().request("api/travel/delScenicSpot", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    delScenicResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Keyed by tripId, unlike fetchTripInfo, which sends the trip's id under the key id.
     */
    public void fetchScenicSpot(String tripId) {
        JSONObject json = new JSONObject();
        json.put("tripId", tripId);
        ServerConfig.getInstance().request("api/travel/getScenicSpot", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    DkListBean bean = new Gson().fromJson(data, DkListBean.class);
                    scenicSpotList.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Also keyed by tripId; the reply is parsed as JdListBean into travelRecords.
     */
    public void fetchTravelRecords(String tripId) {
        JSONObject json = new JSONObject();
        json.put("tripId", tripId);
        ServerConfig.getInstance().request("api/travel/getTravelRecords", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    JdListBean bean = new Gson().fromJson(data, JdListBean.class);
                    travelRecords.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void fetchTripInfo(String id) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        ServerConfig.getInstance().request("api/travel/getTripInfo", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    XcInfoBean bean = new Gson().fromJson(data, XcInfoBean.class);
                    tripInfo.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * scenicSpot is put as a plain string beside tripId; if it holds JSON text, fastjson still
     * sends it as a string, not a nested object.
     */
    public void saveScenicSpot(String tripId, String scenicSpot) {
        JSONObject json = new JSONObject();
        json.put("tripId", tripId);
        json.put("scenicSpot", scenicSpot);
        ServerConfig.getInstance().request("api/travel/saveScenicSpot", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    JdBean bean = new Gson().fromJson(data, JdBean.class);
                    scenicSpotResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The road-map calls take the whole request body from the caller, so its keys and values are
     * not set or checked here.
     */
    public void deleteTripRoadMap(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/delTripRoadMap", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    delRoadMapResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void fetchTripRoadMap(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/getTripRoadMap", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    XcListBean bean = new Gson().fromJson(data, XcListBean.class);
                    tripRoadMap.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void saveTrip(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/saveOrUpdateTrip", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                // A reply Gson cannot map to BaseBean, or setValue called off the main thread, is
                // caught and dropped.
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    saveTripResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Road-map save and delete post to separate LiveData, so an observer of saveRoadMapResult sees
     * no delete replies, and neither call refreshes tripRoadMap.
     */
    public void saveTripRoadMap(JSONObject json) {
        ServerConfig.getInstance().request("api/travel/saveOrUpdateTripRoadMap", json, new ServerConfig.Callback() {

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(String data) {
                try {
                    BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                    saveRoadMapResult.setValue(bean);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
