/*
 * Callback through which ShiftDetailPresenter delivers a loaded shift.
 */
package com.zenraren.oilboss.ui.shift;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.ShiftBean;

public interface ShiftDetailView extends BaseView {
    void getShiftData(ShiftBean bean);
}
