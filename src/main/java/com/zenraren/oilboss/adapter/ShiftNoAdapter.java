/*
 * Lists shifts to pick from, each row showing only the shift label.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.ShiftBean;

import java.util.List;

/**选择班次
 *
 */
public class ShiftNoAdapter extends BaseQuickAdapter<ShiftBean, BaseViewHolder> {

    public ShiftNoAdapter(int layoutResId, @Nullable List<ShiftBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShiftBean item) {
        // Uses getShiftNoStr(), not the getShiftNo() that ShiftAdapter shows under the same
        // tv_shift_no id.
        helper.setText(R.id.tv_shift_no, item.getShiftNoStr());//班次号
    }

}
