/*
 * Backs the store goods search screen: it fetches the saved search history, runs a keyword search
 * and deletes single history entries. Each successful response goes to GoodsSearchView. Every
 * request is registered through BasePresenter's addDisposable with a BaseObserver built on the
 * same view.
 */
package com.zenraren.oilboss.ui.store;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.StockGoodsBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class GoodsSearchPresenter extends BasePresenter<GoodsSearchView> {
    /**
     * @param view baseView
     */
    public GoodsSearchPresenter(GoodsSearchView view) {
        super(view);
    }

    /**
     * 获取历史记录
     */
    public void history(){
        addDisposable(apiServer.getHistory(), new BaseObserver<BaseResult<List<String>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<String>> o) {
                getView().historyData(o.getData());
            }
        });
    }

    /**
     * 搜索
     * @param key   value
     */
    public void search(String key){
        // The key is sent as given, and the matching stock goods arrive as the result's data list.
        addDisposable(apiServer.storeSearch(key), new BaseObserver<BaseResult<List<StockGoodsBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<StockGoodsBean>> o) {
                getView().searchData(o.getData());
            }
        });
    }

    /**
     * 删除某条记录
     * @param key    key
     */
    public void deleteHistory(String key){
        // The response body is never read. On success the view receives the same key it asked to
        // delete, which tells it which history entry is gone.
        addDisposable(apiServer.delHistory(key), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult o) {
                getView().deleteData(key);
            }
        });
    }
}
