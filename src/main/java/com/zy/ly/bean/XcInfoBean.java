/*
 * A response whose data is one DataBean. It holds title, destination, time and way strings, plus a
 * pckList of strings.
 */
package com.zy.ly.bean;

import java.util.List;

/**
 * 行程详情
 */
public class XcInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String destination;
        private String time;
        private String way;
        /**
         * getPckList returns this list itself, so callers who edit it change this bean.
         */
        private List<String> pckList;

        public String getTitle() {
            return title;
        }

        public String getDestination() {
            return destination;
        }

        public String getTime() {
            return time;
        }

        public String getWay() {
            return way;
        }

        public List<String> getPckList() {
            return pckList;
        }
    }
}
