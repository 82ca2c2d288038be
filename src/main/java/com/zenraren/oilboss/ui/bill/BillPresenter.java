/*
 * Requests one page of a station's bill list and hands the list, or a failure signal, to a
 * BillView.
 */
package com.zenraren.oilboss.ui.bill;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.BillBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class BillPresenter extends BasePresenter<BillView> {

    public BillPresenter(BillView view) {
        super(view);
    }

    /**
     * Fetches one page of a station's bills, filtered by isOil, type and status.
     */
    public void BillList(String stationId,String isOil,String type,String status,int currentPage) {
        addDisposable(apiServer.getBillList(stationId,isOil,type,status,currentPage), new BaseObserver<BaseResult<List<BillBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<BillBean>> baseResult) {
                // The data list is forwarded as returned, so a null or empty page reaches
                // getBillData unchanged.
                getView().getBillData(baseResult.getData());
            }

            @Override
            public void onFail(BaseResult<List<BillBean>> baseResult) {
                // A server-reported failure and a thrown error both end in getBillDataFail, after
                // BaseObserver's own handling.
                super.onFail(baseResult);
                getView().getBillDataFail();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getBillDataFail();
            }
        });
    }

}
