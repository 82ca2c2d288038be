package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 支付异常订单(列表与详情共用)
 */
public class AbnormalOrderBean {
    /**
     * A number; the list screen turns it into a String for the detail request.
     */
    private long id;
    private int flowType;//异常类型 2、3
    private String flowTypeDesc;//异常类型描述
    private String subId;//订单编号
    private String created;//异常发生时间
    private String operName;//操作员
    private String payTypeName;//支付方式
    /**
     * In hundredths, kept as a string for ArithUtil.div.
     */
    private String money;//实收金额(分)
    private String descr;//异常描述
    private String businessDate;//营业日
    private String shiftNo;//班次
    /**
     * Null when the abnormal flow has no fuel order behind it.
     */
    private OrderInfoBean orderInfo;

    public long getId() {
        return id;
    }

    public int getFlowType() {
        return flowType;
    }

    public String getFlowTypeDesc() {
        return flowTypeDesc;
    }

    public String getSubId() {
        return subId;
    }

    public String getCreated() {
        return created;
    }

    public String getOperName() {
        return operName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getMoney() {
        return money;
    }

    public String getDescr() {
        return descr;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    /**
     * 异常订单对应的加油订单
     */
    public static class OrderInfoBean {
        private String fuelName;//油品
        private String nozzleNo;//枪号
        private String volume;//升数(千分之一升)
        private String price;//单价
        private String amount;//金额(分)
        private String orderNo;//交易号

        public String getFuelName() {
            return fuelName;
        }

        public String getNozzleNo() {
            return nozzleNo;
        }

        public String getVolume() {
            return volume;
        }

        public String getPrice() {
            return price;
        }

        public String getAmount() {
            return amount;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
