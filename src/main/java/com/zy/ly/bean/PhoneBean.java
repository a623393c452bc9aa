/*
 * A read-only entry of name, phone text and an int img, with no constructor or setters declared.
 */
package com.zy.ly.bean;

/**
 * 电话列表条目
 */
public class PhoneBean {
    private String name;
    private String phone;
    private int img;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getImg() {
        return img;
    }
}
