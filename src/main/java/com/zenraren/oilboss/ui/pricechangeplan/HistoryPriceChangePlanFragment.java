/*
 * Shows a paged list of price-change plans for one station and keeps it in step with station picks
 * made in the drawer of the hosting screen. initData reads the stationId argument and asks the
 * presenter for page 1. The presenter answers through getPlanList, which appends the rows to
 * priceBeans and stops the refresh and load-more spinners. Pull-to-refresh and a
 * REFRESH_CHANGE_PRICE_DATE event both reset page to 1 and clear the list before asking again,
 * while load-more only raises page, so results build up in the one list the adapter also shows.
 * Tapping a row opens PriceChangePlanDetailActivity with that row's id.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.PriceChangePlanAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.SellingPriceBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.LoadUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryPriceChangePlanFragment extends BaseFragment<PriceChangePlanPresenter> implements
        PriceChangePlanView {

    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place and
     * passed again to setNewData after each change.
     */
    private List<SellingPriceBean> priceBeans = new ArrayList<>();
    private PriceChangePlanAdapter priceChangePlanAdapter;

    private Context mContext;
    /**
     * 1-based page number sent to the presenter; reset to 1 whenever the list is cleared and
     * raised by one per load-more.
     */
    private int page = 1;
    /**
     * Station whose plans are listed; starts from the fragment arguments and is replaced by the id
     * of each station picked through the event.
     */
    private String stationId;

    @Override
    public PriceChangePlanPresenter createPresenter() {
        return new PriceChangePlanPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events arrive while the fragment exists,
        // whether or not its page is showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_change_plan;
    }

    @Override
    protected void initView() {
        rlPlanList.setLayoutManager(new LinearLayoutManager(mContext));
        priceChangePlanAdapter = new PriceChangePlanAdapter(R.layout.recycle_price_change_plan_item, priceBeans);
        rlPlanList.setAdapter(priceChangePlanAdapter);
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(refreshlayout -> {
            // Clearing before the request matters because getPlanList appends; old rows left in
            // place would show page 1 twice.
            page = 1;
            priceBeans.clear();
            priceChangePlanAdapter.setNewData(priceBeans);
            mPresenter.getPriceChangePlan(stationId, 2, page);
        });

        refresh.setOnLoadMoreListener(refreshlayout -> {
            // Raised before the request, so after pages 1 and 2 the next call asks for 3 and its
            // rows are appended below those already shown.
            page++;
            mPresenter.getPriceChangePlan(stationId, 2, page);
        });

        priceChangePlanAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SellingPriceBean> data = adapter.getData();
            SellingPriceBean sellingPriceBean = data.get(position);

            Intent intent = new Intent(mContext, PriceChangePlanDetailActivity.class);
            // The detail screen reads this extra with getStringExtra, so the id is turned into
            // text here.
            intent.putExtra("id", String.valueOf(sellingPriceBean.getId()));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            stationId = getArguments().getString("stationId");
        }

        // The loading dialog is shown only when this page is the visible tab; the request itself
        // runs either way.
        if (getUserVisibleHint()) {
            LoadUtils.showLoadingDialog(mContext);
        }
        mPresenter.getPriceChangePlan(stationId, 2, page);
    }

    @Override
    public void getPlanList(List<SellingPriceBean> sellingPriceBeans) {
        // Closes the dialog whether or not it was shown, and finishes both refresh and load-more,
        // since a reply may answer either kind of request.
        LoadUtils.closeLoadingDialog();

        priceBeans.addAll(sellingPriceBeans);
        priceChangePlanAdapter.setNewData(priceBeans);

        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Subscribe
    public void event(MessageEvent messageEvent) {
        if (messageEvent.getWhat() == EventBusCode.REFRESH_CHANGE_PRICE_DATE) {
            if (getUserVisibleHint()) {
                LoadUtils.showLoadingDialog(mContext);
            }
            // The event carries the picked OrganizationBean; its id becomes the new station filter
            // before the list is reset to page 1.
            OrganizationBean organizationBean = (OrganizationBean) messageEvent.getObject();
            stationId = String.valueOf(organizationBean.getId());
            page = 1;

            priceBeans.clear();
            priceChangePlanAdapter.setNewData(priceBeans);

            mPresenter.getPriceChangePlan(stationId, 2, page);
        }
    }
}
