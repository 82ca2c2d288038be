/*
 * Callback contract through which the detail presenter delivers one loaded promotion to its
 * screen.
 */
package com.zenraren.oilboss.ui.salesactivity;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.PromotionBean;

public interface SalesPromotionDetailView extends BaseView{
    void getPromotionDetail(PromotionBean mActivityDetailBean);
}
