/*
 * Loads one discharge record's detail by id and passes it to the detail view. getCollectOilDetail
 * subscribes to apiServer.collectOilDetail through addDisposable, with a BaseObserver built on the
 * view. The observer's onSuccess forwards the result's data object to the view's
 * getCollectOilDetail.
 */
package com.zenraren.oilboss.ui.oildischarge;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.CollectOilBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class OilDischargeDetailPresenter extends BasePresenter<OilDischargeDetailView> {

    public OilDischargeDetailPresenter(OilDischargeDetailView view) {
        super(view);
    }

    public void getCollectOilDetail(String id){
        addDisposable(apiServer.collectOilDetail(id), new BaseObserver<BaseResult<CollectOilBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<CollectOilBean> collectOilBeanBaseResult) {
                getView().getCollectOilDetail(collectOilBeanBaseResult.getData());
            }
        });
    }

}
