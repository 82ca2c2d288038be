package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 用户可管理的油站
 */
public class OilStationBean {
    private List<OrganizationBean> list;
    /**
     * The station count as a string; it is stored as the "oilStationNum" preference.
     */
    private String size;

    public List<OrganizationBean> getList() {
        return list;
    }

    public String getSize() {
        return size;
    }
}
