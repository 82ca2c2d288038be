/*
 * Callback through which StorePresenter delivers a fetched stock goods list to the screen.
 */
package com.zenraren.oilboss.ui.store;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.StockGoodsBean;

import java.util.List;

public interface StoreView extends BaseView {

    void getStockGoodsList(List<StockGoodsBean> list);

}
