/*
 * Shows the details of one abnormal order. initData opens a loading dialog and asks the presenter
 * to fetch the record named by the "id" intent extra. The presenter then calls back
 * getOrderDetail, which closes the dialog and fills the bound text views. Money values go through
 * ArithUtil.div and are formatted with two decimals, and volume is formatted with three. The fuel,
 * nozzle, volume, price and amount rows are filled only when the bean carries order info, and the
 * flow type decides whether those rows are shown or hidden.
 */
package com.zenraren.oilboss.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.AbnormalOrderBean;
import com.zenraren.oilboss.utils.ArithUtil;
import com.zenraren.oilboss.utils.LoadUtils;

import java.text.DecimalFormat;

public class AbnormalOrderDetailActivity extends BaseActivity<AbnormalOrderDetailPresenter> implements AbnormalOrderDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_buss_day_value)
    TextView tvBussDayValue;
    @BindView(R.id.tv_shift_no_value)
    TextView tvShiftNoValue;
    @BindView(R.id.tv_abnormal_type_value)
    TextView tvAbnormalTypeValue;
    @BindView(R.id.tv_happen_time_value)
    TextView tvHappenTimeValue;
    @BindView(R.id.tv_opera_value)
    TextView tvOperaValue;
    @BindView(R.id.tv_transaction_no_value)
    TextView tvTransactionNoValue;
    @BindView(R.id.tv_oil_value)
    TextView tvOilValue;
    @BindView(R.id.tv_volume_value)
    TextView tvVolumeValue;
    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.tv_money_value)
    TextView tvMoneyValue;
    @BindView(R.id.tv_pay_type_value)
    TextView tvPayTypeValue;
    @BindView(R.id.tv_real_money_value)
    TextView tvRealMoneyValue;
    @BindView(R.id.tv_abnormal_des_value)
    TextView tvAbnormalDesValue;
    @BindView(R.id.tv_oil)
    TextView tvOil;
    @BindView(R.id.tv_gun_no)
    TextView tvGunNo;
    @BindView(R.id.tv_gun_no_value)
    TextView tvGunNoValue;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Shared two-decimal pattern for both money fields; the "#0" part keeps a leading zero, so 0.5
     * prints as "0.50" and 12.3 prints as "12.30".
     */
    private DecimalFormat format;

    /**
     * The pattern is built once here because getOrderDetail reuses it for both the real-money row
     * and the order-amount row.
     */
    public AbnormalOrderDetailActivity() {
        format = new DecimalFormat("#0.00");
    }

    @Override
    public AbnormalOrderDetailPresenter createPresenter() {
        return new AbnormalOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("异常订单详情");
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> finish());
    }

    /**
     * The dialog opened here stays up until getOrderDetail closes it; if the "id" extra is
     * missing, getStringExtra yields null and that null is passed to the presenter.
     */
    @Override
    protected void initData() {
        LoadUtils.showLoadingDialog(this);
        mPresenter.getAbnormalOrderDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void getOrderDetail(AbnormalOrderBean bean) {
        // Closes the dialog that initData opened before any view is filled.
        LoadUtils.closeLoadingDialog();
        tvAbnormalTypeValue.setText(bean.getFlowTypeDesc());
        tvHappenTimeValue.setText(bean.getCreated());
        tvOperaValue.setText(bean.getOperName());
        tvPayTypeValue.setText(bean.getPayTypeName());
        // Money is passed to ArithUtil.div with the divisor "100" and shown with two decimals, so
        // a result of 12.3 displays as "12.30".
        Double realMoney = ArithUtil.div(bean.getMoney(), "100");
        tvRealMoneyValue.setText(format.format(realMoney));
        tvAbnormalDesValue.setText(bean.getDescr());
        tvBussDayValue.setText(bean.getBusinessDate());
        tvShiftNoValue.setText(bean.getShiftNo());
        tvOrderNo.setText(bean.getSubId());
        // Without order info, the fuel, nozzle, volume, price, amount and transaction-number views
        // keep whatever text they already had.
        if (bean.getOrderInfo() != null) {
            tvOilValue.setText(bean.getOrderInfo().getFuelName());
            tvGunNoValue.setText(bean.getOrderInfo().getNozzleNo());
            Double volume = ArithUtil.div(bean.getOrderInfo().getVolume(), "1000");
            // Volume gets its own three-decimal pattern, so a result of 25.5 from the division by
            // "1000" shows as "25.500".
            DecimalFormat volumeFormat = new DecimalFormat("#0.000");
            tvVolumeValue.setText(volumeFormat.format(volume));
            // Price is set exactly as received, with no division or formatting.
            tvPriceValue.setText(bean.getOrderInfo().getPrice());
            Double money = ArithUtil.div(bean.getOrderInfo().getAmount(), "100");
            tvMoneyValue.setText(format.format(money));
            tvTransactionNoValue.setText(bean.getOrderInfo().getOrderNo());
        }

        // Flow type 2 shows the order rows and flow type 3 hides them; any other value leaves
        // their visibility as the layout set it.
        switch (bean.getFlowType()) {
            case 2:
                tvOil.setVisibility(View.VISIBLE);
                tvOilValue.setVisibility(View.VISIBLE);
                tvGunNo.setVisibility(View.VISIBLE);
                tvGunNoValue.setVisibility(View.VISIBLE);
                tvVolume.setVisibility(View.VISIBLE);
                tvVolumeValue.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                tvPriceValue.setVisibility(View.VISIBLE);
                tvMoney.setVisibility(View.VISIBLE);
                tvMoneyValue.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvOil.setVisibility(View.GONE);
                tvOilValue.setVisibility(View.GONE);
                tvGunNo.setVisibility(View.GONE);
                tvGunNoValue.setVisibility(View.GONE);
                tvVolume.setVisibility(View.GONE);
                tvVolumeValue.setVisibility(View.GONE);
                tvPrice.setVisibility(View.GONE);
                tvPriceValue.setVisibility(View.GONE);
                tvMoney.setVisibility(View.GONE);
                tvMoneyValue.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_abnormal_order_detail;
    }
}
