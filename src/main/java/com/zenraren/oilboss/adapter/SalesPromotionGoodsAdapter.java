/*
 * Lists promotion goods, one row per PromotionGoodsBean showing the name, the promotion price and
 * the discount rate.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.PromotionGoodsBean;

import java.util.List;

/**促销商品列表
 *
 */
public class SalesPromotionGoodsAdapter extends BaseQuickAdapter<PromotionGoodsBean, BaseViewHolder> {

    public SalesPromotionGoodsAdapter(int layoutResId, @Nullable List<PromotionGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionGoodsBean item) {
        helper.setText(R.id.tv_oil_name, item.getName());
        // The ids are the old and new price ids used by ReplenishmentAdapter, but here the old
        // slot holds getProPrice() and the new slot getDiscountRate().
        helper.setText(R.id.tv_old_price, item.getProPrice());
        helper.setText(R.id.tv_new_price, item.getDiscountRate());
    }

}
