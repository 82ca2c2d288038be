/*
 * A goods category name with its sales amount, both stored as text.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 便利店分类销售报表中的一类商品
 */
public class StoreGoodsBean {
    private String goodsTypeName;
    private String amount;

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getAmount() {
        return amount;
    }
}
