/*
 * Shows one sales promotion's details. initData reads the "id" extra, shows a loading dialog and
 * asks SalesPromotionDetailPresenter for the record. The presenter calls back getPromotionDetail,
 * which closes the dialog and fills the labels and the goods list. The view fields are filled in
 * by SalesPromotionDetailActivity_ViewBinding. The list needs the layout manager set in initView
 * before an adapter is attached.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.SalesPromotionGoodsAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.PromotionBean;
import com.zenraren.oilboss.utils.LoadUtils;

public class SalesPromotionDetailActivity extends BaseActivity<SalesPromotionDetailPresenter> implements SalesPromotionDetailView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_plan_order_value)
    TextView tvPlanOrderValue;
    @BindView(R.id.tv_replenishment_type_value)
    TextView tvReplenishmentTypeValue;
    @BindView(R.id.tv_change_price_range_value)
    TextView tvChangePriceRangeValue;
    @BindView(R.id.tv_take_time_value)
    TextView tvTakeTimeValue;
    @BindView(R.id.tv_end_time_value)
    TextView tvEndTimeValue;
    @BindView(R.id.tv_create_by_value)
    TextView tvCreateByValue;
    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    /**
     * Rebuilt on every detail response and holds that response's goods list.
     */
    private SalesPromotionGoodsAdapter salesPromotionGoodsAdapter;

    @Override
    public SalesPromotionDetailPresenter createPresenter() {
        return new SalesPromotionDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_promotion_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("促销活动查询");
        rlPlanList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> {
         finish();
        });
    }

    @Override
    protected void initData() {
        LoadUtils.showLoadingDialog(this);
        // The id comes from the launching intent's "id" extra; if the extra is absent, null goes
        // to the presenter unchanged.
        mPresenter.getDetail(getIntent().getStringExtra("id"));
    }


    @Override
    public void getPromotionDetail(PromotionBean mActivityDetailBean) {
        // Closes the dialog opened in initData before any view is filled.
        LoadUtils.closeLoadingDialog();
        tvActivityName.setText(mActivityDetailBean.getName());
        // The plan order label shows the promotion's id, not a separate order number.
        tvPlanOrderValue.setText(mActivityDetailBean.getId());
        tvReplenishmentTypeValue.setText(mActivityDetailBean.getProTypeName());
        tvTakeTimeValue.setText(mActivityDetailBean.getEffectTime());
        tvEndTimeValue.setText(mActivityDetailBean.getDeadLine());
        // When the org list is null, this label keeps whatever text the layout gave it.
        if (mActivityDetailBean.getOrgList()!=null){
            StringBuilder builder = new StringBuilder();
            // Joins the entries one per line with no trailing newline: for ["A", "B", "C"] the
            // label reads "A\nB\nC", and an empty array gives an empty string.
            for (int i = 0; i <mActivityDetailBean.getOrgList().length ; i++) {
                builder.append(mActivityDetailBean.getOrgList()[i]);
                if (i!=mActivityDetailBean.getOrgList().length-1){
                    builder.append("\n");
                }
            }
            tvChangePriceRangeValue.setText(builder.toString());
        }
        tvCreateByValue.setText(mActivityDetailBean.getCreateOperName());
        // A new adapter replaces the previous one, so a repeated response swaps in its own goods
        // list.
        salesPromotionGoodsAdapter = new SalesPromotionGoodsAdapter(R.layout.recycle_sales_promotion_goods_item,mActivityDetailBean.getGoodsList());
        rlPlanList.setAdapter(salesPromotionGoodsAdapter);
    }
}
