/*
 * A home grid tile with setters, so a caller builds each tile by setting its name, icon, badge
 * count and index.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 首页功能模块
 */
public class HomeModularBean {
    private String name;
    private int newsNumber;//角标数
    private int imageId;//图标资源id
    /**
     * 1 to 8; HomeFragment maps it to the screen to open.
     */
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewsNumber() {
        return newsNumber;
    }

    public void setNewsNumber(int newsNumber) {
        this.newsNumber = newsNumber;
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Expects a drawable resource id; 0 is never a valid resource id.
     */
    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
