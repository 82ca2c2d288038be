/*
 * Callback contract through which SalesPromotionPresenter delivers the loaded list of promotions
 * to its screen.
 */
package com.zenraren.oilboss.ui.salesactivity;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.PromotionBean;

import java.util.List;

public interface SalesPromotionView extends BaseView {
    void getActivityData(List<PromotionBean> mActivityBeans);
}
