/*
 * Callbacks the detail presenter uses: one receives the loaded sheet, the other confirms an apply.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.SellingPriceBean;

public interface PriceChangePlanDetailView extends BaseView{

    void getDetail(SellingPriceBean sellingPriceBean);

    void changePriceSuccess();
}
