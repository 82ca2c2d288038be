/*
 * Loads one promotion detail for SalesPromotionDetailView. getDetail sends the id to the API
 * through the base presenter's disposable tracking and passes the response data to
 * getPromotionDetail.
 */
package com.zenraren.oilboss.ui.salesactivity;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.PromotionBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class SalesPromotionDetailPresenter extends BasePresenter<SalesPromotionDetailView> {
    public SalesPromotionDetailPresenter(SalesPromotionDetailView view) {
        super(view);
    }

    public void getDetail(String id) {
        addDisposable(apiServer.getActivityDetail(id), new BaseObserver<BaseResult<PromotionBean>>(getView()) {

            @Override
            public void onSuccess(BaseResult<PromotionBean> result) {
                // Only the success path is overridden here, and the data object is handed to the
                // view as is.
                getView().getPromotionDetail(result.getData());
            }
        });
    }
}
