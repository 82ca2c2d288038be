/*
 * Fetches a station's stock goods list from the API and hands the data unchanged to the view's
 * getStockGoodsList; both store fragments use it.
 */
package com.zenraren.oilboss.ui.store;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.StockGoodsBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class StorePresenter extends BasePresenter<StoreView> {
    public StorePresenter(StoreView view) {
        super(view);
    }

    public void getStock(String stationId) {
        // addDisposable keeps the subscription with the presenter; only the success path is
        // overridden here.
        addDisposable(apiServer.getStoreGoodsList(stationId), new BaseObserver<BaseResult<List<StockGoodsBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<StockGoodsBean>> baseResult) {
                getView().getStockGoodsList(baseResult.getData());
            }
        });
    }
}
