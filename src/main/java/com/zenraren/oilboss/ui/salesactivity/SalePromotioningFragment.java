/*
 * Shows one list of promotions for a status and station taken from its arguments, loaded through
 * SalesPromotionPresenter, whose result arrives in getActivityData. It is subscribed to EventBus
 * between onCreate and onDestroy, so a station change posted elsewhere reloads the same status for
 * the new station. Tapping a row opens SalesPromotionDetailActivity with that promotion's id.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.PromotionAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.PromotionBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.LoadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SalePromotioningFragment extends BaseFragment<SalesPromotionPresenter> implements SalesPromotionView {
    @BindView(R.id.rl_sale_list)
    RecyclerView rlSaleList;
    private Context mContext;
    private String status;
    private String stationId;
    private PromotionAdapter promotionAdapter;
    /**
     * Starts empty and is handed to the adapter; later results replace the adapter's data through
     * setNewData.
     */
    private List<PromotionBean>promotionBeans=new ArrayList<>();

    @Override
    public SalesPromotionPresenter createPresenter() {
        return new SalesPromotionPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        rlSaleList.setLayoutManager(new LinearLayoutManager(mContext));
        promotionAdapter=new PromotionAdapter(R.layout.recycle_promotion_item,promotionBeans);
        rlSaleList.setAdapter(promotionAdapter);
    }

    @Override
    protected void initListener() {
        promotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter, so the row matches the list most recently set rather than
            // the first, empty one.
            PromotionBean promotionBean= (PromotionBean) adapter.getData().get(position);
            Intent intent=new Intent(mContext,SalesPromotionDetailActivity.class);
            intent.putExtra("id",promotionBean.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Without arguments nothing loads, and status and stationId stay null.
        if(getArguments()!=null){
            status=getArguments().getString("status");
            stationId=getArguments().getString("stationId");
            // Only the page the user sees shows the loading dialog; hidden sibling pages load
            // without one.
            if(getUserVisibleHint()){
                LoadUtils.showLoadingDialog(mContext);
            }
            mPresenter.getActivityList(stationId, status);
        }
    }

    @Override
    public void getActivityData(List<PromotionBean> data) {
        // Closes the dialog even when this page never opened one, since hidden pages skip showing
        // it.
        LoadUtils.closeLoadingDialog();
        promotionAdapter.setNewData(data);
    }

    @Subscribe
    public void event(MessageEvent event){
        // Other event codes are ignored. For this code the payload must be an OrganizationBean, or
        // the cast throws.
        if(event.getWhat()==EventBusCode.REFRESH_SALES_ACTIVITY_DATE){
            if(getUserVisibleHint()){
                LoadUtils.showLoadingDialog(mContext);
            }
            OrganizationBean data= (OrganizationBean) event.getObject();
            // The new station replaces stationId while status is kept, so the page stays on its
            // tab's status and switches station.
            stationId= String.valueOf(data.getId());
            mPresenter.getActivityList(stationId, status);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_promotionling;
    }
}
