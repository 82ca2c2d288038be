/*
 * Holds fuel and non-fuel turnover amounts as text, each starting at "0" so that a fresh bean
 * yields "0" instead of null; passing null to a setter still stores null.
 */
package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 加油站营业额
 */
public class TurnoverBean {

    private String fuelAmount = "0";//油品营业额
    private String nonFuelAmount = "0";//非油品营业额

    public String getFuelAmount() {
        return fuelAmount;
    }

    public void setFuelAmount(String fuelAmount) {
        this.fuelAmount = fuelAmount;
    }

    public String getNonFuelAmount() {
        return nonFuelAmount;
    }

    public void setNonFuelAmount(String nonFuelAmount) {
        this.nonFuelAmount = nonFuelAmount;
    }
}
