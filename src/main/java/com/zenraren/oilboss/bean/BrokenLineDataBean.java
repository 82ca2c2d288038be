package com.zenraren.oilboss.bean;

import java.util.List;

/**
 * 项目名称： oilboss
 * 类描述： 折线图中的一条线
 */
public class BrokenLineDataBean {
    private String desc;//线的名称
    /**
     * The points of the line; null or empty means the line is not drawn.
     */
    private List<LineDataBean> list;

    public String getDesc() {
        return desc;
    }

    public List<LineDataBean> getList() {
        return list;
    }
}
