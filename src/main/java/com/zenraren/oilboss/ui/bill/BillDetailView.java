/*
 * Callbacks through which BillDetailPresenter delivers a parsed bill and a status update's
 * outcome.
 */
package com.zenraren.oilboss.ui.bill;

import com.zenraren.oilboss.base.BaseView;

public interface BillDetailView extends BaseView {
    void getBillDetail(Object object);
    void BillToExamineSuccess(int status);
    void BillToExamineFail(int status);
}
