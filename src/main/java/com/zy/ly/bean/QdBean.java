/*
 * A label whose name is fixed at construction and whose select flag can be changed later through
 * setSelect.
 */
package com.zy.ly.bean;

/**
 * 行前清单标签
 */
public class QdBean {
    private String name;
    private boolean select;

    public QdBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
