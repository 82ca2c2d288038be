/*
 * Lists the goods of a warehousing bill, each row giving the goods name, the requested amount and
 * the stocked-in amount from a BillGoodsBean.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.BillGoodsBean;

import java.util.List;

/**入库单详情商品列表
 *
 */
public class WarehousingBillGoodsAdapter extends BaseQuickAdapter<BillGoodsBean, BaseViewHolder> {


    public WarehousingBillGoodsAdapter(int layoutResId, @Nullable List<BillGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillGoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsname());
        // Here tv_goods_unit holds the requested getNums() and tv_replenishment_number the
        // stocked-in getStocknums(), the reverse of ReplenishmentBillGoodsAdapter's oil case.
        helper.setText(R.id.tv_goods_unit, item.getNums());//申请量
        helper.setText(R.id.tv_replenishment_number, item.getStocknums());//入库量
    }

}
