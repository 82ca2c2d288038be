/*
 * Shows the details of one oil discharge record, identified by the id extra that
 * OilDischargeActivity puts into its Intent. initData shows a loading dialog and asks the
 * presenter for the record. getCollectOilDetail then closes the dialog and copies each field of
 * the returned CollectOilBean into its own TextView. The toolbar's navigation button finishes the
 * activity.
 */
package com.zenraren.oilboss.ui.oildischarge;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.CollectOilBean;
import com.zenraren.oilboss.utils.LoadUtils;

public class OilDischargeDetailActivity extends BaseActivity<OilDischargeDetailPresenter> implements OilDischargeDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_buss_day_value)
    TextView tvBussDayValue;
    @BindView(R.id.tv_shift_no_value)
    TextView tvShiftNoValue;
    @BindView(R.id.oil_tank_name_value)
    TextView oilTankNameValue;
    @BindView(R.id.tv_oil_name_value)
    TextView tvOilNameValue;
    @BindView(R.id.tv_measurement_mode_value)
    TextView tvMeasurementModeValue;
    /**
     * Each measurement appears as an after/before pair: volume, oil height, water height and
     * temperature.
     */
    @BindView(R.id.tv_after_volume)
    TextView tvAfterVolume;
    @BindView(R.id.tv_before_volume)
    TextView tvBeforeVolume;
    @BindView(R.id.tv_after_oil_height)
    TextView tvAfterOilHeight;
    @BindView(R.id.tv_before_oil_height)
    TextView tvBeforeOilHeight;
    @BindView(R.id.tv_after_water_height)
    TextView tvAfterWaterHeight;
    @BindView(R.id.tv_before_water_height)
    TextView tvBeforeWaterHeight;
    @BindView(R.id.tv_after_temperature)
    TextView tvAfterTemperature;
    @BindView(R.id.tv_before_temperature)
    TextView tvBeforeTemperature;
    @BindView(R.id.tv_oil_output_during_period)
    TextView tvOilOutputDuringPeriod;
    @BindView(R.id.tv_collect_volume)
    TextView tvCollectVolume;
    /**
     * There are two views for the loss figures. tvProfitAndLoss gets the amount, and
     * tvProfit_And_Loss gets the rate with a percent sign.
     */
    @BindView(R.id.tv_ProfitAndLoss)
    TextView tvProfitAndLoss;
    @BindView(R.id.tv_Profit_And_Loss)
    TextView tvProfit_And_Loss;

    @Override
    public OilDischargeDetailPresenter createPresenter() {
        return new OilDischargeDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The title is fixed text, unlike the list screen, which reads its title from preferences.
        tvTitle.setText("详情");
    }


    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        LoadUtils.showLoadingDialog(this);
        // The record is chosen only by the id from the launching Intent.
        mPresenter.getCollectOilDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_discharge_detail;
    }


    @Override
    public void getCollectOilDetail(CollectOilBean collectOilBean) {
        // Closes the dialog opened in initData before filling the views.
        LoadUtils.closeLoadingDialog();
        tvOrderName.setText(collectOilBean.getNo());
        tvBussDayValue.setText(collectOilBean.getBusinessDate());
        tvShiftNoValue.setText(collectOilBean.getShiftNo());
        oilTankNameValue.setText(collectOilBean.getCansName());
        tvOilNameValue.setText(collectOilBean.getGoodsName());
        tvMeasurementModeValue.setText(collectOilBean.getMethod());
        // Values are written to their views as returned, with no formatting or unit added.
        tvAfterVolume.setText(collectOilBean.getVolAfter());
        tvBeforeVolume.setText(collectOilBean.getVolBefore());
        tvAfterOilHeight.setText(collectOilBean.getOilHAfter());
        tvBeforeOilHeight.setText(collectOilBean.getOilHBefore());
        tvAfterWaterHeight.setText(collectOilBean.getWaterHAfter());
        tvBeforeWaterHeight.setText(collectOilBean.getWaterHBefore());
        tvAfterTemperature.setText(collectOilBean.getTemperAfter());
        tvBeforeTemperature.setText(collectOilBean.getTemperBefore());
        tvOilOutputDuringPeriod.setText(collectOilBean.getDuringDc());
        tvCollectVolume.setText(collectOilBean.getVolDc());
        tvProfitAndLoss.setText(collectOilBean.getSunyi());
        // The rate is shown as given with '%' appended, so a rate of 1.5 displays as 1.5%.
        tvProfit_And_Loss.setText(collectOilBean.getSunyilv() + "%");

    }

}
