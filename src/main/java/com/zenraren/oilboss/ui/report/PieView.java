/*
 * Receives the pie-chart sections in fuel, store-category, payment order.
 */
package com.zenraren.oilboss.ui.report;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.HomeTurnoverBean;

import java.util.List;

public interface PieView extends BaseView {
    void PieData(List<HomeTurnoverBean> beanList);
}
