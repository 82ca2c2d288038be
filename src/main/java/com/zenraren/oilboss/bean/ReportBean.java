/*
 * Bundles an OilReportBean for fuel, a StoreReportBean for non-fuel and a PayReportBean, two trend
 * objects, and three long amounts for the current period, the previous period and the same period
 * last year. It only stores what is set; no total is checked against the sub-reports.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述：报表 用户经营情况
 */
public class ReportBean {
    private OilReportBean fuelCommonReport;
    private StoreReportBean nonFuelCommonReport;
    private PayReportBean payWayCommonReport;
    /**
     * Totals here are longs that default to 0, while the nested reports carry their amount as a
     * String, so comparing amount with the amount in fuelCommonReport needs the string parsed
     * first.
     */
    private long amount;
    private long amountLastYearPeriod;
    /**
     * A missing previous-period total reads as 0, the same as a real zero, so a caller that
     * divides by it to get a change rate must handle 0.
     */
    private long amountPrePeriod;
    private FuelTrendBean fuelTrend;
    private NonFuelTrendBean nonFuelTrend;



    public OilReportBean getFuelCommonReport() {
        return fuelCommonReport;
    }

    public void setFuelCommonReport(OilReportBean fuelCommonReport) {
        this.fuelCommonReport = fuelCommonReport;
    }

    public StoreReportBean getNonFuelCommonReport() {
        return nonFuelCommonReport;
    }

    public void setNonFuelCommonReport(StoreReportBean nonFuelCommonReport) {
        this.nonFuelCommonReport = nonFuelCommonReport;
    }


    public PayReportBean getPayWayCommonReport() {
        return payWayCommonReport;
    }

    public void setPayWayCommonReport(PayReportBean payWayCommonReport) {
        this.payWayCommonReport = payWayCommonReport;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmountLastYearPeriod() {
        return amountLastYearPeriod;
    }

    public void setAmountLastYearPeriod(long amountLastYearPeriod) {
        this.amountLastYearPeriod = amountLastYearPeriod;
    }

    public long getAmountPrePeriod() {
        return amountPrePeriod;
    }

    public void setAmountPrePeriod(long amountPrePeriod) {
        this.amountPrePeriod = amountPrePeriod;
    }

    public FuelTrendBean getFuelTrend() {
        return fuelTrend;
    }

    public void setFuelTrend(FuelTrendBean fuelTrend) {
        this.fuelTrend = fuelTrend;
    }

    public NonFuelTrendBean getNonFuelTrend() {
        return nonFuelTrend;
    }

    public void setNonFuelTrend(NonFuelTrendBean nonFuelTrend) {
        this.nonFuelTrend = nonFuelTrend;
    }
}
