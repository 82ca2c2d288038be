/*
 * Shows one turnover page of the home banner. It reads a HomeTurnoverBean from the "data" JSON
 * argument set by HomeFragment, shows its total run through ArithUtil.div with "100" and formatted
 * to two decimals, draws its slices in a PieView and lists them below. Tapping the card posts a
 * TO_REPORT MessageEvent on the default EventBus.
 */
package com.zenraren.oilboss.ui.home;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.HomeStatisticsListAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.ArithUtil;
import com.zenraren.oilboss.weight.PieView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class TurnoverFragment extends BaseFragment<TurnoverPresenter> implements TurnoverView, View.OnClickListener {
    @BindView(R.id.tv_turnover)
    TextView tvTurnover;
    @BindView(R.id.pieview)
    PieView pieview;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.card_view)
    CardView cardView;

    private Context mContext;
    private HomeStatisticsListAdapter homeStatisticsListAdapter;
    private Gson gson = new Gson();


    @Override
    public TurnoverPresenter createPresenter() {
        return new TurnoverPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_turnover;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView() {
        rlList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initListener() {
        cardView.setOnClickListener(this);
    }

    /**
     * Always shows two decimals and at least one integer digit: 123.4 becomes "123.40" and 0.5
     * becomes "0.50".
     */
    private DecimalFormat format = new DecimalFormat("#0.00");

    @Override
    protected void initData() {
        // With no arguments or empty data, every view keeps its layout defaults and the list has
        // no adapter.
        if (getArguments() != null) {
            String data = getArguments().getString("data");
            if (!TextUtils.isEmpty(data)) {
                HomeTurnoverBean homeTurnoverBean = gson.fromJson(data, HomeTurnoverBean.class);
                Double number = ArithUtil.div(homeTurnoverBean.getTotalAmount(), "100");
                tvTurnover.setText(format.format(number));
                pieview.setData(homeTurnoverBean.getPieDataBeans());
                pieview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The chart and the list share one slice list, so list rows follow the same order
                // as the pie slices.
                homeStatisticsListAdapter = new HomeStatisticsListAdapter(R.layout.recycle_home_statistics_list_item,homeTurnoverBean.getPieDataBeans());
                rlList.setAdapter(homeStatisticsListAdapter);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.card_view:
                EventBus.getDefault().post(new MessageEvent(EventBusCode.TO_REPORT, "切换到报表页面"));
                break;
        }
    }

}
