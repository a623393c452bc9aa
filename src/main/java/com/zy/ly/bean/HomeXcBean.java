/*
 * A response that lists entries, each a DataBean with an integer id and a title, read through
 * getters only.
 */
package com.zy.ly.bean;

import java.util.List;

/**
 * 我的行程列表
 */
public class HomeXcBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
