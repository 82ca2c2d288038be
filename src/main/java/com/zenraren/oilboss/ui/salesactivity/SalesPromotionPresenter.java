/*
 * Loads the promotion list for SalesPromotionView. getActivityList requests it from the API,
 * tracked through the base presenter's disposables, and forwards the response's list to
 * getActivityData.
 */
package com.zenraren.oilboss.ui.salesactivity;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.PromotionBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class SalesPromotionPresenter extends BasePresenter<SalesPromotionView> {

    public SalesPromotionPresenter(SalesPromotionView view) {
        super(view);
    }

    /**
     * stationId and status go to the API unchanged. Only success is handled here.
     */
    public void getActivityList(String stationId, String status) {
        addDisposable(apiServer.getActivity(stationId, status), new BaseObserver<BaseResult<List<PromotionBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<PromotionBean>> result) {
                // The list from the response goes to the view without filtering or sorting.
                getView().getActivityData(result.getData());
            }
        });
    }
}
