/*
 * Shows one station's shelf stock in a list and reloads it when another station is picked. The
 * station id comes first from the fragment arguments and later from REFRESH_STORE_DATE events
 * posted on EventBus. Each id is passed to StorePresenter.getStock, and the list delivered to
 * getStockGoodsList replaces the adapter's data. A loading dialog opens only while the fragment is
 * visible to the user, but it is closed on every result.
 */
package com.zenraren.oilboss.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.StoreStockGoodsAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.StockGoodsBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.LoadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 货架库存
 */
public class GoodsShelvesFragment extends BaseFragment<StorePresenter> implements StoreView {

    @BindView(R.id.rl_goods_list)
    RecyclerView rlGoodsList;
    private Context mContext;
    private String stationId;
    private StoreStockGoodsAdapter storeStockGoodsAdapter;

    @Override
    public StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // The Context is kept here for the layout manager and the loading dialog.
        this.mContext = mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration and the unregister in onDestroy bracket the fragment's life. EventBus
        // register requires the @Subscribe method below to exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_shelves;
    }


    @Override
    protected void initView() {
        rlGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list, so the RecyclerView can be shown before the first
        // result arrives.
        storeStockGoodsAdapter = new StoreStockGoodsAdapter(R.layout.recycle_store_stock_item, new ArrayList<>(), 0);
        rlGoodsList.setAdapter(storeStockGoodsAdapter);
    }

    @Override
    protected void initData() {
        // Without arguments, stationId stays null and is still passed to getStock.
        if (getArguments() != null) {
            stationId = getArguments().getString("stationId");
        }
        // The dialog appears only when this page is the one on screen, so pages loading off-screen
        // in the pager show nothing.
        if (getUserVisibleHint()) {
            LoadUtils.showLoadingDialog(mContext);
        }
        mPresenter.getStock(stationId);
    }

    /**
     * 获取货架列表
     *
     * @param stockGoodsBeanList
     */
    @Override
    public void getStockGoodsList(List<StockGoodsBean> stockGoodsBeanList) {
        // The dialog is closed whether or not this load opened it. setNewData then replaces the
        // whole list rather than appending to it.
        LoadUtils.closeLoadingDialog();
        storeStockGoodsAdapter.setNewData(stockGoodsBeanList);
    }

    /**
     * This runs on the posting thread under EventBus's default mode. StoreActivity posts from a
     * list click, so here it runs on the UI thread.
     */
    @Subscribe
    public void event(MessageEvent messageEvent) {
        switch (messageEvent.getWhat()) {
            // 油站切换后重新加载
            case EventBusCode.REFRESH_STORE_DATE:
                if (getUserVisibleHint()) {
                    LoadUtils.showLoadingDialog(mContext);
                }
                // The event carries the OrganizationBean picked in StoreActivity's drawer. Its id
                // becomes the new station id (an id of 12 gives "12"), and the shelf stock is
                // fetched again for it.
                OrganizationBean organizationBean = (OrganizationBean) messageEvent.getObject();
                stationId = String.valueOf(organizationBean.getId());
                mPresenter.getStock(stationId);
                break;
            default:
                break;
        }
    }
}
