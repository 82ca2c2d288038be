/*
 * Requests one abnormal order by id from the API and hands the data in the result to the view's
 * getOrderDetail.
 */
package com.zenraren.oilboss.ui.order;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.AbnormalOrderBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class AbnormalOrderDetailPresenter extends BasePresenter<AbnormalOrderDetailView> {
    public AbnormalOrderDetailPresenter(AbnormalOrderDetailView view) {
        super(view);
    }


    /**
     * 功能描述：异常订单详情
     */
    public void getAbnormalOrderDetail(String id) {
        addDisposable(apiServer.unexpected_payments_detail(id), new BaseObserver<BaseResult<AbnormalOrderBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<AbnormalOrderBean> orderBeanBaseResult) {
                // Only the success path is handled here; the data inside the result is passed on
                // as received, even if it is null.
                getView().getOrderDetail(orderBeanBaseResult.getData());
            }
        });
    }
}
