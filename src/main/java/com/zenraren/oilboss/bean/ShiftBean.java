/*
 * Mutable record of one shift: the operators at open and close, the start and end times, the
 * business date, the shift number in two forms, oil and store sale totals, payments, and two goods
 * lists. Every field is a String or a List with no default, so all getters return null until set,
 * and no total is computed from the lists.
 */
package com.zenraren.oilboss.bean;

import java.util.List;

public class ShiftBean {
    private String operOpen;//交接前操作员
    private String operatorIdOfClose;
    private String storeSale;
    private String endTime;
    /**
     * shiftNo and shiftNoStr are separate fields; setting one does not update the other.
     */
    private String shiftNo;
    /**
     * The field name is capitalised behind getPay and setPay, so mapping by field name sees Pay
     * while mapping by accessor sees pay.
     */
    private List<PaymentBean> Pay;
    /**
     * goodssaleslist and fuelSalesList share the GoodsBean element type; nothing here keeps their
     * items apart or checks which list an item belongs in.
     */
    private List<GoodsBean> goodssaleslist;
    private String id;
    private String oilSale;
    private String startTime;
    private List<GoodsBean> fuelSalesList;
    private String shiftNoStr;
    private String businessDate;

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getOperatorIdOfClose() {
        return operatorIdOfClose;
    }

    public void setOperatorIdOfClose(String operatorIdOfClose) {
        this.operatorIdOfClose = operatorIdOfClose;
    }

    public String getOperOpen() {
        return operOpen;
    }

    public void setOperOpen(String operOpen) {
        this.operOpen = operOpen;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShiftNo() {
        return shiftNo;
    }

    public void setShiftNo(String shiftNo) {
        this.shiftNo = shiftNo;
    }

    public String getOilSale() {
        return oilSale;
    }

    public void setOilSale(String oilSale) {
        this.oilSale = oilSale;
    }

    public String getStoreSale() {
        return storeSale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStoreSale(String storeSale) {
        this.storeSale = storeSale;
    }

    public List<GoodsBean> getGoodssaleslist() {
        return goodssaleslist;
    }

    public void setGoodssaleslist(List<GoodsBean> goodssaleslist) {
        this.goodssaleslist = goodssaleslist;
    }

    public List<GoodsBean> getFuelSalesList() {
        return fuelSalesList;
    }

    public void setFuelSalesList(List<GoodsBean> fuelSalesList) {
        this.fuelSalesList = fuelSalesList;
    }

    public List<PaymentBean> getPay() {
        return Pay;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment writes the field.
     */
    public void setPay(List<PaymentBean> pay) {
        Pay = pay;
    }

    public String getShiftNoStr() {
        return shiftNoStr;
    }

    public void setShiftNoStr(String shiftNoStr) {
        this.shiftNoStr = shiftNoStr;
    }
}
