/*
 * Only nesting here. NumBean and DataBean declare no fields, and only ListBean holds time and
 * content text.
 */
package com.zy.ly.bean;

/**
 * 搜索结果条目
 */
public class NumBean extends BaseBean {

    public static class DataBean {

        public static class ListBean {
            private String time;
            private String content;

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
