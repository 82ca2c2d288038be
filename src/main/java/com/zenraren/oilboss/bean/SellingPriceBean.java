package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 变价计划单(列表与详情共用)
 */
public class SellingPriceBean {
    /**
     * A number; the list screens turn it into a String for the detail request.
     */
    private long id;
    private String sellingPriceNo;//变价单号
    private String createByName;//制单人
    private String lastUpdateTime;
    private int status;//5 新变价 2 历史
    private int isOil;//1 油品变价
    /**
     * Names of the stations the plan applies to; may be null.
     */
    private String[] organizationList;
    private String effectTime;//生效时间
    private List<GoodsBean> goodsList;

    public long getId() {
        return id;
    }

    public String getSellingPriceNo() {
        return sellingPriceNo;
    }

    public String getCreateByName() {
        return createByName;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getStatus() {
        return status;
    }

    public int getIsOil() {
        return isOil;
    }

    public String[] getOrganizationList() {
        return organizationList;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }
}
