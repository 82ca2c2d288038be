/*
 * Callback through which the plan-list presenter delivers one page of plans.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.SellingPriceBean;

import java.util.List;

public interface PriceChangePlanView extends BaseView{

    void getPlanList(List<SellingPriceBean> sellingPriceBeans);
}
