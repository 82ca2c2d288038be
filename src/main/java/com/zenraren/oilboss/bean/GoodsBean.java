/*
 * A goods row with only getters. Shift sales read name and amount; a price change reads the old
 * and new price.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 班结销售商品 / 变价商品
 */
public class GoodsBean {
    private String name;
    private String amount;//班结销售额
    private String originalPrice;//原价
    private String price;//新价

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }
}
