/*
 * A response that carries a list of CityBean entries in data.
 */
package com.zy.ly.bean;

import java.util.List;

/**
 * 城市列表
 */
public class CityResultBean extends BaseBean {
    private List<CityBean> data;

    public List<CityBean> getData() {
        return data;
    }
}
