package com.zenraren.oilboss.bean;

/**
 * 项目名称： oilboss
 * 类描述： 公告
 */
public class NoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
