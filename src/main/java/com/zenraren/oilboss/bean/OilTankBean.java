package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 收油记录(接卸油列表的一条)，详情见 CollectOilBean
 */
public class OilTankBean {
    /**
     * A string, because the detail screen reads it back with getStringExtra.
     */
    private String id;
    private String peisong;//配送升数
    private String dc;//收油升数
    private String beginTime;
    private String endTime;
    private String name;//油罐名称
    private String dis;//损耗率(%)

    public String getId() {
        return id;
    }

    public String getPeisong() {
        return peisong;
    }

    public String getDc() {
        return dc;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getDis() {
        return dis;
    }
}
