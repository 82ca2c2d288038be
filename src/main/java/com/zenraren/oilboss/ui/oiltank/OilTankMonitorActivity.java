/*
 * Lists the oil tanks of one station page by page and lets the user switch station from a
 * right-side drawer. initView reads the stationId extra and the cached station list, and initData
 * loads page 1. Pull-to-refresh, load-more and drawer taps all call the presenter's getOilTans
 * with the current stationId and page. Every reply lands in getOilTanks, which appends to
 * mOilCansBeans, the one list shared with the tank adapter, so any path that starts over must
 * first clear that list and reset page. Tapping a tank opens OilTankActivity for it.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.OilStationAdapter;
import com.zenraren.oilboss.adapter.OilTankMonitorAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.OilCansBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OilTankMonitorActivity extends BaseActivity<OilTankMonitorPresenter> implements OilTankMonitorView, View.OnClickListener{

    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lr_oil_tank_list)
    RecyclerView lrOilTankList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.iv_menu)
    ImageView iv_Menu;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_oil_station_list)//用户部门列表
            RecyclerView rlOilStationList;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;

    /**
     * Station whose tanks are requested. It starts from the "stationId" extra and is replaced by
     * the id of a station picked in the drawer.
     */
    private String stationId;
    /**
     * Page number sent with each request. It is reset to 1 on refresh or station change and
     * incremented on each load-more.
     */
    private int page = 1;

    /**
     * Backing list handed to the tank adapter. Replies are appended here, so it holds every page
     * loaded since the last reset.
     */
    private List<OilCansBean> mOilCansBeans = new ArrayList<>();
    private OilTankMonitorAdapter oilTankMonitorAdapter;
    private OilStationAdapter oilStationAdapter;
    @Override
    public OilTankMonitorPresenter createPresenter() {
        return new OilTankMonitorPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("油罐监控");
        stationId = getIntent().getStringExtra("stationId");

        // isStation defaults to true when the extra is absent, and then the drawer is locked
        // closed. Only a caller passing false gets the drawer and the alternate menu icon.
        if (!getIntent().getBooleanExtra("isStation", true)) {
            iv_Menu.setBackgroundResource(R.mipmap.menu_t);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }


        lrOilTankList.setLayoutManager(new LinearLayoutManager(this));
        oilTankMonitorAdapter = new OilTankMonitorAdapter(R.layout.recycle_oil_tank_monitor_item, mOilCansBeans);
        lrOilTankList.setAdapter(oilTankMonitorAdapter);

        // Created with an empty list so the adapter exists even when no station list is cached.
        // initListener attaches a click handler to it, so it must exist before that runs.
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());

        // The station list is stored as JSON, so Gson rebuilds it through a TypeToken for
        // List<OrganizationBean>. When the string is empty, the drawer list stays empty and the
        // count label is not set.
        String OilStationStr = SharedPreferenceUtil.getString(this, "oilStation");
        String OilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");
        if (!TextUtils.isEmpty(OilStationStr)) {
            List<OrganizationBean> organizationBeans = new Gson().fromJson(OilStationStr, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(organizationBeans);
            // The count shown is the separately stored oilStationNum text, not the size of the
            // parsed list.
            tvOilStationNumber.setText(new StringBuilder().append("我的油站：").append(OilStationNum).append("个").toString());
        }
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        rlOilStationList.setAdapter(oilStationAdapter);
        // The avatar URL or path comes from the "img" preference and is drawn round.
        ImageUtil.loadRoundImg(this,SharedPreferenceUtil.getString(this, "img"), ivUserIcon);

    }

    @Override
    protected void initListener() {

        title.setNavigationOnClickListener(v -> finish());

        // Refresh starts over by setting page back to 1 and emptying and rebinding the shared list
        // before the request. The reply then replaces the old rows instead of being added to them.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mOilCansBeans.clear();
            oilTankMonitorAdapter.setNewData(mOilCansBeans);
            mPresenter.getOilTans(stationId, page);
        });
        // Load-more only advances the page, and the reply is appended below the rows already
        // shown. For example, after the first load page is 1, so two pulls request pages 2 and 3.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.getOilTans(stationId, page);
        });
        iv_Menu.setOnClickListener(this);
        // Checks every entry whose id equals the clicked one and unchecks the rest. It then
        // clears the rows and reloads page 1 for that station.
        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> organizationBeans = adapter.getData();
            OrganizationBean bean = (OrganizationBean) adapter.getData().get(position);
            for (int i = 0; i < organizationBeans.size(); i++) {
                if (bean.getId() == organizationBeans.get(i).getId()) {
                    organizationBeans.get(i).setCheck(true);
                } else {
                    organizationBeans.get(i).setCheck(false);
                }
            }
            // Rebinding the same list redraws the check marks after they change.
            adapter.setNewData(organizationBeans);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            stationId=String.valueOf(bean.getId());
            page=1;
            mOilCansBeans.clear();
            oilTankMonitorAdapter.setNewData(mOilCansBeans);
            // Only this path and initData show the loading dialog. Refresh and load-more rely on
            // the refresh layout, which getOilTanks ends with finishRefresh and finishLoadMore.
            LoadUtils.showLoadingDialog(this);
            mPresenter.getOilTans(stationId, page);
        });
        // Passes the tank's name, canIndex and orgId to OilTankActivity. orgId is sent as a
        // String, so the receiving screen must read it with getStringExtra.
        oilTankMonitorAdapter.setOnItemClickListener((adapter, view, position) -> {
            OilCansBean oilCansBean = (OilCansBean) adapter.getData().get(position);
            Intent intent = new Intent(this, OilTankActivity.class);
            intent.putExtra("oilTankName",oilCansBean.getOilName());
            intent.putExtra("canIndex",oilCansBean.getCanIndex());
            intent.putExtra("orgId", String.valueOf(oilCansBean.getOrgId()));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The first load uses page 1 and the stationId from the intent. The dialog shown here is
        // closed in getOilTanks.
        LoadUtils.showLoadingDialog(this);
        mPresenter.getOilTans(stationId, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_tank_monitor;
    }

    @Override
    public void getOilTanks(List<OilCansBean> oilCansBeans) {
        LoadUtils.closeLoadingDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        mOilCansBeans.addAll(oilCansBeans);
        oilTankMonitorAdapter.setNewData(mOilCansBeans);

    }

    @Override
    public void onClick(View v) {
        // Only the menu icon is registered with this listener. It toggles the right-side drawer
        // based on whether it is open now.
        switch (v.getId()) {
            case R.id.iv_menu:
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;
        }
    }
}
