package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 订货单详情(单据类型 2)
 */
public class OrderGoodsBillBean {
    /**
     * Rebuilt from a map by BillDetailPresenter, so JSON numbers reach the String fields as
     * "12.0"; isOil and status are ints and take 12.0 as 12.
     */
    private String typeName;
    private String no;//订货单号
    private int isOil;//1 油品
    private String purTypeName;//订货类型
    private String createTime;
    private String createName;
    private String supplierName;//配送商
    private String orgName;//配送站点
    private String earlyTime;//到货时间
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

    public String getPurTypeName() {
        return purTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getEarlyTime() {
        return earlyTime;
    }

    public int getStatus() {
        return status;
    }

    public List<BillGoodsBean> getGoodsList() {
        return goodsList;
    }
}
