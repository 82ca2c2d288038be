/*
 * Shows one replenishment document and lets the user approve or refuse it through
 * BillDetailPresenter. initData reads sheetId, type and orgId from the launching Intent and
 * requests the detail, which comes back through getBillDetail to fill the header fields, the goods
 * list and the status row. Pass and refuse both open a confirmation dialog whose callback disables
 * the pressed button, shows the loading dialog and sends status 2 or 3 to BillToExamine. On
 * success the submitted status is returned to the caller and the screen closes; on failure the
 * matching button is enabled again.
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
import com.zenraren.oilboss.adapter.ReplenishmentBillGoodsAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.ReplenishmentBillBean;
import com.zenraren.oilboss.dialog.BillAuditConfirmDialog;
import com.zenraren.oilboss.utils.LoadUtils;

/**
 * @Description:补货单详情页面
 */
public class ReplenishmentBillDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailView, View.OnClickListener{
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;
    @BindView(R.id.tv_plan_order_value)
    TextView tvPlanOrderValue;
    @BindView(R.id.tv_replenishment_type_value)
    TextView tvReplenishmentTypeValue;
    @BindView(R.id.tv_apply_time_value)
    TextView tvApplyTimeValue;
    @BindView(R.id.tv_create_by_value)
    TextView tvCreateByValue;
    @BindView(R.id.tv_end_time_value)
    TextView tvEndTimeValue;
    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_first_column)
    TextView tvFirstColumn;
    @BindView(R.id.tv_second_column)
    TextView tvSecondColumn;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_state_value)
    TextView tvStateValue;
    private ReplenishmentBillGoodsAdapter replenishmentBillGoodsAdapter;
    /**
     * Document type from the Intent, 1 when the extra is absent; sent both with the detail request
     * and with each audit request.
     */
    private int type;
    /**
     * Id of the shown document, kept so the confirmation callbacks can pass it to BillToExamine;
     * null if the Intent has no sheetId extra.
     */
    private String sheetId;
    /**
     * Built on the first button press and then reused by both buttons; each press overwrites its
     * prompt and its listener.
     */
    private BillAuditConfirmDialog billAuditConfirmDialog;
    @Override
    public BillDetailPresenter createPresenter() {
        return new BillDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replenishment_bill_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("单据详情");
        // A RecyclerView lays out no rows without a layout manager, so one is set here before
        // getBillDetail attaches the adapter.
        rlPlanList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view-> finish());
        btnRefuse.setOnClickListener(this);
        btnPass.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The loading dialog stays up until a detail result arrives and getBillDetail closes it.
        LoadUtils.showLoadingDialog(this);
        sheetId=getIntent().getStringExtra("sheetId");
        type=getIntent().getIntExtra("type",1);
        String orgId=getIntent().getStringExtra("orgId");
        mPresenter.getBillDetail(orgId, sheetId, type);
    }

    @Override
    public void getBillDetail(Object object) {
        LoadUtils.closeLoadingDialog();
        // The cast assumes a ReplenishmentBillBean is delivered for this screen; any other object
        // throws ClassCastException.
        ReplenishmentBillBean replenishmentBillBean= (ReplenishmentBillBean) object;
        tvBillName.setText(replenishmentBillBean.getTypeName());
        tvPlanOrderValue.setText(replenishmentBillBean.getNo());
        tvReplenishmentTypeValue.setText(replenishmentBillBean.getIsOilName());
        tvApplyTimeValue.setText(replenishmentBillBean.getApplyTime());
        tvCreateByValue.setText(replenishmentBillBean.getCreateName());
        tvEndTimeValue.setText(replenishmentBillBean.getLastTime());
        // The adapter receives the same isOil flag that picks the column headers below.
        replenishmentBillGoodsAdapter=new ReplenishmentBillGoodsAdapter(R.layout.recycle_replenishment_bill_goods_item,replenishmentBillBean.getGoodsList(),replenishmentBillBean.getIsOil());
        // Only isOil == 1 gives the oil headers (tank remainder, litres to replenish); any other
        // value, 0 included, gives the goods headers (unit, quantity).
        if(replenishmentBillBean.getIsOil()==1){
            tvGoodsName.setText("油品");
            tvFirstColumn.setText("油罐余量");
            tvSecondColumn.setText("补货升数");
        }else{
            tvGoodsName.setText("商品");
            tvFirstColumn.setText("补货单位");
            tvSecondColumn.setText("补货数量");
        }
        rlPlanList.setAdapter(replenishmentBillGoodsAdapter);
        // Status 5 shows the pending label and the approve/refuse bar, while 2 and 3 show a final
        // label and hide it. Any other status matches no case, so the label and the bar keep
        // whatever state the layout gave them.
        switch (replenishmentBillBean.getStatus()){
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

    @Override
    public void BillToExamineSuccess(int status) {
        LoadUtils.closeLoadingDialog();
        // The submitted status (2 pass, 3 refuse) goes back to the starting activity as extra
        // "status" under result code 10 before the screen finishes.
        Intent intent=new Intent(this,BillActivity.class);
        intent.putExtra("status",status);
        setResult(10,intent);
        finish();
    }

    @Override
    public void BillToExamineFail(int status) {
        // Re-enables only the button whose request failed so the user can retry: 2 maps to pass, 3
        // to refuse, and any other value changes nothing.
        switch (status){
            case 2:
                btnPass.setEnabled(true);
                break;
            case  3:
                btnRefuse.setEnabled(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_pass:
                // The first press of either button builds the dialog with its prompt; later
                // presses only swap the prompt text on the same instance.
                if(billAuditConfirmDialog==null){
                    billAuditConfirmDialog=new BillAuditConfirmDialog(this,"您确定要审核该单据吗？");
                }else{
                    billAuditConfirmDialog.setTvTitle("您确定要审核该单据吗？");
                }
                // Replaces any listener from an earlier press, so confirming runs the action of
                // the button pressed last. The button is disabled before the request so it cannot
                // be submitted twice until a failure re-enables it or success closes the screen.
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(()->{
                    btnPass.setEnabled(false);
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.BillToExamine(sheetId,type,2);

                });
                // Avoids calling show on a dialog that is already visible.
                if(!billAuditConfirmDialog.isShowing()) billAuditConfirmDialog.show();
                break;
            case R.id.btn_refuse:
                if(billAuditConfirmDialog==null){
                    billAuditConfirmDialog=new BillAuditConfirmDialog(this,"您确定要拒绝该单据吗？");
                }else{
                    billAuditConfirmDialog.setTvTitle("您确定要拒绝该单据吗？");
                }
                billAuditConfirmDialog.setBillAuditConfirmDialogListener(()->{
                    btnRefuse.setEnabled(false);
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.BillToExamine(sheetId,type,3);

                });
                if(!billAuditConfirmDialog.isShowing()) billAuditConfirmDialog.show();
                break;
        }
    }
}
