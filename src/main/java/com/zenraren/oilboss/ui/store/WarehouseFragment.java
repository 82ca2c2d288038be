/*
 * Shows a station's warehouse stock in a list built with StoreStockGoodsAdapter. It loads once at
 * start using the stationId argument, and reloads whenever an EventBus REFRESH_STORE_DATE event
 * carries an organization; each result arrives in getStockGoodsList, which closes the loading
 * dialog and replaces the list. It stays registered with EventBus from onCreate to onDestroy.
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
 * 仓库库存
 */
public class WarehouseFragment extends BaseFragment<StorePresenter> implements StoreView {

    @BindView(R.id.rl_goods_list)
    RecyclerView rlGoodsList;

    private StoreStockGoodsAdapter storeStockGoodsAdapter;

    private Context mContext;

    private String stationId;

    @Override
    public StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_warehouse;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the layout manager and the loading dialog.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration needs the @Subscribe method below and is removed in onDestroy.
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
    protected void initView() {
        rlGoodsList.setLayoutManager(new LinearLayoutManager(mContext));

        // Same adapter and row layout as TotalInventoryFragment, but with 1 as the last argument
        // instead of 2.
        storeStockGoodsAdapter = new StoreStockGoodsAdapter(R.layout.recycle_store_stock_item, new ArrayList<>(), 1);
        rlGoodsList.setAdapter(storeStockGoodsAdapter);
    }

    @Override
    protected void initData() {

        // If no arguments were given, stationId stays null and is still sent.
        if (getArguments() != null) {
            stationId = getArguments().getString("stationId");
        }


        // Only a visible fragment shows the dialog, so a hidden one does not.
        if (getUserVisibleHint()) {
            LoadUtils.showLoadingDialog(mContext);
        }
        mPresenter.getStock(stationId);

    }

    @Override
    public void getStockGoodsList(List<StockGoodsBean> list) {
        // Runs on every result regardless of who opened the dialog.
        LoadUtils.closeLoadingDialog();

        storeStockGoodsAdapter.setNewData(list);
    }


    @Subscribe
    public void event(MessageEvent messageEvent) {


        // Other codes are ignored; the payload is cast to OrganizationBean and throws if it is
        // anything else.
        if (messageEvent.getWhat() == EventBusCode.REFRESH_STORE_DATE) {

            if (getUserVisibleHint())
                LoadUtils.showLoadingDialog(mContext);

            OrganizationBean organizationBean = (OrganizationBean) messageEvent.getObject();
            // Stored so later loads keep using the new station.
            stationId = String.valueOf(organizationBean.getId());
            mPresenter.getStock(stationId);
        }
    }
}
