/*
 * Lists shift-close records and lets the user filter them by station, business day and shift
 * number. The fields stationId, bussData and shift_No hold the current filters. Tapping a station
 * in the side drawer sets stationId, and the day dialog sets the other two. Every change reloads
 * through ShiftPresenter, whose getShiftList callback closes the loading dialog and replaces the
 * list. Tapping a record opens ShiftDetailActivity with that record's id. initView must run before
 * initListener, because the listener setup uses both adapters that initView creates.
 */
package com.zenraren.oilboss.ui.shift;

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
import com.zenraren.oilboss.adapter.ShiftAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.ShiftBean;
import com.zenraren.oilboss.dialog.ChoseBussDayDialog;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ShiftActivity extends BaseActivity<ShiftPresenter> implements ShiftView, View.OnClickListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.rl_shift_list)
    RecyclerView rlShiftList;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.rl_oil_station_list)
    RecyclerView rlOilStationList;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    /**
     * Starting list handed to shiftAdapter; later responses replace the adapter's data through
     * setNewData.
     */
    private List<ShiftBean> shiftBeans = new ArrayList<>();
    private ShiftAdapter shiftAdapter;
    private OilStationAdapter oilStationAdapter;
    /**
     * Current station filter, null until a station is tapped in the drawer.
     */
    private String stationId;
    /**
     * Created on the first tap of the query icon and reused afterwards.
     */
    private ChoseBussDayDialog choseBussDayDialog;
    /**
     * Business day and shift number chosen in the day dialog; both stay null until the dialog
     * reports a choice.
     */
    private String bussData;
    private String shift_No;

    @Override
    public ShiftPresenter createPresenter() {
        return new ShiftPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shift;
    }

    @Override
    protected void initView() {
        tvTitle.setText("班结快照");
        ivSet.setBackgroundResource(R.mipmap.query_shift);
        tvUserName.setText(getIntent().getStringExtra("userName"));
        // A missing extra counts as true, which locks the drawer closed and leaves the menu icon
        // background as the layout set it. Only an explicit false gives the menu icon its image.
        boolean isStation = getIntent().getBooleanExtra("isStation", true);
        if (!isStation) {
            ivMenu.setBackgroundResource(R.mipmap.menu_t);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        //加油站列表
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        // The station list and its count are read from shared preferences; the list is stored as a
        // JSON array of OrganizationBean.
        String stationData = SharedPreferenceUtil.getString(this, "oilStation");
        String stationNumber = SharedPreferenceUtil.getString(this, "oilStationNum");
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());
        // With no stored stations the adapter stays empty and the count label keeps its layout
        // text. For a stored count "3", the label shows the fixed prefix, then 3, then the fixed
        // suffix.
        if (!TextUtils.isEmpty(stationData)) {
            Gson gson = new Gson();
            List<OrganizationBean> mOrganizationBeans = gson.fromJson(stationData, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(mOrganizationBeans);
            tvOilStationNumber.setText("我的油站：" + stationNumber + "个");
        }
        rlOilStationList.setAdapter(oilStationAdapter);
        //班结列表
        rlShiftList.setLayoutManager(new LinearLayoutManager(this));
        shiftAdapter = new ShiftAdapter(R.layout.recycle_shift_list_item, shiftBeans);
        rlShiftList.setAdapter(shiftAdapter);
        // The avatar comes from the "img" preference value.
        ImageUtil.loadRoundImg(ShiftActivity.this, SharedPreferenceUtil.getString(ShiftActivity.this, "img"), ivUserIcon);
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(view -> {
            finish();
        });
        ivSet.setOnClickListener(this);
        // Opens the detail screen with the tapped record's id, which ShiftDetailActivity reads
        // from its "id" extra.
        shiftAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShiftBean mShiftBean = (ShiftBean) adapter.getData().get(position);
            Intent intent = new Intent(this, ShiftDetailActivity.class);
            intent.putExtra("id", mShiftBean.getId());
            startActivity(intent);
        });
        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> data = adapter.getData();
            OrganizationBean organizationBean = (OrganizationBean) adapter.getData().get(position);
            // Marks only entries whose id equals the tapped entry's id as checked and clears the
            // rest, so one station stays highlighted.
            for (int i = 0; i < data.size(); i++) {
                if (organizationBean.getId() == data.get(i).getId()) {
                    data.get(i).setCheck(true);
                } else {
                    data.get(i).setCheck(false);
                }
            }
            // Resets the adapter with the same list so the new check marks are redrawn.
            adapter.setNewData(data);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            stationId = String.valueOf(organizationBean.getId());
            LoadUtils.showLoadingDialog(this);
            // Keeps the current day and shift filters while switching stations.
            mPresenter.getShiftList(stationId, bussData, shift_No);
        });
        ivMenu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        LoadUtils.showLoadingDialog(this);
        // On first load all three filters are still null, so the presenter receives nulls.
        mPresenter.getShiftList(stationId, bussData, shift_No);
    }


    @Override
    public void getShiftList(List<ShiftBean> mShiftBeans) {
        LoadUtils.closeLoadingDialog();
        // Replaces the whole list rather than appending to it.
        shiftAdapter.setNewData(mShiftBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                // The menu icon toggles the right drawer open or closed.
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;
            case R.id.iv_set:
                if (choseBussDayDialog == null) {
                    choseBussDayDialog = new ChoseBussDayDialog(this);
                }
                // The listener is set again on every tap, replacing the previous one. The callback
                // stores the chosen day and shift and reloads with the current station.
                choseBussDayDialog.setChoseBussDayDialogListener((selectedBussData, selectedShiftNo) -> {
                    bussData = selectedBussData;
                    shift_No = selectedShiftNo;
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.getShiftList(stationId, bussData, shift_No);
                });
                // Keeps an already visible dialog from being shown again.
                if (!choseBussDayDialog.isShowing()) {
                    choseBussDayDialog.show();
                }
                break;
        }
    }
}
