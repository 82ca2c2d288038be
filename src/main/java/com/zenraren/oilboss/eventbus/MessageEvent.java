package com.zenraren.oilboss.eventbus;

/**
 * 项目名称： oilboss
 * 类描述： EventBus 消息，what 为消息码，object 为附带的数据
 */
public class MessageEvent {
    private int what;
    /**
     * Only describes the event; no subscriber reads it back.
     */
    private String msg;
    private Object object;

    public MessageEvent(int what, String msg) {
        this.what = what;
        this.msg = msg;
    }

    public MessageEvent(int what, Object object) {
        this.what = what;
        this.object = object;
    }

    public MessageEvent(int what, String msg, Object object) {
        this.what = what;
        this.msg = msg;
        this.object = object;
    }

    public int getWhat() {
        return what;
    }

    public Object getObject() {
        return object;
    }
}
