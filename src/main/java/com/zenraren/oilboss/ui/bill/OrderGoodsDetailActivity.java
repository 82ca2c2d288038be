/*
 * Shows one order-goods bill and lets the user approve or refuse it. initData reads sheetId, type
 * and orgId from the launching Intent, shows a loading dialog and asks BillDetailPresenter for the
 * detail. getBillDetail then fills the labels, the goods list and the bottom button bar. Approve
 * and refuse share one confirmation dialog, whose text and listener are replaced on each tap;
 * confirming disables the other button and sends status 2 or 3. On success the activity returns
 * the status to its caller under result code 10 and finishes; on failure it re-enables the button
 * it disabled.
 */
package com.zenraren.oilboss.ui.bill;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.OrderGoodsDetailListAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.OrderGoodsBillBean;
import com.zenraren.oilboss.dialog.BillAuditConfirmDialog;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.weight.NoScrollListView;

/**
 * @program: OilBoss
 * @description: 单据-订货详情页
 **/

public class OrderGoodsDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailView, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_no_value)
    TextView tvOrderNoValue;
    @BindView(R.id.tv_order_type_value)
    TextView tvOrderTypeValue;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_type_value)
    TextView tvGoodsTypeValue;
    @BindView(R.id.tv_order_goods_time_value)
    TextView tvOrderGoodsTimeValue;
    @BindView(R.id.tv_order_goods_people_value)
    TextView tvOrderGoodsPeopleValue;
    @BindView(R.id.tv_distributor_value)
    TextView tvDistributorValue;
    @BindView(R.id.tv_distributor_station_value)
    TextView tvDistributorStationValue;
    @BindView(R.id.tv_arrive_time_value)
    TextView tvArriveTimeValue;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_first_column)
    TextView tvFirstColumn;
    @BindView(R.id.tv_second_column)
    TextView tvSecondColumn;
    @BindView(R.id.rl_plan_list)
    NoScrollListView rlPlanList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_state_value)
    TextView tvStateValue;

    /**
     * Created on the first button tap and reused afterwards, so one dialog serves both actions.
     */
    private BillAuditConfirmDialog billAuditConfirmDialog;
    /**
     * sheetId and type are kept because BillToExamine needs them after the detail has loaded;
     * orgId is only used for the first fetch and is not stored.
     */
    private String sheetId;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_goods_detail;
    }


    @Override
    public BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("单据详情");
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> finish());    //监听返回键
        btnRefuse.setOnClickListener(this);
        btnPass.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        LoadUtils.showLoadingDialog(this);
        sheetId = getIntent().getStringExtra("sheetId");
        // A missing "type" extra defaults to 2, which is the case BillDetailPresenter parses into
        // OrderGoodsBillBean, the class getBillDetail casts to.
        type = getIntent().getIntExtra("type", 2);
        String orgId = getIntent().getStringExtra("orgId");
        mPresenter.getBillDetail(orgId, sheetId, type);
    }


    //获取详情
    @Override
    public void getBillDetail(Object object) {
        // Closes the loading dialog opened in initData.
        LoadUtils.closeLoadingDialog();
        // This cast holds only when the presenter parsed with type 2. Any other type delivers a
        // different bean class and the cast throws ClassCastException.
        OrderGoodsBillBean billBean = (OrderGoodsBillBean) object;
        OrderGoodsDetailListAdapter orderGoodsDetailListAdapter = new OrderGoodsDetailListAdapter(this, billBean.getGoodsList(), R.layout.recycle_order_goods_detail_bill_goods_item,billBean.getIsOil());
        tvOrderName.setText(billBean.getTypeName());
        tvOrderNoValue.setText(billBean.getNo());
        tvOrderTypeValue.setText(billBean.getPurTypeName());
        tvOrderGoodsTimeValue.setText(billBean.getCreateTime());
        tvOrderGoodsPeopleValue.setText(billBean.getCreateName());
        tvDistributorValue.setText(billBean.getSupplierName());
        tvDistributorStationValue.setText(billBean.getOrgName());
        tvArriveTimeValue.setText(billBean.getEarlyTime());
        rlPlanList.setAdapter(orderGoodsDetailListAdapter);

        // isOil 1 shows the goods type row and the oil column headings. Any other value, including
        // 0, uses the generic goods headings and hides that row.
        if (billBean.getIsOil() == 1) {
            tvGoodsName.setText("油品");
            tvFirstColumn.setText("补货升数");
            tvSecondColumn.setText("订货升数");
            tvGoodsTypeValue.setText("油品");
            tvGoodsTypeValue.setVisibility(View.VISIBLE);
            tvGoodsType.setVisibility(View.VISIBLE);
        } else {
            tvGoodsName.setText("商品");
            tvFirstColumn.setText("预计补货");
            tvSecondColumn.setText("实际订货");
            tvGoodsTypeValue.setVisibility(View.GONE);
            tvGoodsType.setVisibility(View.GONE);
        }

        // Only statuses 2, 3 and 5 are handled. The action bar is visible only for 5. Any other
        // status leaves the state label and bottom bar as the layout defines them.
        switch (billBean.getStatus()) {
            case 2:
                tvStateValue.setText("已审核");
                llBottom.setVisibility(View.GONE);
                break;
            case 3:
                tvStateValue.setText("已拒绝");
                llBottom.setVisibility(View.GONE);
                break;
            case 5:
                tvStateValue.setText("待审核");
                llBottom.setVisibility(View.VISIBLE);
                break;
        }
    }


    //审核操作
    @Override
    public void BillToExamineSuccess(int status) {
        // Closes the loading dialog opened when the confirmation was accepted.
        LoadUtils.closeLoadingDialog();
        // The Intent carries the status (2 for pass, 3 for refuse) back under result code 10 to
        // whichever activity started this one for a result.
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra("status", status);
        setResult(10, intent);
        finish();
    }

    //审核操作失败，恢复提交时禁用的按钮
    @Override
    public void BillToExamineFail(int status) {
        // Passing (2) had disabled refuse and refusing (3) had
        // disabled pass, so each failure re-enables the button that was turned off.
        switch (status) {
            case 2:
                btnRefuse.setEnabled(true);
                break;
            case 3:
                btnPass.setEnabled(true);
                break;
        }
    }


    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pass:
                // The dialog text is reset on every tap because the previous tap may have left the
                // other action's wording in the reused dialog.
                if (billAuditConfirmDialog == null) {
                    billAuditConfirmDialog = new BillAuditConfirmDialog(this, "您确定要审核该单据吗？");
                } else {
                    billAuditConfirmDialog.setTvTitle("您确定要审核该单据吗？");
                }
                // The listener is replaced on each tap, so confirming runs only the action of the
                // button tapped last. Disabling refuse here stops the opposite status from being
                // sent while this request is pending.
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(() -> {
                    btnRefuse.setEnabled(false);
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.BillToExamine(sheetId, type, 2);
                });
                // Skips show() when the dialog is already visible, for example on a quick second
                // tap.
                if (!billAuditConfirmDialog.isShowing()) {
                    billAuditConfirmDialog.show();
                }

                break;
            case R.id.btn_refuse:
                if (billAuditConfirmDialog == null) {
                    billAuditConfirmDialog = new BillAuditConfirmDialog(this, "您确定要拒绝该单据吗？");
                } else {
                    billAuditConfirmDialog.setTvTitle("您确定要拒绝该单据吗？");
                }
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(() -> {
                    // This mirrors the pass branch: pass is disabled while status 3 is being sent,
                    // and BillToExamineFail re-enables it.
                    btnPass.setEnabled(false);
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.BillToExamine(sheetId, type, 3);
                });
                if (!billAuditConfirmDialog.isShowing()) {
                    billAuditConfirmDialog.show();
                }
                break;

        }
    }
}
