/*
 * A response whose data lists entries, each with an integer id and scenicSpot text, read through
 * getters only.
 */
package com.zy.ly.bean;

import java.util.List;

/**
 * 行程的打卡景点列表
 */
public class DkListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String scenicSpot;

        public int getId() {
            return id;
        }

        public String getScenicSpot() {
            return scenicSpot;
        }
    }
}
