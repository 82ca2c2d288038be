/*
 * Shows a sales summary for one station and report period, comparing the current amount with the
 * previous period and the same period last year as labeled values and proportional bars, and hosts
 * a pie or line child view below. initData reads the period type and station from the arguments
 * and asks ReportFormPresenter for data, which returns through loadReportBean. It then builds both
 * child fragments from the same arguments and shows the pie one first. Tab clicks swap children
 * through switchFragment, which tracks the visible child in mContent. A REFRESH_REPORT event on
 * EventBus re-requests the summary; the subscription lasts from onCreate to onDestroy.
 */
package com.zenraren.oilboss.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.ReportBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.ArithUtil;
import com.zenraren.oilboss.utils.PixelUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportFormFragment extends BaseFragment<ReportFormPresenter> implements ReportFormView, View.OnClickListener {
    @BindView(R.id.rl_today)
    LinearLayout rlToday;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.rl_amountPrePeriod)
    LinearLayout llAmountPrePeriod;
    @BindView(R.id.tv_amountPrePeriod_money)
    TextView tvAmountPrePeriodMoney;
    @BindView(R.id.tv_amountPrePeriod)
    TextView tvAmountPrePeriod;
    @BindView(R.id.rl_amountLastYearPeriod)
    LinearLayout llAmountLastYearPeriod;
    @BindView(R.id.tv_amountLastYearPeriod)
    TextView tvAmountLastYearPeriod;
    @BindView(R.id.tv_amountLastYearPeriod_money)
    TextView tvAmountLastYearPeriodMoney;
    @BindView(R.id.tv_pie)
    TextView tvPie;
    @BindView(R.id.tv_broken_line)
    TextView tvBrokenLine;

    private Context mContext;
    /**
     * loadReportBean labels only the values 1, 2, 3 and 6, and event() reuses this value on
     * refresh.
     */
    private int type;//时间
    /**
     * Set only from the arguments; refresh events pass their own id instead and leave this field
     * unchanged.
     */
    private String stationId;
    private PieFragment pieFragment;
    /**
     * Holds the child fragment currently shown. It starts as a bare Fragment so the first
     * switchFragment call always differs from its target.
     */
    private Fragment mContent;
    private BrokenLineFragment brokenLineFragment;
    /**
     * Always two decimals and at least one integer digit: 5.5 becomes 5.50 and 0.456 becomes 0.46.
     */
    private DecimalFormat format = new DecimalFormat("#0.00");

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so event() receives refreshes for the
        // fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_form;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ReportFormPresenter createPresenter() {
        return new ReportFormPresenter(this);
    }

    @Override
    protected void initListener() {
        tvPie.setOnClickListener(this);
        tvBrokenLine.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            stationId = getArguments().getString("stationId");
        }

        // Fires before the child fragments exist; the response arrives later through
        // loadReportBean.
        mPresenter.getReportData(stationId, type);

        //饼图
        Bundle bundle = new Bundle();
        // Both child fragments share this one Bundle, so they start from the same period and
        // station.
        bundle.putInt("type", type);
        bundle.putString("stationId", stationId);
        pieFragment = new PieFragment();
        pieFragment.setArguments(bundle);
        //折线图
        brokenLineFragment = new BrokenLineFragment();
        brokenLineFragment.setArguments(bundle);
        mContent = new Fragment();
        switchFragment(mContent, pieFragment);
    }

    @Override
    public void loadReportBean(ReportBean bean) {
        // Each amount is divided by 100 through string arithmetic, e.g. 12345 becomes 123.45 and
        // is shown as ￥123.45. A row is hidden unless its value is positive.
        Double amount = ArithUtil.div(bean.getAmount() + "", "100");
        if (amount > 0) rlToday.setVisibility(View.VISIBLE);
        else rlToday.setVisibility(View.GONE);
        Double lastYear = ArithUtil.div(bean.getAmountLastYearPeriod() + "", "100");
        if (lastYear > 0) llAmountLastYearPeriod.setVisibility(View.VISIBLE);
        else llAmountLastYearPeriod.setVisibility(View.GONE);
        Double amountPrePeriod = ArithUtil.div(bean.getAmountPrePeriod() + "", "100");
        if (amountPrePeriod > 0) llAmountPrePeriod.setVisibility(View.VISIBLE);
        else llAmountPrePeriod.setVisibility(View.GONE);
        // Type 1 sets no previous-period text. Any type other than 1, 2, 3 or 6 leaves all three
        // labels as they were.
        switch (type) {
            case 1:
                tvTodayMoney.setText("今年：￥" + format.format(amount));
                tvAmountLastYearPeriodMoney.setText("去年：￥" + format.format(lastYear));
                break;
            case 2:
                tvTodayMoney.setText("本季：￥" + format.format(amount));
                tvAmountPrePeriodMoney.setText("上季：￥" + format.format(amountPrePeriod));
                tvAmountLastYearPeriodMoney.setText("去年本季：￥" + format.format(lastYear));
                break;
            case 3:
                tvTodayMoney.setText("本月：￥" + format.format(amount));
                tvAmountPrePeriodMoney.setText("上月：￥" + format.format(amountPrePeriod));
                tvAmountLastYearPeriodMoney.setText("去年上月：￥" + format.format(lastYear));
                break;
            case 6:
                tvTodayMoney.setText("今日：￥" + format.format(amount));
                tvAmountPrePeriodMoney.setText("昨日：￥" + format.format(amountPrePeriod));
                tvAmountLastYearPeriodMoney.setText("去年今日：￥" + format.format(lastYear));
                break;
        }

        // The largest of the three raw amounts gets the full bar width (screen width minus 100),
        // and the others scale by their ratio to it. Example: width 980, current 200, previous 100
        // and last year 50 give bars of 980, 490 and 245.
        int width = PixelUtil.getScreenWidth(mContext) - 100;
        // Ties fall to the else branch: if the current amount equals last year's, last year or the
        // previous period is treated as the largest.
        if (bean.getAmount() > bean.getAmountLastYearPeriod()) {
            if (bean.getAmount() > bean.getAmountPrePeriod()) {
                // When the largest value is not positive, the bars are skipped, which avoids
                // dividing by zero; they keep their earlier layout.
                if (amount > 0) {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.width = width;// 控件的宽强制设成width
                    tvToday.setLayoutParams(linearParams);
                    //正常比
                    double prepro = ArithUtil.div(amountPrePeriod, amount);
                    double lastpro = ArithUtil.div(lastYear, amount);
                    double pre1 = ArithUtil.mul(prepro, width);
                    double last1 = ArithUtil.mul(lastpro, width);
                    linearParams = new LinearLayout.LayoutParams((int) pre1, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvAmountPrePeriod.setLayoutParams(linearParams);
                    linearParams = new LinearLayout.LayoutParams((int) last1, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvAmountLastYearPeriod.setLayoutParams(linearParams);
                }
            } else {
                // Here the previous period is at least the current amount, which exceeds last
                // year's. It therefore takes the full width, even before its value is checked for
                // being positive.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.width = width;// 控件的宽强制设成width
                tvAmountPrePeriod.setLayoutParams(linearParams);

                if (amountPrePeriod > 0) {
                    //正常比
                    double todayRatio = ArithUtil.div(amount, amountPrePeriod);
                    double lastpro = ArithUtil.div(lastYear, amountPrePeriod);
                    double todayWidth = ArithUtil.mul(todayRatio, width);
                    double last1 = ArithUtil.mul(lastpro, width);
                    linearParams = new LinearLayout.LayoutParams((int) todayWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvToday.setLayoutParams(linearParams);
                    linearParams = new LinearLayout.LayoutParams((int) last1, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvAmountLastYearPeriod.setLayoutParams(linearParams);
                }
            }
        } else {
            // The current amount is not above last year's, so the larger of last year and the
            // previous period sets the scale; a tie goes to the previous period.
            if (bean.getAmountLastYearPeriod() > bean.getAmountPrePeriod()) {
                if (lastYear > 0) {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.width = width;// 控件的宽强制设成width
                    tvAmountLastYearPeriod.setLayoutParams(linearParams);
                    //正常比
                    double todayRatio = ArithUtil.div(amount, lastYear);
                    double preRatio = ArithUtil.div(amountPrePeriod, lastYear);
                    double todayWidth = ArithUtil.mul(todayRatio, width);
                    double preWidth = ArithUtil.mul(preRatio, width);
                    linearParams = new LinearLayout.LayoutParams((int) todayWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvToday.setLayoutParams(linearParams);
                    linearParams = new LinearLayout.LayoutParams((int) preWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvAmountPrePeriod.setLayoutParams(linearParams);
                }
            } else {
                if (amountPrePeriod > 0) {
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.width = width;// 控件的宽强制设成width
                    tvAmountPrePeriod.setLayoutParams(linearParams);
                    double ratio = ArithUtil.div(amount, amountPrePeriod);
                    double ratioL = ArithUtil.div(lastYear, amountPrePeriod);
                    // Same scaling as the other branches, computed inline. For example, width 980
                    // with current 30 and last year 60 against a previous period of 120 gives bars
                    // of 245 and 490.
                    linearParams = new LinearLayout.LayoutParams((int) (ratio * width), LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvToday.setLayoutParams(linearParams);
                    linearParams = new LinearLayout.LayoutParams((int) (ratioL * width), LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvAmountLastYearPeriod.setLayoutParams(linearParams);
                }
            }
        }
    }

    /**
     * Uses EventBus's default posting-thread delivery, so the request starts on whichever thread
     * posts the event.
     */
    @Subscribe
    public void event(MessageEvent event) {
        // Only REFRESH_REPORT is handled. Its payload must be an OrganizationBean, or the cast
        // fails; its id replaces the station for this request while the period type is kept.
        if (event.getWhat() == EventBusCode.REFRESH_REPORT) {
            OrganizationBean bean = (OrganizationBean) event.getObject();
            mPresenter.getReportData(String.valueOf(bean.getId()), type);
        }

    }

    @Override
    public void onClick(View v) {
        // The selected tab gets white text and a filled background, and the other gets green text
        // and its empty background drawable.
        switch (v.getId()) {
            case R.id.tv_pie:
                tvPie.setTextColor(getResources().getColor(R.color.white));
                tvBrokenLine.setTextColor(getResources().getColor(R.color.green));
                tvPie.setBackgroundResource(R.drawable.oil_sale_bg);
                tvBrokenLine.setBackgroundResource(R.drawable.no_oil_sale_empty_bg);
                switchFragment(mContent, pieFragment);
                break;
            case R.id.tv_broken_line:
                tvPie.setTextColor(getResources().getColor(R.color.green));
                tvBrokenLine.setTextColor(getResources().getColor(R.color.white));
                tvPie.setBackgroundResource(R.drawable.oil_sale_empty_bg);
                tvBrokenLine.setBackgroundResource(R.drawable.no_oil_sale_bg);
                switchFragment(mContent, brokenLineFragment);
                break;
        }
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Comparing against mContent rather than from makes a click on the tab already shown do
        // nothing. mContent is updated before the transaction is committed.
        if (mContent != to) {
            mContent = to;
            // A child is added to the R.id.fragment container only the first time it is shown.
            // After that it is just hidden and shown, so it is not re-added on later tab switches.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // 先判断是否被add过
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fragment, to).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }
}
