/*
 * Callback through which the list screen receives one page of abnormal orders from the presenter.
 */
package com.zenraren.oilboss.ui.order;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.AbnormalOrderBean;

import java.util.List;

public interface AbnormalOrderView extends BaseView {
    void getAbnormalOrderList(List<AbnormalOrderBean> abnormalOrderBeans);
}
