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
     * @param startTime
     * @param endTime
     */
    public void getShiftList(String stationId ,String startTime,String endTime){
        // Station id, start time and end time are sent in that order. The presenter does no
        // checking of the range.
        addDisposable(apiServer.shifList(stationId,startTime,endTime), new BaseObserver<BaseResult<List<ShiftBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<ShiftBean>> o) {
                // The list goes to the view as returned, with no sorting or filtering.
                getView().getShiftList(o.getData());
            }
        });
    }
}
