/*
 * An immutable label holding name, id and a select flag, all fixed in the constructor.
 */
package com.zy.ly.bean;

/**
 * 打卡景点标签
 */
public class DkBean {
    private String name;
    private String id;
    private boolean select;

    public DkBean(String name, String id, boolean select) {
        this.name = name;
        this.id = id;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
