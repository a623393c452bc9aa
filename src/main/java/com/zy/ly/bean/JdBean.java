/*
 * A response whose data is a single DataBean rather than a list. That DataBean holds an integer id
 * and scenicSpot text.
 */
package com.zy.ly.bean;

/**
 * 新加的打卡景点
 */
public class JdBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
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
