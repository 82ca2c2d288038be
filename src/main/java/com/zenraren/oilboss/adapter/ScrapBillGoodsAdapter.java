/*
 * Lists the goods of an overflow or loss report bill, each row giving the goods name, the stock
 * quantity and the counted quantity from a BillGoodsBean.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.BillGoodsBean;

import java.util.List;

/**报溢/报损单详情商品列表
 *
 */
public class ScrapBillGoodsAdapter extends BaseQuickAdapter<BillGoodsBean, BaseViewHolder> {

    public ScrapBillGoodsAdapter(int layoutResId, @Nullable List<BillGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillGoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsname());
        // Same ids as ReturnGoodsAdapter, but tv_purchase_number shows stock on hand here rather
        // than a requested amount.
        helper.setText(R.id.tv_purchase_number, item.getStocknums());//库存量
        helper.setText(R.id.tv_replenishment_number, item.getNums());//盘点量
    }

}
