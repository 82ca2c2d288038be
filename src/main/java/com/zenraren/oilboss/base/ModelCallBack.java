/*
 * Contract for a model that takes an input object and delivers its result to a
 * DataOnLoadingListener.
 */
package com.zenraren.oilboss.base;

/**
 * 项目名称： oilboss
 */
public interface ModelCallBack {

    void loadData(Object data,DataOnLoadingListener listener);

    interface DataOnLoadingListener{
        void onComplete(Object data);
    }

}
