/*
 * Lists the goods of a return bill: each BillGoodsBean row shows the goods name, the requested
 * amount from getTsdNums() and the returned amount from getNums().
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.BillGoodsBean;

import java.util.List;

/**退货单详情商品列表
 *
 */
public class ReturnGoodsAdapter extends BaseQuickAdapter<BillGoodsBean, BaseViewHolder> {

    public ReturnGoodsAdapter(int layoutResId, @Nullable List<BillGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillGoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsname());
        // The same view ids as ScrapBillGoodsAdapter, with different meanings here.
        helper.setText(R.id.tv_purchase_number, item.getTsdNums());//申请量
        helper.setText(R.id.tv_replenishment_number, item.getNums());//退货量
    }

}
