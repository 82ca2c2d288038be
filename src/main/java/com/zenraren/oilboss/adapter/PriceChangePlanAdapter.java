/*
 * Fills each row of a price-change plan list from a SellingPriceBean with the plan number, the
 * name of the person who created it and its last update time.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.SellingPriceBean;

import java.util.List;

/**调价
 *
 */
public class PriceChangePlanAdapter extends BaseQuickAdapter<SellingPriceBean, BaseViewHolder> {

    public PriceChangePlanAdapter(int layoutResId, @Nullable List<SellingPriceBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; only text is set, so a row keeps no state
     * between items.
     */
    @Override
    protected void convert(BaseViewHolder helper, SellingPriceBean item) {
        helper.setText(R.id.tv_plan_no, item.getSellingPriceNo());
        helper.setText(R.id.tv_planners_value, item.getCreateByName());
        helper.setText(R.id.tv_time, item.getLastUpdateTime());
    }

}
