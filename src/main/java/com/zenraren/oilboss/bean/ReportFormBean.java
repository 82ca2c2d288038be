/*
 * Holds a report broken down by payment method and by station, with a TurnoverBean for fuel and
 * non-fuel amounts and an overall amount as text.
 */
package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 报表
 */
public class ReportFormBean {
    private List<PaymentBean> payWayReportList;//支付方式
    /**
     * The entries are OrganizationBean objects, whose amount field holds each station's figure as
     * text.
     */
    private List<OrganizationBean> stationReportList;// 加油站

    /**
     * Null until set; once a TurnoverBean is set, its two amounts read "0" unless they are
     * overwritten.
     */
    private TurnoverBean departmentReport;
    private String amount;


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public TurnoverBean getDepartmentReport() {
        return departmentReport;
    }

    public void setDepartmentReport(TurnoverBean departmentReport) {
        this.departmentReport = departmentReport;
    }

    public List<PaymentBean> getPayWayReportList() {
        return payWayReportList;
    }

    public void setPayWayReportList(List<PaymentBean> payWayReportList) {
        this.payWayReportList = payWayReportList;
    }

    public List<OrganizationBean> getStationReportList() {
        return stationReportList;
    }

    public void setStationReportList(List<OrganizationBean> stationReportList) {
        this.stationReportList = stationReportList;
    }
}
