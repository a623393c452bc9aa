/*
 * A response whose data holds an integer total and a list of ListBean entries. Each entry has a
 * title, date text, an integer amount and classify text.
 */
package com.zy.ly.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 账本明细：合计和支出列表
 */
public class MoneyInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The total is kept as received. Nothing here recomputes it from the amounts in list, so
         * the two can differ if the data disagree.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            private String date;
            /**
             * An int, so fractional amounts cannot be represented here.
             */
            private int amount;
            private String classify;

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public int getAmount() {
                return amount;
            }

            public String getClassify() {
                return classify;
            }
        }
    }
}
