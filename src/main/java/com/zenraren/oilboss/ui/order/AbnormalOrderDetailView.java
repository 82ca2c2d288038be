/*
 * Callback that the detail screen implements to receive the fetched abnormal order.
 */
package com.zenraren.oilboss.ui.order;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.AbnormalOrderBean;

public interface AbnormalOrderDetailView extends BaseView {
    void getOrderDetail(AbnormalOrderBean data);
}
