package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 补货单详情(单据类型 1)
 */
public class ReplenishmentBillBean {
    /**
     * Rebuilt from a map by BillDetailPresenter, so JSON numbers reach the String fields as
     * "12.0"; isOil and status are ints and take 12.0 as 12.
     */
    private String typeName;
    private String no;//计划单号
    private int isOil;//1 油品
    private String isOilName;//补货类型
    private String applyTime;
    private String createName;
    private String lastTime;//截止时间
    private int status;//5 待审核 2 已审核 3 已拒绝
    private List<BillGoodsBean> goodsList;

    public String getTypeName() {
        return typeName;
    }

    public String getNo() {
        return no;
    }

    public int getIsOil() {
        return isOil;
    }

    public String getIsOilName() {
        return isOilName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getStatus() {
        return status;
    }

    public List<BillGoodsBean> getGoodsList() {
        return goodsList;
    }
}
