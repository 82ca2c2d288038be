package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 支付方式及金额
 */
public class PaymentBean {
    /**
     * The shift detail names the payment type in name, the reports in payTypeName.
     */
    private String name;
    private String payTypeName;
    private String amount;

    public String getName() {
        return name;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getAmount() {
        return amount;
    }
}
