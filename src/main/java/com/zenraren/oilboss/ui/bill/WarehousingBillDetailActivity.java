/*
 * Shows one warehousing bill with its supplier and goods and lets the user approve or reject it.
 * initData reads the sheet id, bill type and org id from the launching Intent and asks the
 * presenter for the detail. The BillDetailView callback getBillDetail fills the header fields,
 * shows the audit bar only for pending bills and lists the goods. Pass and refuse reuse one
 * confirmation dialog: confirming disables the pressed button, shows a loading dialog and sends
 * status 2 or 3 for the stored sheetId and type. Success returns that status to the caller and
 * closes the screen; failure re-enables the matching button.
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
import com.zenraren.oilboss.adapter.WarehousingBillGoodsAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.WarehousingBillBean;
import com.zenraren.oilboss.dialog.BillAuditConfirmDialog;
import com.zenraren.oilboss.utils.LoadUtils;

public class WarehousingBillDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailView, View.OnClickListener {

    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.tv_warehousing_name)
    TextView tvWarehousingName;
    @BindView(R.id.tv_warehousing_no_value)
    TextView tvWarehousingNoValue;
    @BindView(R.id.tv_warehousing_type_value)
    TextView tvWarehousingTypeValue;
    @BindView(R.id.tv_warehousing_time_value)
    TextView tvWarehousingTimeValue;
    @BindView(R.id.tv_opera_value)
    TextView tvOperaValue;
    @BindView(R.id.tv_distributor_value)
    TextView tvDistributorValue;
    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_state_value)
    TextView tvStateValue;
    /**
     * Id of the bill on screen, kept after loading so the audit request sent from onClick targets
     * the same bill.
     */
    private String sheetId;
    /**
     * Bill type from the Intent, passed with both the detail and the audit requests.
     */
    private int type;
    /**
     * Created on the first pass or refuse click and reused afterwards, with its title and listener
     * swapped on every click.
     */
    private BillAuditConfirmDialog billAuditConfirmDialog;
    private WarehousingBillGoodsAdapter warehousingBillGoodsAdapter;

    @Override
    public BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("单据详情");

        // Without a layout manager the RecyclerView shows no rows, so a vertical one is set before
        // getBillDetail attaches an adapter.
        rlPlanList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(v -> {
            finish();
        });

        btnRefuse.setOnClickListener(this);
        btnPass.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This loading dialog is closed in getBillDetail when the detail arrives.
        LoadUtils.showLoadingDialog(this);
        sheetId = getIntent().getStringExtra("sheetId");
        // With no "type" extra this falls back to 3, unlike the scrap detail screen, which uses 4.
        type = getIntent().getIntExtra("type", 3);
        String orgId = getIntent().getStringExtra("orgId");
        mPresenter.getBillDetail(orgId, sheetId, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehousing_bill_detail;
    }


    @Override
    public void getBillDetail(Object obj) {
        LoadUtils.closeLoadingDialog();
        // The detail arrives as an untyped Object; anything other than a WarehousingBillBean
        // throws ClassCastException here.
        WarehousingBillBean warehousingBillBean = (WarehousingBillBean) obj;
        tvWarehousingName.setText(warehousingBillBean.getTypeName());
        tvWarehousingNoValue.setText(warehousingBillBean.getNo());
        // The time shown is the bill's last update time, not its creation time.
        tvWarehousingTimeValue.setText(warehousingBillBean.getLastUpdateTime());
        tvOperaValue.setText(warehousingBillBean.getCreateName());
        tvDistributorValue.setText(warehousingBillBean.getSupplierName());
        // The type field is filled from the bean's status name.
        tvWarehousingTypeValue.setText(warehousingBillBean.getStatusName());

        // 5: pending review (audit buttons shown), 2: approved, 3: rejected
        switch (warehousingBillBean.getStatus()) {
            // A status other than 5, 2 or 3 matches no case, leaving the state text and bottom bar
            // as the layout defines them.
            case 5:
                tvStateValue.setText("待审核");
                llBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvStateValue.setText("已审核");
                llBottom.setVisibility(View.GONE);
                break;
            case 3:
                tvStateValue.setText("已拒绝");
                llBottom.setVisibility(View.GONE);
                break;
        }

        // A fresh adapter is built on each call and replaces the previous goods list.
        warehousingBillGoodsAdapter = new WarehousingBillGoodsAdapter(R.layout.recycle_warehousing_bill_goods_item, warehousingBillBean.getGoodsList());
        rlPlanList.setAdapter(warehousingBillGoodsAdapter);
    }


    @Override
    public void BillToExamineSuccess(int status) {
        LoadUtils.closeLoadingDialog();
        // setResult passes this Intent, with the applied status 2 or 3 and result code 10, to the
        // activity that started this screen for a result.
        Intent intent = new Intent(this, BillActivity.class);
        intent.putExtra("status", status);
        setResult(10, intent);
        finish();

    }

    @Override
    public void BillToExamineFail(int status) {
        // Re-enable the button of the action that failed
        switch (status) {
            // status is the value onClick sent: 2 re-enables pass, 3 re-enables refuse, and any
            // other value leaves both buttons as they are.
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
                // Both buttons share this dialog, so its title is rewritten on reuse; otherwise it
                // would keep the wording of the previous action.
                if (billAuditConfirmDialog == null) {
                    billAuditConfirmDialog = new BillAuditConfirmDialog(this, "您确定要审核该单据吗？");
                } else {
                    billAuditConfirmDialog.setTvTitle("您确定要审核该单据吗？");
                }
                // Setting the listener again on each click makes confirmation run the action of
                // the button pressed last. The button is disabled before the request so it cannot
                // be submitted twice until BillToExamineFail re-enables it.
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(() -> {
                    btnPass.setEnabled(false);
                    LoadUtils.showLoadingDialog(WarehousingBillDetailActivity.this);
                    mPresenter.BillToExamine(sheetId, type, 2);
                });
                // The isShowing check keeps a repeated click from calling show on a dialog that is
                // already open.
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
                    btnRefuse.setEnabled(false);
                    LoadUtils.showLoadingDialog(WarehousingBillDetailActivity.this);
                    mPresenter.BillToExamine(sheetId, type, 3);
                });
                if (!billAuditConfirmDialog.isShowing()) {
                    billAuditConfirmDialog.show();
                }
                break;
        }
    }
}
