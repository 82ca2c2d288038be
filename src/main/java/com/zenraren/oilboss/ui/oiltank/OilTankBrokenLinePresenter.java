/*
 * Fetches a tank's readings for the chart fragment. getOilTankChange subscribes to
 * apiServer.oilTankChange through addDisposable. The observer's onSuccess passes the result's data
 * list to the view's getFuelChange, which also closes the loading dialog.
 */
package com.zenraren.oilboss.ui.oiltank;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.OilTankLineDataBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class OilTankBrokenLinePresenter extends BasePresenter<OilTankView> {

    public OilTankBrokenLinePresenter(OilTankView view) {
        super(view);
    }

    public void getOilTankChange(String canIndex, String orgId){
        addDisposable(apiServer.oilTankChange(canIndex, orgId), new BaseObserver<BaseResult<List<OilTankLineDataBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<OilTankLineDataBean>> oilTankLineDataBean) {
                getView().getFuelChange(oilTankLineDataBean.getData());
            }
        });
    }
}
