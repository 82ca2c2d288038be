/*
 * Holder for a turnover total, a list of PieDataBean entries and a name.
 */
package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 首页营业额数据
 */
public class HomeTurnoverBean {

    /**
     * Starts as "0" rather than null, so a bean whose total was never set still yields a string;
     * setTotalAmount(null) can still make it null.
     */
    private String totalAmount = "0";
    private List<PieDataBean> pieDataBeans;
    private String name;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<PieDataBean> getPieDataBeans() {
        return pieDataBeans;
    }

    public void setPieDataBeans(List<PieDataBean> pieDataBeans) {
        this.pieDataBeans = pieDataBeans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
