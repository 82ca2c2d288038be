/*
 * Holds one goods item's stock counts on the shelves, in the warehouse and overall, each as text
 * that defaults to "0", plus the goods name, which starts as null.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 库管 商品信息
 */
public class StockGoodsBean {
    private String conversShelvesNums = "0";
    private String conversWarehouseNums = "0";

    /**
     * Stored on its own: setting the shelf count to "3" and the warehouse count to "5" leaves this
     * at "0", since nothing sums the other two.
     */
    private String conversNums = "0";
    private String goodsName;

    public String getConversShelvesNums() {
        return conversShelvesNums;
    }

    public void setConversShelvesNums(String conversShelvesNums) {
        this.conversShelvesNums = conversShelvesNums;
    }

    public String getConversWarehouseNums() {
        return conversWarehouseNums;
    }

    public void setConversWarehouseNums(String conversWarehouseNums) {
        this.conversWarehouseNums = conversWarehouseNums;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getConversNums() {
        return conversNums;
    }

    public void setConversNums(String conversNums) {
        this.conversNums = conversNums;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
