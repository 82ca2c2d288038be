package com.zenraren.oilboss.eventbus;

/**
 * eventbus的code
 */
public class EventBusCode {
    /**
     * 营业开关店接口请求成功
     */
    public static final int OPEN_OR_CLOSE = 2;
    /**
     * 报表列表数据发生变化
     */
    public static final int REFRESH_REPORT = 3;
    /**
     * 执行了变价计划，刷新油价信息
     */
    public static final int REFRESH_CHANGE_PRICE_DATE = 4;
    /**
     * 执行了营销活动，刷新营销活动信息
     */
    public static final int REFRESH_SALES_ACTIVITY_DATE = 5;
    /**
     * 刷新商品信息
     */
    public static final int REFRESH_STORE_DATE = 6;
    /**
     * 切换到报表界面
     */
    public static final int TO_REPORT = 7;
}
