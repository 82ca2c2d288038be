/*
 * Lists pie-data entries as rows: the name, a formatted amount, and a swatch coloured with the
 * bean's colour int.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.PieDataBean;
import com.zenraren.oilboss.utils.ArithUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 首页统计图的列表
 */
public class HomeStatisticsListAdapter extends BaseQuickAdapter<PieDataBean, BaseViewHolder> {

    public HomeStatisticsListAdapter(int layoutResId, @Nullable List<PieDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * "#0.00" always prints at least one integer digit and exactly two decimals, so 0.5 becomes
     * "0.50" and 1234.567 becomes "1234.57".
     */
    private DecimalFormat format = new DecimalFormat("#0.00");

    @Override
    protected void convert(BaseViewHolder helper, PieDataBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The amount shown is the result of ArithUtil.div on the bean's value and "100", not the
        // raw value.
        Double amount = ArithUtil.div(item.getValue(), "100");
        helper.setText(R.id.tv_amount, format.format(amount));
        helper.getView(R.id.view).setBackgroundColor(item.getColor());
    }
}
