package com.zenraren.oilboss.net;

/**
 * 项目名称： oilboss
 * 类描述： 接口返回的统一外层 {"errCode":0,"errMsg":"","data":...}
 */
public class BaseResult<T> {
    /**
     * An int, so a reply without errCode reads as 0 and counts as success in BaseObserver.
     */
    private int errCode;
    private String errMsg;
    /**
     * Declared with the type variable, so a raw BaseResult gets whatever Gson builds for Object:
     * a LinkedTreeMap for a JSON object, a String for a JSON string.
     */
    private T data;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
