/*
 * Loads one shift's details from the API and passes them to ShiftDetailView.
 */
package com.zenraren.oilboss.ui.shift;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.ShiftBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class ShiftDetailPresenter extends BasePresenter<ShiftDetailView> {
    /**
     * @param view baseView
     */
    public ShiftDetailPresenter(ShiftDetailView view) {
        super(view);
    }

    /**
     * 获取详情
     * @param shiftId
     */
    public void getShiftDetail(String shiftId){
        // The request is registered through BasePresenter's addDisposable. On success only the
        // wrapper's data payload reaches the view, and getView is called again when the response
        // arrives.
        addDisposable(apiServer.shiftDetail(shiftId), new BaseObserver<BaseResult<ShiftBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<ShiftBean> o) {
                getView().getShiftData(o.getData());
            }
        });
    }
}
