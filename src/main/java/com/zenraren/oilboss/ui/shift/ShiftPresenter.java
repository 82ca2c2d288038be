package com.zenraren.oilboss.ui.shift;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.ShiftBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

import java.util.List;

public class ShiftPresenter extends BasePresenter<ShiftView> {
    /**
     * @param view baseView
     */
    public ShiftPresenter(ShiftView view) {
        super(view);
    }

    /**
     * 获取列表
     * @param stationId  机构ID
     * @param businessDate
     * @param shiftNo
     */
    public void getShiftList(String stationId ,String businessDate,String shiftNo){
        // Station id, business day and shift number are sent in that order, unchecked.
        addDisposable(apiServer.shifList(stationId,businessDate,shiftNo), new BaseObserver<BaseResult<List<ShiftBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<ShiftBean>> o) {
                // The list goes to the view as returned, with no sorting or filtering.
                getView().getShiftList(o.getData());
            }
        });
    }
}
