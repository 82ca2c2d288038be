package com.zenraren.oilboss.base;

/**
 * 项目名称： oilboss
 */
public interface BaseView {

}
