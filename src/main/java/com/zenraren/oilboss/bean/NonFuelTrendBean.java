/*
 * Total amount as text plus the lines of the store sales chart, each a BrokenLineDataBean.
 */
package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 便利店销售趋势，与 FuelTrendBean 同形
 */
public class NonFuelTrendBean {
    private String amount;
    private List<BrokenLineDataBean> dataFormat;

    public String getAmount() {
        return amount;
    }

    public List<BrokenLineDataBean> getDataFormat() {
        return dataFormat;
    }
}
