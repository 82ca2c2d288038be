/*
 * Lists goods restocked today, one row per GoodsBean showing the name next to its original price
 * and its current price.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.GoodsBean;

import java.util.List;

/**今日补货商品
 *
 */
public class ReplenishmentAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ReplenishmentAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_oil_name, item.getName());
        helper.setText(R.id.tv_old_price, item.getOriginalPrice());
        // tv_old_price takes getOriginalPrice() and tv_new_price takes getPrice(), so the pair
        // reads as before and after.
        helper.setText(R.id.tv_new_price, item.getPrice());
    }

}
