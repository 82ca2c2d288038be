/*
 * Draws the rows of the list nested inside each report item: a colored dot, a name and an amount
 * for each PieDataBean, the same entries ReportFormAdapter hands to its pie chart.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.PieDataBean;
import com.zenraren.oilboss.utils.ArithUtil;
import com.zenraren.oilboss.weight.RoundView;

import java.text.DecimalFormat;
import java.util.List;

/**报表第一级列表中的列表
 *
 */
public class ReportFormListAdapter extends BaseQuickAdapter<PieDataBean, BaseViewHolder> {
    private DecimalFormat format = new DecimalFormat("#0.00");

    public ReportFormListAdapter(int layoutResId, @Nullable List<PieDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PieDataBean item) {
        RoundView roundView = helper.getView(R.id.roundView);
        roundView.setColor(item.getColor());
        helper.setText(R.id.tv_name, item.getName());
        TextView tvAmount = helper.getView(R.id.tv_amount);
        // The value string and "100" go to ArithUtil.div, and the Double is printed with "#0.00",
        // so it always has two decimals but, unlike the parent row's total, no currency sign.
        Double amount = ArithUtil.div(item.getValue(), "100");
        tvAmount.setText(format.format(amount));

    }

}
