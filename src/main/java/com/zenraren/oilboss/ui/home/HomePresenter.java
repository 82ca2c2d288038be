/*
 * Loads organization data for a HomeView: getOilStation calls apiServer.getOrganization through
 * addDisposable and passes the response data straight to the view's callback.
 */
package com.zenraren.oilboss.ui.home;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.OilStationBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class HomePresenter extends BasePresenter<HomeView>{
    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    public void getOilStation(){
        addDisposable(apiServer.getOrganization(), new BaseObserver<BaseResult<OilStationBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<OilStationBean>  t) {
                getView().getOilStation(t.getData());
            }
        });
    }

}
