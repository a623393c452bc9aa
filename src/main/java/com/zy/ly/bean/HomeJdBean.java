/*
 * A response that lists places. Each place is a Serializable DataBean with text details, a
 * priceList of typeName/price pairs and a collect flag. The nested Bean is Serializable too,
 * because serializing a DataBean also serializes its priceList entries.
 */
package com.zy.ly.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 景点列表
 */
public class HomeJdBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String summary;
        private String openTime;
        private String address;
        private List<Bean> priceList;
        private boolean collect;
        // 列表里选中的背景图，不来自接口
        private int img;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getAddress() {
            return address;
        }

        public List<Bean> getPriceList() {
            return priceList;
        }

        public boolean isCollect() {
            return collect;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public static class Bean implements Serializable {
            private String typeName;
            /**
             * The price is kept as text, so any numeric use needs parsing by the caller.
             */
            private String price;

            public String getTypeName() {
                return typeName;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
