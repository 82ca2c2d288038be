/*
 * Mutable record of readings taken before and after a fill (volume, oil height, water height,
 * temperature), with the tank and goods names, business date, shift, and the sunyi and sunyilv
 * figures. All eighteen fields are Strings with no defaults, so every getter returns null until
 * set. The class derives nothing from the readings and only stores what it is given.
 */
package com.zenraren.oilboss.bean;

/**
 * 上加油后
 */
public class CollectOilBean {
    /**
     * The field name is capitalised, but the accessors are getVolAfter and setVolAfter, so
     * anything that maps by field name sees VolAfter while anything that maps by accessor sees
     * volAfter.
     */
    private String VolAfter;//加油后的液位值,
    private String businessDate;//加油时的业务日期,
    private String cansName;
    /**
     * Stored as free text; the class does not restrict it to any set of values.
     */
    private String method;
    private String duringDc;
    private String temperAfter;//加油后的温度,
    /**
     * sunyilv and sunyi are plain stored text; nothing here computes them from the before and
     * after volumes, so they stay null unless set explicitly.
     */
    private String sunyilv;//损益率
    private String sunyi;//损益
    private String oilHAfter;//加油后的油品高度
    /**
     * Capitalised like VolAfter, with the same split between the field name and the accessor name
     * (VolBefore versus volBefore).
     */
    private String VolBefore;
    private String waterHAfter;
    private String temperBefore;
    private String goodsName;
    private String oilHBefore;//加油前的油品高度,
    private String shiftNo;//当前的班次编号,

    private String no;
    private String waterHBefore;//加油前的水高,
    private String volDc;

    public String getVolDc() {
        return volDc;
    }

    public void setVolDc(String volDc) {
        this.volDc = volDc;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getVolAfter() {
        return VolAfter;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment targets the field
     * without needing this.
     */
    public void setVolAfter(String volAfter) {
        VolAfter = volAfter;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getWaterHAfter() {
        return waterHAfter;
    }

    public void setWaterHAfter(String waterHAfter) {
        this.waterHAfter = waterHAfter;
    }

    public String getTemperBefore() {
        return temperBefore;
    }

    public void setTemperBefore(String temperBefore) {
        this.temperBefore = temperBefore;
    }

    public String getVolBefore() {
        return VolBefore;
    }

    public void setVolBefore(String volBefore) {
        VolBefore = volBefore;
    }

    public String getOilHAfter() {
        return oilHAfter;
    }

    public void setOilHAfter(String oilHAfter) {
        this.oilHAfter = oilHAfter;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getCansName() {
        return cansName;
    }

    public void setCansName(String cansName) {
        this.cansName = cansName;
    }

    public String getDuringDc() {
        return duringDc;
    }

    public void setDuringDc(String duringDc) {
        this.duringDc = duringDc;
    }

    public String getSunyi() {
        return sunyi;
    }

    public void setSunyi(String sunyi) {
        this.sunyi = sunyi;
    }

    public String getWaterHBefore() {
        return waterHBefore;
    }

    public void setWaterHBefore(String waterHBefore) {
        this.waterHBefore = waterHBefore;
    }

    public String getTemperAfter() {
        return temperAfter;
    }

    public void setTemperAfter(String temperAfter) {
        this.temperAfter = temperAfter;
    }

    public String getSunyilv() {
        return sunyilv;
    }

    public void setSunyilv(String sunyilv) {
        this.sunyilv = sunyilv;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOilHBefore() {
        return oilHBefore;
    }

    public void setOilHBefore(String oilHBefore) {
        this.oilHBefore = oilHBefore;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public void setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
    }
}
