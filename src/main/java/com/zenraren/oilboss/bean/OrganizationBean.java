/*
 * Mutable holder for one organisation entry: numeric id and level, name, unique id, last update
 * time, and the p1, p200 and p700 values, plus a turnover amount and a checked flag.
 * ReportFormBean keeps a list of these as its stationReportList.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 组织下面的子级
 */
public class OrganizationBean {
    private int id;// 组织id,
    private String lastUpdateTime;// 创建时间,
    private String name;// 组织名称,
    private int orgLevel;// 组织等级,
    private int p1;//根组织,
    private int p200;// 汽油油站,
    private int p700;// 柴油油站,
    private String uniqueId;// 组织唯一编号,

    /**
     * The amount is text with no default, so it reads null until set, unlike the "0" defaults in
     * TurnoverBean.
     */
    private String amount;//营业额
    private boolean isCheck;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public int getP1() {
        return p1;
    }

    public void setP1(int p1) {
        this.p1 = p1;
    }

    public int getP200() {
        return p200;
    }

    public void setP200(int p200) {
        this.p200 = p200;
    }

    public int getP700() {
        return p700;
    }

    public void setP700(int p700) {
        this.p700 = p700;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * The field is named isCheck but the accessors are isCheck() and setCheck, so JavaBeans-style
     * tools see the property as check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
