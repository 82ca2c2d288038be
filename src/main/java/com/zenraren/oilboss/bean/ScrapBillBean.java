package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 报废单详情(单据类型 5)
 */
public class ScrapBillBean {
    /**
     * Rebuilt from a map by BillDetailPresenter, so JSON numbers reach the String fields as
     * "12.0"; status is an int and takes 12.0 as 12.
     */
    private String typeName;
    private String no;//报废单号
    private String createTime;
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
