/*
 * A response that lists Serializable records. Each record has its own id, the tripId it belongs
 * to, a title, content text and a list of image strings.
 */
package com.zy.ly.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行程的旅行记录
 */
public class JdListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int tripId;
        private String title;
        private String content;
        /**
         * The getter returns this list itself, so changes that callers make to it also change this
         * object.
         */
        private List<String> imgList;

        public int getId() {
            return id;
        }

        public int getTripId() {
            return tripId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
