package com.zenraren.oilboss.ui.oildischarge;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.OilTankBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class OilDischargePresenter extends BasePresenter<OilDischargeView> {

    public OilDischargePresenter(OilDischargeView view) {
        super(view);
    }

    /**
     * Fetches records filtered by orgId, dutyTime and shiftNo, all passed as strings, and
     * forwards the list to the view unchanged.
     */
    public void getCollectionOil(String orgId, String dutyTime, String shiftNo){
        addDisposable(apiServer.collectOilRecord(orgId, dutyTime, shiftNo), new BaseObserver<BaseResult<List<OilTankBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<OilTankBean>> listBaseResult) {
                getView().getCollectOilList(listBaseResult.getData());
            }
        });
    }

}
