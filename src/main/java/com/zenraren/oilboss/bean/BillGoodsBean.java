/*
 * Mutable holder for one goods line of a counted bill: name, bill quantity, unit, counted quantity
 * and stock quantity. Every field is a String with no default, so each getter returns null until
 * its setter runs, and nothing here checks or converts the values.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 盘点商品信息
 */
public class BillGoodsBean {
    private String goodsname;// 商品名称,
    private String nums;// 单据数量,
    private String unitName;// 单位名称,
    private String tsdNums;// 盘点数量,

    /**
     * Kept as text like the other quantities, so comparing it with tsdNums or nums needs parsing
     * first.
     */
    private String  stocknums;//库存数量

    public String getStocknums() {
        return stocknums;
    }

    public void setStocknums(String stocknums) {
        this.stocknums = stocknums;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    public String getTsdNums() {
        return tsdNums;
    }

    public void setTsdNums(String tsdNums) {
        this.tsdNums = tsdNums;
    }
}
