/*
 * A response whose data is a single CityBean rather than a list.
 */
package com.zy.ly.bean;

/**
 * 定位城市
 */
public class PosCityBean extends BaseBean {
    private CityBean data;

    public CityBean getData() {
        return data;
    }
}
