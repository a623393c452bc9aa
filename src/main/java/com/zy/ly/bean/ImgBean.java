/*
 * Adds one read-only field next to the shared code and msg.
 */
package com.zy.ly.bean;

/**
 * 图片上传结果，fileName 在顶层
 */
public class ImgBean extends BaseBean {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
