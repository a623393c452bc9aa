/*
 * A serializable city record. Province and city id and name are read-only, and only the three
 * boolean flags have setters.
 */
package com.zy.ly.bean;

import java.io.Serializable;

/**
 * 城市；bj、sh、location 只在页面里标记，不来自接口
 */
public class CityBean implements Serializable {
    private String proId;
    private String proName;
    private String cityId;
    private String cityName;
    /**
     * All three flags start as false and are independent of each other. Nothing here stops more
     * than one of them from being set.
     */
    private boolean bj;
    private boolean sh;
    private boolean location;

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isBj() {
        return bj;
    }

    public void setBj(boolean bj) {
        this.bj = bj;
    }

    public boolean isSh() {
        return sh;
    }

    public void setSh(boolean sh) {
        this.sh = sh;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }
}
