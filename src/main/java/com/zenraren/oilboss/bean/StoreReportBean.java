/*
 * Same shape as OilReportBean but lists StoreGoodsBean items; ReportBean holds one as its
 * nonFuelCommonReport. The amount is text, and both fields are null until set.
 */
package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 */
public class StoreReportBean {
    private String amount;
    private List<StoreGoodsBean> itemList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<StoreGoodsBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<StoreGoodsBean> itemList) {
        this.itemList = itemList;
    }
}
