/*
 * Shows one scrap bill and lets the user approve or reject it. initData reads the sheet id, bill
 * type and org id from the launching Intent and asks the presenter for the detail. The
 * BillDetailView callback getBillDetail then fills the header, shows the audit bar only for
 * pending bills and lists the goods. Pass and refuse share one confirmation dialog: confirming
 * disables the pressed button, shows a loading dialog and sends status 2 or 3 for the stored
 * sheetId and type. Success hands that status back to the caller and closes the screen; failure
 * re-enables the matching button.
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
import com.zenraren.oilboss.adapter.ScrapBillGoodsAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.ScrapBillBean;
import com.zenraren.oilboss.dialog.BillAuditConfirmDialog;
import com.zenraren.oilboss.utils.LoadUtils;

public class ScrapBillDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailView, View.OnClickListener {

    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.tv_scrap_name)
    TextView tvScrapName;
    @BindView(R.id.tv_scrap_no_value)
    TextView tvScrapNoValue;
    @BindView(R.id.tv_scrap_type_value)
    TextView tvScrapTypeValue;
    @BindView(R.id.tv_apply_time_value)
    TextView tvApplyTimeValue;
    @BindView(R.id.tv_opera_value)
    TextView tvOperaValue;
    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_state_value)
    TextView tvStateValue;
    /**
     * Id of the bill on screen, kept after loading so the audit request in onClick targets the
     * same bill.
     */
    private String sheetId;
    /**
     * Bill type from the Intent, sent with both the detail request and the audit request.
     */
    private int type;
    /**
     * Built on the first pass or refuse click and reused afterwards, with its title and listener
     * replaced on every click.
     */
    private BillAuditConfirmDialog billAuditConfirmDialog;
    private ScrapBillGoodsAdapter scrapBillGoodsAdapter;

    @Override
    public BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("单据详情");

        // The RecyclerView lays out no rows without a layout manager, so a vertical one is set
        // here before getBillDetail attaches an adapter.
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
        // This loading dialog is closed in getBillDetail once the detail arrives.
        LoadUtils.showLoadingDialog(this);
        sheetId = getIntent().getStringExtra("sheetId");
        // With no "type" extra in the Intent this falls back to 4.
        type = getIntent().getIntExtra("type", 4);
        String orgId = getIntent().getStringExtra("orgId");
        mPresenter.getBillDetail(orgId, sheetId, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scrap_bill_detail;
    }

    @Override
    public void getBillDetail(Object obj) {
        LoadUtils.closeLoadingDialog();
        // The detail arrives as an untyped Object; anything other than a ScrapBillBean throws
        // ClassCastException here.
        ScrapBillBean scrapBillBean = (ScrapBillBean) obj;
        tvScrapName.setText(scrapBillBean.getTypeName());
        tvScrapNoValue.setText(scrapBillBean.getNo());
        tvApplyTimeValue.setText(scrapBillBean.getCreateTime());
        tvOperaValue.setText(scrapBillBean.getCreateName());
        // The scrap type is always this fixed text, not a value read from the bean.
        tvScrapTypeValue.setText("商品过期");
        // 5: pending review (audit buttons shown), 2: approved, 3: rejected
        switch (scrapBillBean.getStatus()) {
            // A status other than 5, 2 or 3 matches no case, so the state text and bottom bar stay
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
        // A new adapter is built on each call, replacing any previous goods list.
        scrapBillGoodsAdapter = new ScrapBillGoodsAdapter(R.layout.recycle_scarp_bill_goods_item, scrapBillBean.getGoodsList());
        rlPlanList.setAdapter(scrapBillGoodsAdapter);
    }

    @Override
    public void BillToExamineSuccess(int status) {
        LoadUtils.closeLoadingDialog();
        // setResult hands this Intent to the activity that started this screen for a result; the
        // status extra is the 2 or 3 that was just applied, under result code 10.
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
            // other value changes nothing.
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
                // One dialog serves both buttons, so its title is reset on reuse; otherwise it
                // would still ask about the previous action.
                if (billAuditConfirmDialog == null) {
                    billAuditConfirmDialog = new BillAuditConfirmDialog(this, "您确定要审核该单据吗？");
                } else {
                    billAuditConfirmDialog.setTvTitle("您确定要审核该单据吗？");
                }
                // The listener is replaced on each click, so confirming runs the action of the
                // last button pressed. Disabling the button first blocks a second submit until
                // BillToExamineFail re-enables it.
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(() -> {
                    btnPass.setEnabled(false);
                    LoadUtils.showLoadingDialog(ScrapBillDetailActivity.this);
                    mPresenter.BillToExamine(sheetId, type, 2);
                });
                // The isShowing check stops a repeated click from calling show on a dialog that is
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
                    LoadUtils.showLoadingDialog(ScrapBillDetailActivity.this);
                    mPresenter.BillToExamine(sheetId, type, 3);
                });
                if (!billAuditConfirmDialog.isShowing()) {
                    billAuditConfirmDialog.show();
                }
                break;
        }
    }


}
