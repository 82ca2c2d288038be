/*
 * Draws the top level of a report: for each HomeTurnoverBean a name, a formatted total, a pie
 * chart and a nested list. The PieView and the nested ReportFormListAdapter both receive the same
 * getPieDataBeans() list, so the chart and the list under it show the same entries.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.utils.ArithUtil;
import com.zenraren.oilboss.weight.PieView;

import java.text.DecimalFormat;
import java.util.List;

/**报表第一级列表
 *
 */
public class ReportFormAdapter extends BaseQuickAdapter<HomeTurnoverBean, BaseViewHolder> {
    /**
     * "#0.00" always prints two decimals and at least one integer digit, e.g. 5.5 becomes "5.50"
     * and 0.456 becomes "0.46".
     */
    private DecimalFormat format = new DecimalFormat("#0.00");
    public ReportFormAdapter(int layoutResId, @Nullable List<HomeTurnoverBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTurnoverBean item) {
        // The total string and "100" go to ArithUtil.div; the returned Double is what gets
        // formatted after the ￥ sign.
        Double totalAmount = ArithUtil.div(item.getTotalAmount(), "100");
        helper.setText(R.id.tv_report_name, item.getName());
        helper.setText(R.id.tv_amount, "￥" + format.format(totalAmount));
        PieView pieView = helper.getView(R.id.pieview);
        pieView.setData(item.getPieDataBeans());
        RecyclerView rl_report_list = helper.getView(R.id.rl_report_list);
        // A fresh nested adapter and LinearLayoutManager are set on every bind; without this a
        // recycled row's inner list would keep showing the previous item's entries. The layout
        // manager uses the application context.
        ReportFormListAdapter adapter = new ReportFormListAdapter(R.layout.recycle_report_form_list_item,
                item.getPieDataBeans());
        rl_report_list.setLayoutManager(new LinearLayoutManager(OilBossApp.getAppLication().getApplicationContext()));
        rl_report_list.setAdapter(adapter);
    }

}
