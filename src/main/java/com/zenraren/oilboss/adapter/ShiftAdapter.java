/*
 * Fills each shift-management row from a ShiftBean: business date, shift number, who opened and
 * closed the shift and when, plus fuel and convenience-store sales.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.ShiftBean;

import java.util.List;

/**班次管理列表
 *
 */
public class ShiftAdapter extends BaseQuickAdapter<ShiftBean, BaseViewHolder> {

    public ShiftAdapter(int layoutResId, @Nullable List<ShiftBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each getter's value goes straight to setText with no formatting in this class, so any
     * display format has to come from the bean. The opening user comes from getOperOpen(), the
     * closing user from getOperatorIdOfClose().
     */
    @Override
    protected void convert(BaseViewHolder helper, ShiftBean item) {
        helper.setText(R.id.tv_buss_data, item.getBusinessDate());//营业日
        helper.setText(R.id.tv_shift_no, item.getShiftNo());//班次号
        helper.setText(R.id.tv_start_time_value, item.getStartTime());//开始时间
        helper.setText(R.id.tv_open_user_value, item.getOperOpen());//开班用户
        helper.setText(R.id.tv_end_time_value, item.getEndTime());//结束时间
        helper.setText(R.id.tv_close_user_value, item.getOperatorIdOfClose());//结班用户
        helper.setText(R.id.tv_oil_sale_value, item.getOilSale());//加油销售额
        helper.setText(R.id.tv_store_sale_value, item.getStoreSale());//便利店销售额
    }

}
