package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 版本更新信息
 */
public class UpdateBean {
    private int on;//1 弹出更新
    /**
     * A path, appended to the download host.
     */
    private String url;
    private String appName;
    private String versionName;

    public int getOn() {
        return on;
    }

    public String getUrl() {
        return url;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }
}
