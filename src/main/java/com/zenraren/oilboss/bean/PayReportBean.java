package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 支付类型收款报表
 */
public class PayReportBean {
    private String amount;
    /**
     * Null, not empty, when the report has no items.
     */
    private List<PaymentBean> itemList;

    public String getAmount() {
        return amount;
    }

    public List<PaymentBean> getItemList() {
        return itemList;
    }
}
