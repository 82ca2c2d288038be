/*
 * One date-and-volume point, with the date as text and the volume as a float that defaults to 0.0.
 */
package com.zenraren.oilboss.bean;

public class OilTankLineDataBean {


    private String date;
    private float oilVol;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getOilVol() {
        return oilVol;
    }

    public void setOilVol(float oilVol) {
        this.oilVol = oilVol;
    }
}
