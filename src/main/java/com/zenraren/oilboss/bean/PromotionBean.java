package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 促销活动(列表与详情共用)
 */
public class PromotionBean {
    /**
     * A string: it goes through a String extra and is shown as text on the detail screen.
     */
    private String id;
    private String name;
    private String effectTime;//生效时间
    private String deadLine;//到期时间
    private String proTypeName;//促销类型
    private String createOperName;//经办人
    /**
     * Names of the stations the promotion applies to; may be null.
     */
    private String[] orgList;
    private List<PromotionGoodsBean> goodsList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String[] getOrgList() {
        return orgList;
    }

    public List<PromotionGoodsBean> getGoodsList() {
        return goodsList;
    }
}
