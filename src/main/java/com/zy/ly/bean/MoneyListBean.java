/*
 * A response that lists Serializable entries, each with an integer id, a title and an integer
 * amount.
 */
package com.zy.ly.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 账本列表，amount 为账本内支出合计
 */
public class MoneyListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        /**
         * An int, so it holds only whole numbers; fractions are lost.
         */
        private int amount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getAmount() {
            return amount;
        }
    }
}
