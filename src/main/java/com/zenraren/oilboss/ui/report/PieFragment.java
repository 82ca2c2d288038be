/*
 * Lists report figures for a station in a RecyclerView whose rows come from PiePresenter. initData
 * reads type and stationId from the arguments, shows a loading dialog and requests the report.
 * PieData closes the dialog and replaces the adapter's rows with the returned list. A
 * REFRESH_REPORT event requests the same type for the event's station.
 */
package com.zenraren.oilboss.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.ReportFormAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.LoadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PieFragment extends BaseFragment<PiePresenter> implements PieView {
    @BindView(R.id.rl_report_list)
    RecyclerView rlReportList;
    private Context mContext;
    /**
     * Kept after initData so the refresh event, which carries only a station, can request the same
     * report type.
     */
    private int type;
    private ReportFormAdapter reportFormAdapter;
    private String stationId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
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

    @Override
    public PiePresenter createPresenter() {
        return new PiePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pie;
    }

    @Override
    protected void initView() {
        rlReportList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list, so rows appear only once PieData supplies data.
        reportFormAdapter = new ReportFormAdapter(R.layout.recycle_report_form_item, new ArrayList<>());
        rlReportList.setAdapter(reportFormAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Without arguments no request is made and the list stays empty.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            stationId = getArguments().getString("stationId");
            LoadUtils.showLoadingDialog(mContext);
            mPresenter.getReportData(stationId,type);
        }
    }

    @Subscribe
    public void event(MessageEvent event) {
        if (event.getWhat() == EventBusCode.REFRESH_REPORT) {
            // The payload must be an OrganizationBean; its id is sent as a String, while the
            // stationId field keeps the value from the arguments.
            OrganizationBean bean = (OrganizationBean) event.getObject();
            mPresenter.getReportData(String.valueOf(bean.getId()), type);
        }
    }

    @Override
    public void PieData(List<HomeTurnoverBean> pieData) {
        LoadUtils.closeLoadingDialog();
        // Replaces the rows rather than appending, so the list shows only the latest response's
        // figures.
        reportFormAdapter.setNewData(pieData);
    }
}
