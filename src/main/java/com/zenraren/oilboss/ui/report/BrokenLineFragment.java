/*
 * Draws two sales-trend line charts for a station, one for fuel and one for convenience-store
 * sales, next to their totals. Both charts are styled once in initView. initData reads type and
 * stationId from the arguments, shows a loading dialog and asks ReportFormPresenter for the
 * report; loadReportBean then turns each trend's series into LineDataSets and replaces that
 * chart's data. A REFRESH_REPORT event requests the report again for the event's station, using
 * the stored type. Each half of loadReportBean is skipped when its trend or series list is null or
 * empty, and that chart keeps its earlier contents.
 */
package com.zenraren.oilboss.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.BrokenLineDataBean;
import com.zenraren.oilboss.bean.FuelTrendBean;
import com.zenraren.oilboss.bean.LineDataBean;
import com.zenraren.oilboss.bean.NonFuelTrendBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.ReportBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.ColorGenerator;
import com.zenraren.oilboss.utils.LoadUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrokenLineFragment extends BaseFragment<ReportFormPresenter> implements ReportFormView {
    @BindView(R.id.tv_oil_name)
    TextView tvOilName;
    @BindView(R.id.tv_store_amount)
    TextView tvStoreAmount;
    @BindView(R.id.tv_oil_amount)
    TextView tvOilAmount;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.lineChart_store)
    LineChart storeLineChart;
    /**
     * Report type from the arguments; kept so the refresh event, which carries only a station, can
     * reuse it.
     */
    private int type;
    private Context mContext;
    private String stationId;
    /**
     * The pattern "#0.00" keeps at least one integer digit and exactly two decimals, e.g. 0.5
     * becomes 0.50 and 12 becomes 12.00.
     */
    private DecimalFormat format = new DecimalFormat("#0.00");


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initData needs this context to show the loading dialog.
        this.mContext = context;
    }

    @Override
    public ReportFormPresenter createPresenter() {
        return new ReportFormPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broken_line;
    }

    @Override
    protected void initView() {
        // Styling is applied once here. loadReportBean only sets the x axis and the data, so
        // chart-wide settings belong in these two methods.
        initOilLineChart();
        initStoreLineChart();
    }

    /**
     * Same setup as initOilLineChart, except that word wrap is not turned on for this chart's
     * legend.
     */
    private void initStoreLineChart() {
        //图表触摸相关设置
        storeLineChart.setTouchEnabled(true);
        storeLineChart.setDragEnabled(true);
        storeLineChart.setScaleEnabled(true);
        storeLineChart.setPinchZoom(true);
        //根据没有数据时信息
        storeLineChart.setNoDataText("暂无数据");
        //是否绘制背景颜色
        storeLineChart.setDrawGridBackground(false);
        storeLineChart.setDrawBorders(false);

        //图例设置
        Legend legend = storeLineChart.getLegend();
        //样式
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //描述
        Description description = new Description();
        description.setEnabled(false);
        storeLineChart.setDescription(description);
        //去除右边竖轴
        storeLineChart.getAxisRight().setEnabled(false);
        //左侧竖轴
        YAxis yAxis = storeLineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        // Dashes of 10 and gaps of 10 with phase 0. The axis is pinned at 0 and given 5 labels, so
        // the chart starts at zero whatever the data.
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setLabelCount(5);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawZeroLine(true);
    }

    private void initOilLineChart() {
        //图表触摸相关设置
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);
        //根据没有数据时信息
        lineChart.setNoDataText("暂无数据");
        //是否绘制背景颜色
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);

        //图例设置
        Legend legend = lineChart.getLegend();
        //样式
        legend.setForm(Legend.LegendForm.CIRCLE);
        //是否开启自动换行
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //去除右边竖轴
        lineChart.getAxisRight().setEnabled(false);
        //左侧竖轴
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setLabelCount(5);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawZeroLine(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Without arguments nothing is requested and no dialog is shown, so the charts keep their
        // no-data text.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            stationId = getArguments().getString("stationId");
            // The dialog is closed in loadReportBean.
            LoadUtils.showLoadingDialog(mContext);
            mPresenter.getReportData(stationId, type);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除eventbus注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void event(MessageEvent event) {
        // The event's OrganizationBean id is used directly for this request; the stationId field
        // is not updated, and no loading dialog is shown.
        if (event.getWhat() == EventBusCode.REFRESH_REPORT) {
            OrganizationBean bean = (OrganizationBean) event.getObject();
            mPresenter.getReportData(String.valueOf(bean.getId()), type);
        }
    }

    @Override
    public void loadReportBean(ReportBean reportBean) {
        // Closed first so the dialog goes away even when both trends are missing.
        LoadUtils.closeLoadingDialog();
        if (reportBean.getFuelTrend() != null) {
            FuelTrendBean fuelTrend = reportBean.getFuelTrend();
            tvOilName.setText("油品销售额");
            // The amount is appended as returned, with no formatting, after the currency sign.
            tvOilAmount.setText("￥" + fuelTrend.getAmount());
            List<BrokenLineDataBean> dataBeans = fuelTrend.getDataFormat();
            // A null or empty series list leaves the chart exactly as it was, including any
            // earlier data.
            if (dataBeans != null && dataBeans.size()>0) {
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    BrokenLineDataBean dataBean = dataBeans.get(i);
                    // Series without points are skipped, so index i can differ from the line's
                    // position in dataSets. For example, if series 1 is empty, series 2 becomes
                    // the second line but still takes colour 2.
                    if (dataBean.getList() != null && dataBean.getList().size()>0) {
                        List<Entry> entryList = new ArrayList<>();
                        for (int j = 0; j < dataBean.getList().size(); j++) {
                            LineDataBean lineDataBean = dataBean.getList().get(j);
                            entryList.add(new Entry(lineDataBean.getX(), lineDataBean.getY()));
                        }
                        //一条线
                        LineDataSet lineDataSet = new LineDataSet(entryList, dataBean.getDesc());
                        // Colours cycle through ColorGenerator.oilcolor by index, so with a
                        // 4-entry array series 4 would reuse the first colour. The '#' is added
                        // here because Color.parseColor needs it.
                        lineDataSet.setColor(Color.parseColor("#" + ColorGenerator.oilcolor[i%ColorGenerator.oilcolor.length]));
                        //不绘制点
                        lineDataSet.setDrawCircles(false);
                        //不开启高亮显示
                        lineDataSet.setHighlightEnabled(false);
                        //不显示数值
                        lineDataSet.setDrawValues(false);
                        //线条的类型为曲线
                        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        dataSets.add(lineDataSet);
                    }
                }
                // The old LineData's sets are cleared before setData installs the new LineData
                // object.
                if(lineChart.getLineData()!=null){
                    lineChart.getLineData().clearValues();
                }
                //x轴
                XAxis xAxis = lineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // A granularity of 1 keeps x labels on whole steps, so zooming in does not produce
                // fractional labels such as 2.5.
                xAxis.setGranularity(1f);
                xAxis.setDrawGridLines(false);
                if (dataSets.size() > 0) {
                    // The label count follows the first line's point count, e.g. 7 points give 7
                    // labels. false lets the chart place them instead of forcing exactly that
                    // many.
                    xAxis.setLabelCount(dataSets.get(0).getEntryCount(), false);
                }
                LineData data = new LineData(dataSets);
                //设置数据
                lineChart.setData(data);
                // notifyDataSetChanged recomputes the ranges for the new data, and invalidate
                // redraws the view.
                lineChart.notifyDataSetChanged();
                lineChart.invalidate();
            }
        }

        if (reportBean.getNonFuelTrend() != null) {
            NonFuelTrendBean nonFuelTrend = reportBean.getNonFuelTrend();
            tvStoreName.setText("便利店销售额");
            tvStoreAmount.setText("￥" + nonFuelTrend.getAmount());
            // Same flow as the fuel chart, with two differences. The old data is cleared and the x
            // axis styled before the sets are built, and the colours come from
            // ColorGenerator.randomHexStr(6) instead of the oilcolor table.
            List<BrokenLineDataBean> dataBeans = nonFuelTrend.getDataFormat();
            if (dataBeans != null && dataBeans.size()>0) {
                if (storeLineChart.getLineData() != null) {
                    storeLineChart.getLineData().clearValues();
                }
                //x轴
                XAxis xAxis = storeLineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setGranularity(1f);
                xAxis.setDrawGridLines(false);
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    BrokenLineDataBean dataBean = dataBeans.get(i);
                    if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                        List<Entry> entryList = new ArrayList<>();
                        for (int j = 0; j < dataBean.getList().size(); j++) {
                            LineDataBean lineDataBean = dataBean.getList().get(j);
                            entryList.add(new Entry(lineDataBean.getX(), lineDataBean.getY()));
                        }
                        //一条线
                        LineDataSet lineDataSet = new LineDataSet(entryList, dataBean.getDesc());
                        // Six hex digits after '#' form an RRGGBB string that Color.parseColor
                        // accepts; a string of any other shape makes it throw
                        // IllegalArgumentException.
                        lineDataSet.setColor(Color.parseColor("#" + ColorGenerator.randomHexStr(6)));
                        //不绘制点
                        lineDataSet.setDrawCircles(false);
                        //不开启高亮显示
                        lineDataSet.setHighlightEnabled(false);
                        //不显示数值
                        lineDataSet.setDrawValues(false);
                        //线条的类型为曲线
                        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        dataSets.add(lineDataSet);
                    }
                }
                if (dataSets.size() > 0) {
                    xAxis.setLabelCount(dataSets.get(0).getEntryCount(), false);
                }

                LineData data = new LineData(dataSets);
                //设置数据
                storeLineChart.setData(data);
                storeLineChart.notifyDataSetChanged();
                storeLineChart.invalidate();
            }
        }
    }
}
