/*
 * One promoted goods item: its name, promotional price and discount rate, all strings with getters
 * only.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 促销商品
 */
public class PromotionGoodsBean {
    private String name;
    private String proPrice;//促销价
    private String discountRate;//折扣率

    public String getName() {
        return name;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }
}
