/*
 * Shows one shift-close report. initData reads the "id" extra and asks ShiftDetailPresenter for
 * the report. getShiftData fills the header labels, builds the payment list and loads the fuel
 * sales rows. Two tabs switch a single OilSaleAdapter between the report's fuel sales list and its
 * goods sales list, restyling both tabs on each tap. The last report is kept in mShiftBean, so the
 * tabs can swap lists without another request.
 */
package com.zenraren.oilboss.ui.shift;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.OilSaleAdapter;
import com.zenraren.oilboss.adapter.PaymentAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.GoodsBean;
import com.zenraren.oilboss.bean.ShiftBean;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ShiftDetailActivity extends BaseActivity<ShiftDetailPresenter> implements ShiftDetailView,View.OnClickListener {

    @BindView(R.id.tv_buss_day_value)
    TextView tvBussDayValue;
    @BindView(R.id.tv_shift_no_value)
    TextView tvShiftNoValue;
    @BindView(R.id.tv_shift_time_value)
    TextView tvShiftTimeValue;
    @BindView(R.id.tv_open_people_value)
    TextView tvOpenPeopleValue;
    @BindView(R.id.tv_close_people_value)
    TextView tvClosePeopleValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.rl_pay_list)
    NoScrollListView rlPayList;
    @BindView(R.id.rl_sale_list)
    NoScrollListView rlSaleList;
    @BindView(R.id.tv_oil_sale)
    TextView tvOilSale;
    @BindView(R.id.tv_store_sale)
    TextView tvStoreSale;

    /**
     * Empty starting data for oilSaleAdapter, so the sales list can be attached in initView before
     * any report arrives.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * Null until the first report arrives; the tab handlers check it before swapping lists.
     */
    private ShiftBean mShiftBean;
    private OilSaleAdapter oilSaleAdapter;
    private PaymentAdapter paymentAdapter;

    @Override
    public ShiftDetailPresenter createPresenter() {
        return new ShiftDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shift_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("班结统计表");

        oilSaleAdapter = new OilSaleAdapter(this,goodsBeans,R.layout.recycle_oil_sale_item);
        rlSaleList.setAdapter(oilSaleAdapter);

    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> {
           finish();
        });
        tvOilSale.setOnClickListener(this);

        tvStoreSale.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        LoadUtils.showLoadingDialog(ShiftDetailActivity.this);
        // The report id comes from the "id" extra that ShiftActivity puts on its intent.
        mPresenter.getShiftDetail(getIntent().getStringExtra("id"));
    }


    @Override
    public void getShiftData(ShiftBean mShiftBean) {
        LoadUtils.closeLoadingDialog();
        this.mShiftBean = mShiftBean;
        tvBussDayValue.setText(mShiftBean.getBusinessDate());
        tvShiftNoValue.setText(mShiftBean.getShiftNo());
        // Start and end times share one label, one per line.
        tvShiftTimeValue.setText(mShiftBean.getStartTime()+"\n"+mShiftBean.getEndTime());
        tvOpenPeopleValue.setText(mShiftBean.getOperOpen());
        tvClosePeopleValue.setText(mShiftBean.getOperatorIdOfClose());

        // A new payment adapter is built from each report's pay list instead of updating the old
        // one.
        paymentAdapter = new PaymentAdapter(ShiftDetailActivity.this,mShiftBean.getPay(),R.layout.recycle_payment_item);
        rlPayList.setAdapter(paymentAdapter);

        // Each report loads its fuel sales rows into the shared adapter.
        oilSaleAdapter.setList(mShiftBean.getFuelSalesList());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_oil_sale:
                // The selected tab gets white text and the filled background; the other tab gets
                // green text and the empty background.
                tvOilSale.setTextColor(getResources().getColor(R.color.white));
                tvStoreSale.setTextColor(getResources().getColor(R.color.green));
                tvOilSale.setBackgroundResource(R.drawable.oil_sale_bg);
                tvStoreSale.setBackgroundResource(R.drawable.no_oil_sale_empty_bg);
                // A tap before the report has loaded only restyles the tabs.
                if (mShiftBean!=null){
                    oilSaleAdapter.setList(mShiftBean.getFuelSalesList());
                }
                break;
            case R.id.tv_store_sale:
                tvOilSale.setTextColor(getResources().getColor(R.color.green));
                tvStoreSale.setTextColor(getResources().getColor(R.color.white));

                tvOilSale.setBackgroundResource(R.drawable.oil_sale_empty_bg);
                tvStoreSale.setBackgroundResource(R.drawable.no_oil_sale_bg);
                if (mShiftBean!=null){
                    // The same adapter now shows the goods sales rows in place of the fuel sales
                    // rows.
                    oilSaleAdapter.setList(mShiftBean.getGoodssaleslist());
                }
                break;
        }
    }
}
