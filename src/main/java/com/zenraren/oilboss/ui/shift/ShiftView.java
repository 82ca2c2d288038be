package com.zenraren.oilboss.ui.shift;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.ShiftBean;

import java.util.List;

public interface ShiftView extends BaseView {
    /**
     * Receives the shift list for the requested station, business day and shift number.
     */
    void getShiftList(List<ShiftBean> lists);
}
