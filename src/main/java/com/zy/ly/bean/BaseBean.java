/*
 * The parent of the response beans; subclasses add a typed data field, with getters only.
 */
package com.zy.ly.bean;

/**
 * 接口返回的公共部分：code 和 msg
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
