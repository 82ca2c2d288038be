/*
 * Fetches one page of abnormal orders for a station, business date and shift, and passes the
 * returned list to the view's getAbnormalOrderList.
 */
package com.zenraren.oilboss.ui.order;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.AbnormalOrderBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class AbnormalOrderPresenter extends BasePresenter<AbnormalOrderView> {
    public AbnormalOrderPresenter(AbnormalOrderView view) {
        super(view);
    }

    /**
     * 功能描述：异常订单
     */
    public void getOrderList(String stationId, String businessDate, String shiftNo, int currentPage) {
        // All four arguments go straight to the API call unchanged; onSuccess forwards the list
        // payload as received, whether it is empty or null.
        addDisposable(
                apiServer.unexpected_payments(stationId, businessDate, shiftNo, currentPage),
                new BaseObserver<BaseResult<List<AbnormalOrderBean>>>(getView()) {
                    @Override
                    public void onSuccess(BaseResult<List<AbnormalOrderBean>> listBaseResult) {
                        getView().getAbnormalOrderList(listBaseResult.getData());
                    }
                });
    }

}
