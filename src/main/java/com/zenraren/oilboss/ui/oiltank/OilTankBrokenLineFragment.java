/*
 * Plots a tank's oil volume readings as a smooth line chart. initView configures the chart once.
 * initData reads canIndex and orgId from the fragment arguments, shows a loading dialog and asks
 * the presenter for readings. The presenter then calls getFuelChange, which closes the dialog and
 * rebuilds the chart data. Each reading is placed at its list index on the x axis, and a map from
 * index to the reading's date supplies the axis labels.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.content.Context;
import android.graphics.Color;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.OilTankLineDataBean;
import com.zenraren.oilboss.utils.LoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 油罐折线图
 */
public class OilTankBrokenLineFragment extends BaseFragment<OilTankBrokenLinePresenter> implements OilTankView {

    @BindView(R.id.lineChart)
    LineChart lineChart;

    /**
     * Context kept from onAttach, used to show the loading dialog.
     */
    private Context mContext;

    @Override
    public OilTankBrokenLinePresenter createPresenter() {
        return new OilTankBrokenLinePresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView() {
        //初始化折现图
        initLineChart();
    }

    /**
     * 初始化折线图
     */
    private void initLineChart() {
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setNoDataText("暂无数据");
        float scaleX = 3.5f;
        float scaleY = 1f;
        // The chart starts zoomed 3.5 times horizontally and unscaled vertically, so only part of
        // the series is visible and the user drags across it. With 24 readings, about 7 fit on
        // screen.
        lineChart.getViewPortHandler().getMatrixTouch().postScale(scaleX, scaleY);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //隐藏右边的Y轴坐标
        lineChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        //设置网格线虚线样式--效果图样式
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Five labels on the left axis, which is pinned to start at zero so the line is drawn
        // against a zero baseline rather than an automatic minimum.
        leftAxis.setLabelCount(5);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawZeroLine(true);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Without arguments nothing is requested, and the chart keeps showing its no-data text.
        if (getArguments() != null) {
            String canIndex = getArguments().getString("canIndex");
            String orgId = getArguments().getString("orgId");


            LoadUtils.showLoadingDialog(mContext);
            mPresenter.getOilTankChange(canIndex, orgId);
        }
    }

    @Override
    public void getFuelChange(List<OilTankLineDataBean> lineDataList) {
        LoadUtils.closeLoadingDialog();
        // A null or empty list leaves the chart as it was; the loading dialog is still closed
        // above.
        if (lineDataList != null && lineDataList.size() > 0){

            List<Entry> entries = new ArrayList<>();
            // The keys are the same float x values given to the entries, so the axis formatter can
            // look up a date by position.
            Map<Float, String> dateMap = new HashMap<>();
            for (int i = 0; i < lineDataList.size(); i++){
                OilTankLineDataBean bean = lineDataList.get(i);
                // x is the index, not a time value, so readings are spaced evenly in list order
                // whatever their dates. For readings (oilVol 500, date A) and (oilVol 480, date
                // B), the entries are (0, 500) and (1, 480), and the map holds 0 to A and 1 to B.
                Entry entry = new Entry(i, bean.getOilVol());
                dateMap.put((float) i, bean.getDate());
                entries.add(entry);
            }

            LineDataSet dataSet = new LineDataSet(entries, "");
            //设置折线颜色
            dataSet.setColor((Color.parseColor("#3B6FF5")));
            dataSet.setDrawCircles(false);
            dataSet.setHighlightEnabled(false);
            dataSet.setDrawValues(false);
            //设置为贝塞尔曲线
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // Clears the values held by any earlier data before the new data replaces it.
            if (lineChart.getLineData() != null) {
                lineChart.getLineData().clearValues();
            }
            // The granularity of 1 set below keeps axis labels on whole-number positions, which
            // match the map keys. A position with no key gets a null label.
            IAxisValueFormatter formatter = (value, axis) -> dateMap.get(value);
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setValueFormatter(formatter);
            //设置坐标轴显示在底部
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            //设置坐标轴的点的间隔
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            // Asks for one label per reading. The false flag lets the chart pick label positions
            // instead of forcing exactly this many.
            xAxis.setLabelCount(dataSet.getEntryCount(), false);

            LineData lineData = new LineData(dataSet);
            lineChart.setData(lineData);
            // notifyDataSetChanged recalculates the axis ranges for the new data, and invalidate
            // redraws the chart.
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oil_tank_broken_line;
    }
}
