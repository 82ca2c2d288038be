package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 登录用户，登录后存为 "user"
 */
public class UserBean {
    private String name;
    /**
     * Read through isStation(). A station user manages one station and gets no station drawer.
     */
    private boolean isStation;
    /**
     * A string, because it is passed on as the "stationId" extra and read with getStringExtra.
     */
    private String organizationId;
    private String organizationName;
    /**
     * Not read by the screens: the login flow stores them as the "token" and "img" preferences.
     */
    private String token;
    private String img;//头像地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStation() {
        return isStation;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getToken() {
        return token;
    }

    public String getImg() {
        return img;
    }
}
