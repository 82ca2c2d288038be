/*
 * Loads one price-change sheet and submits an apply action for it, passing each successful
 * response to a PriceChangePlanDetailView. getDetail hands the sheet's data to the view's
 * getDetail. applySheet only signals changePriceSuccess and does not read the response body.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.SellingPriceBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class PriceChangePlanDetailPresenter extends BasePresenter<PriceChangePlanDetailView> {

    public PriceChangePlanDetailPresenter(PriceChangePlanDetailView view) {
        super(view);
    }

    public void getDetail(String id){
        addDisposable(apiServer.getSheetDetail(id), new BaseObserver<BaseResult<SellingPriceBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<SellingPriceBean> result) {
                getView().getDetail(result.getData());
            }
        });

    }

    /**
     * id and status go to apiServer.applySheet unchanged; success is reported without looking at
     * the result.
     */
    public void applySheet(String id , int status){
        addDisposable(apiServer.applySheet(id,status), new BaseObserver<BaseResult>(getView()) {
            @Override
            public void onSuccess(BaseResult result) {
                getView().changePriceSuccess();
            }
        });
    }


}
