package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 油品销售趋势
 */
public class FuelTrendBean {
    /**
     * Shown as it comes, after "￥".
     */
    private String amount;
    private List<BrokenLineDataBean> dataFormat;

    public String getAmount() {
        return amount;
    }

    public List<BrokenLineDataBean> getDataFormat() {
        return dataFormat;
    }
}
