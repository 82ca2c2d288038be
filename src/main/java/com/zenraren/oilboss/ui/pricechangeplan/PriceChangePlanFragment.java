/*
 * Shows a paged list of price-change plans for one station and lets a row open its detail screen.
 * Pull-to-refresh, load-more and a station-change event all call
 * PriceChangePlanPresenter.getPriceChangePlan with status 5 and the current page. The result
 * arrives in getPlanList, which appends it to priceBeans, the same list the adapter holds. The
 * refresh paths reset page to 1 and clear the list first, so a fresh load starts from an empty
 * list.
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

public class PriceChangePlanFragment extends BaseFragment<PriceChangePlanPresenter>  implements PriceChangePlanView{

    @BindView(R.id.rl_plan_list)
    RecyclerView rlPlanList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private Context mContext;
    /**
     * Shared with the adapter; it is cleared on refresh and appended to on each response.
     */
    private List<SellingPriceBean> priceBeans = new ArrayList<>();
    private PriceChangePlanAdapter priceChangePlanAdapter;
    /**
     * Null until it is set from the arguments or by a station event; it is sent as-is with every
     * request.
     */
    private String stationId;
    /**
     * Next page to request; it starts at 1 and grows by one per load-more, so after two load-more
     * gestures it is 3.
     */
    private int page = 1;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because initView and initData build the layout manager and the loading dialog from
        // it.
        this.mContext = context;
    }

    @Override
    public PriceChangePlanPresenter createPresenter() {
        return new PriceChangePlanPresenter(this);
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
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_change_plan;
    }

    @Override
    protected void initView() {
        rlPlanList.setLayoutManager(new LinearLayoutManager(mContext));
        priceChangePlanAdapter = new PriceChangePlanAdapter(R.layout.recycle_price_change_plan_item,priceBeans);
        rlPlanList.setAdapter(priceChangePlanAdapter);
    }

    @Override
    protected void initListener() {
        //刷新控制上拉加载，下拉刷新
        refresh.setOnRefreshListener(pull->{
            // Reset before requesting so the refreshed list holds page 1 only; setNewData on the
            // emptied list clears the rows on screen while the request is pending.
            page = 1;
            priceBeans.clear();
            priceChangePlanAdapter.setNewData(priceBeans);
            // 5 is the status argument of getPriceChangePlan, and every request in this class uses
            // the same value.
            mPresenter.getPriceChangePlan(stationId , 5 , page);
        });

        refresh.setOnLoadMoreListener(push->{
            // Incremented before the request, and getPlanList appends the new rows after the
            // existing ones.
            page = page + 1;
            mPresenter.getPriceChangePlan(stationId,5,page);

        });

        priceChangePlanAdapter.setOnItemClickListener((adapter, view, position) -> {
            //item的点击事件
            SellingPriceBean sellingPriceBean = (SellingPriceBean) adapter.getData().get(position);
            Intent intent = new Intent(mContext,PriceChangePlanDetailActivity.class);
            // The id is sent as a String under the key "id", so the detail screen must read it as
            // a String extra.
            intent.putExtra("id",String.valueOf(sellingPriceBean.getId()));
            startActivity(intent);
        });
    }



    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Without arguments stationId stays null, and the first request is still sent with it.
            stationId = getArguments().getString("stationId");
        }
        //在对用户设置可见的时候显示加载动画
        if (getUserVisibleHint()) {
            LoadUtils.showLoadingDialog(mContext);
        }

        mPresenter.getPriceChangePlan(stationId,5 , page);
    }

    @Override
    public void getPlanList(List<SellingPriceBean> sellingPriceBeans) {
        // Closes the dialog even when none was shown. It ends both the refresh and the load-more
        // indicators because the same callback serves both gestures.
        LoadUtils.closeLoadingDialog();
        priceBeans.addAll(sellingPriceBeans);
        priceChangePlanAdapter.setNewData(priceBeans);
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Subscribe
    public void event(MessageEvent event) {
        // Only this list's station-change event is handled; the payload must be an
        // OrganizationBean or the cast throws ClassCastException.
        if (event.getWhat() == EventBusCode.REFRESH_CHANGE_PRICE_DATE) {
            if (getUserVisibleHint()) {
                LoadUtils.showLoadingDialog(mContext);
            }
            OrganizationBean bean = (OrganizationBean) event.getObject();
            // The new station replaces the old one and the list restarts at page 1, the same reset
            // that pull-to-refresh does.
            stationId = String.valueOf(bean.getId());
            page = 1;
            priceBeans.clear();
            priceChangePlanAdapter.setNewData(priceBeans);
            mPresenter.getPriceChangePlan(stationId, 5, page);

        }
    }


}
