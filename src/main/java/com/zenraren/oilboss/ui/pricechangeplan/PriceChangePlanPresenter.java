package com.zenraren.oilboss.ui.pricechangeplan;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.SellingPriceBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

/**
 * Requests one page of price change plans and passes it to the view.
 */
public class PriceChangePlanPresenter extends BasePresenter<PriceChangePlanView>{

    public PriceChangePlanPresenter(PriceChangePlanView view) {
        super(view);
    }

    /**
     * stationID, status and page go to changPricePlan unchanged. On success the list goes to
     * getPlanList, which appends it.
     */
    public void getPriceChangePlan(String stationID , int status , int page){
        addDisposable(apiServer.changPricePlan(stationID,status,page), new BaseObserver<BaseResult<List<SellingPriceBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<SellingPriceBean>> result) {
                getView().getPlanList(result.getData());
            }
        });

    }
}
