/*
 * Binds bill goods lines through CommonViewHolder: the goods name, a second column chosen by the
 * isOil flag, and the applied quantity.
 */
package com.zenraren.oilboss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.BillGoodsBean;

import java.util.List;

public class OrderGoodsDetailListAdapter extends BaseCommonAdapter<BillGoodsBean> {

    /**
     * Fixed for each adapter: 1 fills the unit column with the unit name, and any other value puts
     * the stock count there instead.
     */
    private int isOil;  //1油品

    public OrderGoodsDetailListAdapter(Context context, List<BillGoodsBean> list, int layoutId, int isOil) {
        super(context, list, layoutId);
        this.isOil = isOil;
    }

    @Override
    public void convert(CommonViewHolder holder, BillGoodsBean item, int position, View contentView, ViewGroup parent) {
        holder.setText(R.id.tv_goods_name, item.getGoodsname());

        if (isOil == 1) {
            holder.setText(R.id.tv_goods_unit, item.getUnitName());    //单位名称
        } else {
            holder.setText(R.id.tv_goods_unit, item.getStocknums());    //库存数量
        }

        // The quantity column is filled the same way in both modes.
        holder.setText(R.id.tv_replenishment_number, item.getNums());   //申请数量
    }
}
