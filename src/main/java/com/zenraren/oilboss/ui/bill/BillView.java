/*
 * Receives a page of bills, or notice that loading it failed.
 */
package com.zenraren.oilboss.ui.bill;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.BillBean;

import java.util.List;

public interface BillView extends BaseView{
    void getBillData(List<BillBean> list);
    void getBillDataFail();
}
