/*
 * Shows one return document and lets the user approve or refuse it through BillDetailPresenter.
 * initData reads sheetId, type and orgId from the Intent and requests the detail, which
 * getBillDetail puts into the header fields, the status row and a goods list. Both action buttons
 * share one confirmation dialog whose callback disables the pressed button, shows the loading
 * dialog and sends status 2 or 3 to BillToExamine. Success hands that status back to the caller
 * and finishes; failure enables the matching button again.
 */
package com.zenraren.oilboss.ui.bill;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.ReturnGoodsAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.ReturnGoodsBillBean;
import com.zenraren.oilboss.dialog.BillAuditConfirmDialog;
import com.zenraren.oilboss.utils.LoadUtils;

/**
 * @Description:退货单详情页面
 */
public class ReturnGoodsDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailView, View.OnClickListener {
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_return_goods_order_name)
    TextView tvReturnGoodsOrderName;
    @BindView(R.id.tv_return_goods_order_no_value)
    TextView tvReturnGoodsOrderNoValue;
    @BindView(R.id.tv_return_goods_type_value)
    TextView tvReturnGoodsTypeValue;
    @BindView(R.id.tv_apply_time_value)
    TextView tvApplyTimeValue;
    @BindView(R.id.tv_opera_value)
    TextView tvOperaValue;
    @BindView(R.id.tv_distributor_value)
    TextView tvDistributorValue;
    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_state_value)
    TextView tvStateValue;
    private ReturnGoodsAdapter returnGoodsAdapter;
    /**
     * Document type from the Intent, 4 when the extra is absent; used for the detail request and
     * for each audit request.
     */
    private int type;
    /**
     * Id of the shown document, kept for the confirmation callbacks; null if the Intent has no
     * sheetId extra.
     */
    private String sheetId;
    /**
     * Created on the first press of either button and reused afterwards, with its prompt and
     * listener replaced on each press.
     */
    private BillAuditConfirmDialog billAuditConfirmDialog;

    @Override
    public BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_goods_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("单据详情");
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
        // getBillDetail closes this loading dialog when the detail arrives.
        LoadUtils.showLoadingDialog(this);
        sheetId = getIntent().getStringExtra("sheetId");
        type = getIntent().getIntExtra("type", 4);
        String orgId = getIntent().getStringExtra("orgId");
        mPresenter.getBillDetail(orgId, sheetId, type);
    }

    @Override
    public void getBillDetail(Object object) {
        LoadUtils.closeLoadingDialog();
        // Throws ClassCastException if the delivered object is not a ReturnGoodsBillBean.
        ReturnGoodsBillBean returnGoodsBillBean = (ReturnGoodsBillBean) object;
        tvReturnGoodsOrderName.setText(returnGoodsBillBean.getTypeName());
        tvReturnGoodsOrderNoValue.setText(returnGoodsBillBean.getNo());
        // The type label is fixed text (purchase return) rather than a bean field, so every
        // document shown here carries the same label.
        tvReturnGoodsTypeValue.setText("采购退货");
        tvApplyTimeValue.setText(returnGoodsBillBean.getCreateTime());
        tvDistributorValue.setText(returnGoodsBillBean.getSupplier());
        tvOperaValue.setText(returnGoodsBillBean.getCreateName());
        // 5 shows the pending label and the action bar, while 2 and 3 show a final label and hide
        // it. Other values leave the label and the bar as the layout set them.
        switch (returnGoodsBillBean.getStatus()) {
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
        // Unlike the replenishment screen, no oil flag is passed and no column headers are
        // switched.
        returnGoodsAdapter = new ReturnGoodsAdapter(R.layout.recycle_return_bill_goods_item, returnGoodsBillBean.getGoodsList());
        rlPlanList.setAdapter(returnGoodsAdapter);
    }

    @Override
    public void BillToExamineSuccess(int status) {
        LoadUtils.closeLoadingDialog();
        // Result code 10 with extra "status" tells the starting activity which action (2 or 3)
        // succeeded.
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra("status", status);
        setResult(10, intent);
        finish();
    }

    @Override
    public void BillToExamineFail(int status) {
        // Only the button whose request failed is enabled again: 2 for pass, 3 for refuse, and
        // nothing for other values.
        switch (status) {
            case 2:
                btnPass.setEnabled(true);
                break;
            case 3:
                btnRefuse.setEnabled(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pass:
                if (billAuditConfirmDialog == null) {
                    billAuditConfirmDialog = new BillAuditConfirmDialog(this, "您确定要审核该单据吗？");
                } else {
                    billAuditConfirmDialog.setTvTitle("您确定要审核该单据吗？");
                }
                // Overwrites the listener from any earlier press, so confirming always applies the
                // last pressed action. Disabling the button first blocks a duplicate request until
                // a failure re-enables it.
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(() -> {
                    btnPass.setEnabled(false);
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.BillToExamine(sheetId, type, 2);

                });
                // Skips show when the dialog is already visible.
                if (!billAuditConfirmDialog.isShowing()) billAuditConfirmDialog.show();
                break;
            case R.id.btn_refuse:
                if (billAuditConfirmDialog == null) {
                    billAuditConfirmDialog = new BillAuditConfirmDialog(this, "您确定要拒绝该单据吗？");
                } else {
                    billAuditConfirmDialog.setTvTitle("您确定要拒绝该单据吗？");
                }
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(() -> {
                    btnRefuse.setEnabled(false);
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.BillToExamine(sheetId, type, 3);

                });
                if (!billAuditConfirmDialog.isShowing()) billAuditConfirmDialog.show();
                break;
        }
    }
}
