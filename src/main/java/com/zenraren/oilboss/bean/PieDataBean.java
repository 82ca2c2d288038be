package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 饼图的一块
 */
public class PieDataBean {
    /**
     * The amount in hundredths, as a string; the lists divide it by 100.
     */
    private String value;
    private int color;//ARGB
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
