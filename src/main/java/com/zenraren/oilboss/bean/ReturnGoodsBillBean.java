package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 退货单详情(单据类型 4)
 */
public class ReturnGoodsBillBean {
    /**
     * Rebuilt from a map by BillDetailPresenter, so JSON numbers reach the String fields as
     * "12.0"; status is an int and takes 12.0 as 12.
     */
    private String typeName;
    private String no;//退货单号
    private String createTime;
    /**
     * Named supplier here, not supplierName as in the other bills.
     */
    private String supplier;
    private String createName;
    private int status;//5 待审核 2 已审核 3 已拒绝
    private List<BillGoodsBean> goodsList;

    public String getTypeName() {
        return typeName;
    }

    public String getNo() {
        return no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getCreateName() {
        return createName;
    }

    public int getStatus() {
        return status;
    }

    public List<BillGoodsBean> getGoodsList() {
        return goodsList;
    }
}
