/*
 * Fetches a tank's readings for the list fragment. getOilTankChange subscribes to
 * apiServer.oilTankChange through addDisposable, and onSuccess hands the result's data list to the
 * view's getFuelChange. It makes the same call as the chart presenter, so each tab loads its own
 * copy.
 */
package com.zenraren.oilboss.ui.oiltank;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.OilTankLineDataBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class OilTankListDiagramPresenter extends BasePresenter<OilTankView> {

    public OilTankListDiagramPresenter(OilTankView view) {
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
