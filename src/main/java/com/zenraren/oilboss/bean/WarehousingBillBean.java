package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 入库单详情(单据类型 3)
 */
public class WarehousingBillBean {
    /**
     * Rebuilt from a map by BillDetailPresenter, so JSON numbers reach the String fields as
     * "12.0"; status is an int and takes 12.0 as 12.
     */
    private String typeName;
    private String no;//入库单号
    private String lastUpdateTime;//入库时间
    private String createName;
    private String supplierName;//配送商
    private String statusName;//入库类型
    private int status;//5 待审核 2 已审核 3 已拒绝
    private List<BillGoodsBean> goodsList;

    public String getTypeName() {
        return typeName;
    }

    public String getNo() {
        return no;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatus() {
        return status;
    }

    public List<BillGoodsBean> getGoodsList() {
        return goodsList;
    }
}
