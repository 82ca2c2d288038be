/*
 * Shows one price-change plan and lets the user pass or refuse it. initData reads the id extra and
 * asks the presenter for the plan; getDetail fills the header texts, the organization list and the
 * goods list, and shows the pass/refuse bar only when the plan's status is 5. A button tap stores
 * 2 for pass or 3 for refuse in status and sends it with the id; changePriceSuccess then shows the
 * matching toast and closes the screen.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.ReplenishmentAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.SellingPriceBean;
import com.zenraren.oilboss.utils.ToastUtils;

public class PriceChangePlanDetailActivity extends BaseActivity<PriceChangePlanDetailPresenter> implements
        PriceChangePlanDetailView, View.OnClickListener {

    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_plan_no)
    TextView tvPlanNo;
    @BindView(R.id.tv_plan_order_value)
    TextView tvPlanOrderValue;
    @BindView(R.id.tv_replenishment_type_value)
    TextView tvReplenishmentTypeValue;
    @BindView(R.id.tv_change_price_range_value)
    TextView tvChangePriceRangeValue;
    @BindView(R.id.tv_create_by_value)
    TextView tvCreateByValue;
    @BindView(R.id.tv_take_time_value)
    TextView tvTakeTimeValue;
    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private String id;
    private ReplenishmentAdapter replenishmentAdapter;
    /**
     * Last decision sent by a button; left at 0 when no button was pressed, in which case
     * changePriceSuccess shows no toast but still finishes.
     */
    private int status;

    @Override
    public PriceChangePlanDetailPresenter createPresenter() {
        return new PriceChangePlanDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_change_plan_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("变价详情");
        rlPlanList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> finish());
        btnRefuse.setOnClickListener(this);
        btnPass.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // HistoryPriceChangePlanFragment puts this extra as text; it is null if the launcher omits
        // it.
        id = getIntent().getStringExtra("id");

        mPresenter.getDetail(id);
    }

    @Override
    public void getDetail(SellingPriceBean sellingPriceBean) {
        // Only status 5 shows the bottom bar with the pass and refuse buttons; any other status
        // hides it.
        if (sellingPriceBean.getStatus() == 5) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }

        // The plan number fills both the header and the order-number row.
        tvPlanNo.setText(sellingPriceBean.getSellingPriceNo());
        tvPlanOrderValue.setText(sellingPriceBean.getSellingPriceNo());
        // isOil 1 labels the plan as a fuel price change; any other value, including 0, as a goods
        // price change.
        if (sellingPriceBean.getIsOil() == 1) {
            tvReplenishmentTypeValue.setText("油品变价");
        } else {
            tvReplenishmentTypeValue.setText("商品变价");
        }

        // Each organization goes on its own line, so entries A and B give "A\nB\n" with a trailing
        // newline; a null list leaves the layout's text in place.
        if (sellingPriceBean.getOrganizationList() != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < sellingPriceBean.getOrganizationList().length; i++) {
                builder.append(sellingPriceBean.getOrganizationList()[i]).append("\n");
            }
            tvChangePriceRangeValue.setText(builder.toString());
        }
        tvCreateByValue.setText(sellingPriceBean.getCreateByName());
        tvTakeTimeValue.setText(sellingPriceBean.getEffectTime());

        // A new adapter is built on every detail reply, so a repeat reply replaces the goods list
        // rather than adding to it.
        replenishmentAdapter = new ReplenishmentAdapter(R.layout.recycle_replenishment_item, sellingPriceBean.getGoodsList());
        rlPlanList.setAdapter(replenishmentAdapter);
    }

    @Override
    public void changePriceSuccess() {
        if (status == 2) {
            ToastUtils.ToastMessage(this, "通过成功");
        } else if (status == 3) {
            ToastUtils.ToastMessage(this, "拒绝成功");
        }

        // Closes the screen after any success reply, whatever status was sent.
        finish();
    }

    @Override
    public void onClick(View view) {
        // status is stored before the request so that changePriceSuccess can pick the right toast.
        switch (view.getId()) {
            case R.id.btn_refuse:
                status = 3;
                mPresenter.applySheet(id, status);
                break;
            case R.id.btn_pass:
                status = 2;
                mPresenter.applySheet(id, status);
                break;
        }
    }
}
