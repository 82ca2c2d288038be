/*
 * One fuel product's name and sales amount, both kept as the server's text.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 油品销售报表中的一种油品
 */
public class OilGoodsBean {
    private String goodsName;
    private String amount;

    public String getGoodsName() {
        return goodsName;
    }

    public String getAmount() {
        return amount;
    }
}
