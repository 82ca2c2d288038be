/*
 * Pairs an amount, kept as text, with a list of OilGoodsBean items; ReportBean holds one as its
 * fuelCommonReport. Both fields are null until set.
 */
package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 */
public class OilReportBean {
    private String amount;
    private List<OilGoodsBean> itemList;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<OilGoodsBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OilGoodsBean> itemList) {
        this.itemList = itemList;
    }
}
