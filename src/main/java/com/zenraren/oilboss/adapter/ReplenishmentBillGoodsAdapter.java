/*
 * Lists the goods of a replenishment bill, where the meaning of the second column depends on the
 * isOil flag given at construction.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.BillGoodsBean;

import java.util.List;

/**补货单详情商品列表
 *
 */
public class ReplenishmentBillGoodsAdapter extends BaseQuickAdapter<BillGoodsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; 1 marks oil goods and any other value ordinary goods.
     */
    private int isOil;

    public ReplenishmentBillGoodsAdapter(int layoutResId, @Nullable List<BillGoodsBean> data, int isOil) {
        super(layoutResId, data);
        this.isOil = isOil;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillGoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsname());
        // For oil the unit column shows getStocknums() as the total requested amount; any other
        // value, such as 0 or 2, takes the else branch and shows the unit name.
        if (isOil == 1) {//是油品
            helper.setText(R.id.tv_goods_unit, item.getStocknums());//总申请量
        } else {
            helper.setText(R.id.tv_goods_unit, item.getUnitName());//商品单位
        }
        helper.setText(R.id.tv_replenishment_number, item.getNums());//申请量
    }

}
