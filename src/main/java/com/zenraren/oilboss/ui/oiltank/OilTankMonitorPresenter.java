/*
 * Fetches one page of tank data for an organisation id and hands the list to the view's
 * getOilTanks. Only the success branch is defined here; other outcomes are left to BaseObserver,
 * which is built with the same view.
 */
package com.zenraren.oilboss.ui.oiltank;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.OilCansBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class OilTankMonitorPresenter extends BasePresenter<OilTankMonitorView> {
    public OilTankMonitorPresenter(OilTankMonitorView view) {
        super(view);
    }

    /**
     * currentPage is the page number passed straight to getSheet; the subscription is tracked by
     * addDisposable.
     */
    public void getOilTans(String orgId, int currentPage) {
        addDisposable(apiServer.getSheet(orgId, currentPage), new BaseObserver<BaseResult<List<OilCansBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<OilCansBean>> o) {
                // The data is passed on as is. The activity adds it with addAll, which throws on a
                // null list.
                getView().getOilTanks(o.getData());
            }
        });
    }
}
