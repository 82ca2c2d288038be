/*
 * Callbacks through which GoodsSearchPresenter returns search results, the history list and the
 * key of each deleted history entry.
 */
package com.zenraren.oilboss.ui.store;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.StockGoodsBean;

import java.util.List;

public interface GoodsSearchView extends BaseView {
    /**
     * 商品列表
     * @param list
     */
    void searchData(List<StockGoodsBean> list);

    /**
     * 删除某条记录
     */
    void  deleteData(String key);

    /**
     * 历史记录
     *
     * @param list
     */
    void historyData(List<String> list);
}
