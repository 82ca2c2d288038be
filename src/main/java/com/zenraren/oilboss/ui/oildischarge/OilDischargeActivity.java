/*
 * Shows a list of oil-tank discharge records for one station and lets the user change the station,
 * business day and shift that filter it. initView reads the title, user and saved station list
 * from SharedPreferences and the launching Intent, then builds both adapters. initListener relies
 * on those adapters already existing. Every query goes through mPresenter.getCollectionOil with
 * the current stationId, bussDate and shiftno, and getCollectOilList closes the loading dialog and
 * replaces the records. Tapping a record opens OilDischargeDetailActivity with its id.
 */
package com.zenraren.oilboss.ui.oildischarge;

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
import com.zenraren.oilboss.adapter.OilDischargeAdapter;
import com.zenraren.oilboss.adapter.OilStationAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.OilTankBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.dialog.ChoseBussDayDialog;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class OilDischargeActivity extends BaseActivity<OilDischargePresenter> implements OilDischargeView, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.rl_record_list)
    RecyclerView rlRecordList;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.rl_oil_station_list)
    RecyclerView rlOilStationList;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    private OilDischargeAdapter oilDischargeAdapter;
    private OilStationAdapter oilStationAdapter;
    /**
     * Created on the first tap of the query button and reused after that.
     */
    private ChoseBussDayDialog choseBussDay;
    /**
     * Query filters. bussDate and shiftno stay null until they are chosen in the dialog, and all
     * three filters are sent with each request.
     */
    private String bussDate;
    private String shiftno;
    /**
     * Starts from the Intent's stationId and is replaced when a station is picked in the drawer.
     */
    private String stationId;

    @Override
    public OilDischargePresenter createPresenter() {
        return new OilDischargePresenter(this);
    }


    @Override
    protected void initView() {
        String orgName = SharedPreferenceUtil.getString(this, "orgName");
        tvTitle.setText(orgName);

        // A missing extra counts as a station user. For that user the drawer is locked closed to
        // gestures; otherwise the menu icon changes.
        boolean isStation = getIntent().getBooleanExtra("isStation", true);
        String userName = getIntent().getStringExtra("userName");
        stationId = getIntent().getStringExtra("stationId");
        tvUserName.setText(userName);

        if (!isStation) {
            ivMenu.setBackgroundResource(R.mipmap.menu_t);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        oilDischargeAdapter = new OilDischargeAdapter(R.layout.recycle_oil_discharge_item, new ArrayList<>());
        rlRecordList.setLayoutManager(new LinearLayoutManager(this));
        rlRecordList.setAdapter(oilDischargeAdapter);

        ivSet.setBackgroundResource(R.mipmap.query_shift);
        // 抽侧栏


        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());

        String listData = SharedPreferenceUtil.getString(this, "oilStation");
        String oilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");

        // The station list is stored as a JSON array of OrganizationBean. When nothing is stored,
        // the drawer list stays empty and the station-count label is left unset.
        if (!TextUtils.isEmpty(listData)) {
            List<OrganizationBean> organizationBeanList = new Gson().fromJson(listData, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(organizationBeanList);
            tvOilStationNumber.setText("我的油站：" + oilStationNum + "个");
        }
        rlOilStationList.setAdapter(oilStationAdapter);


        ImageUtil.loadRoundImg(this, SharedPreferenceUtil.getString(this,"img"),ivUserIcon);

    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(v -> finish());
        ivSet.setOnClickListener(this);
        // Reads the tapped record from the adapter's current data, so it reflects the latest
        // getCollectOilList result.
        oilDischargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            OilTankBean collectOilBean = (OilTankBean) adapter.getData().get(position);
            Intent intent = new Intent(this, OilDischargeDetailActivity.class);
            intent.putExtra("id", collectOilBean.getId());
            startActivity(intent);

        });
        ivMenu.setOnClickListener(this);

        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> organizationBeanLists = adapter.getData();
            OrganizationBean organizationBean = organizationBeanLists.get(position);
            // Marks each station whose id equals the tapped one as checked and clears the rest.
            // For example, tapping the second of three distinct entries leaves the flags false,
            // true, false.
            for (int i = 0; i < organizationBeanLists.size(); i++) {
                //如果点击的id与遍历出的id相同
                if (organizationBean.getId() == organizationBeanLists.get(i).getId()) {
                    organizationBeanLists.get(i).setCheck(true);
                } else {
                    organizationBeanLists.get(i).setCheck(false);
                }
            }
            // Hands the updated list back so the adapter redraws the check marks.
            adapter.setNewData(organizationBeanLists);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            stationId = String.valueOf(organizationBean.getId());
            // Shows the loading dialog before querying; getCollectOilList closes it when the
            // records arrive.
            LoadUtils.showLoadingDialog(this);
            mPresenter.getCollectionOil(stationId, bussDate, shiftno);
        });

    }

    @Override
    protected void initData() {
        // The first query runs with the Intent's stationId and no business day or shift chosen
        // yet.
        LoadUtils.showLoadingDialog(this);
        mPresenter.getCollectionOil(stationId, bussDate, shiftno);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_discharge;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                if (choseBussDay == null) {
                    choseBussDay = new ChoseBussDayDialog(this);
                }
                // The listener is set again on each tap. It stores the chosen day and shift before
                // querying, so later station picks keep using them.
                choseBussDay.setChoseBussDayDialogListener((bussDate, shiftno) -> {
                    this.bussDate = bussDate;
                    this.shiftno = shiftno;
                    mPresenter.getCollectionOil(stationId, this.bussDate, this.shiftno);
                });
                // Skips show() when the dialog is already on screen.
                if (!choseBussDay.isShowing()) {
                    choseBussDay.show();
                }
                break;
            case R.id.iv_menu:
                // Each tap of the menu icon toggles the right-hand drawer.
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;
        }

    }

    @Override
    public void getCollectOilList(List<OilTankBean> collectOilBeans) {
        // setNewData replaces the list rather than appending to it, so each query shows only its
        // own records.
        LoadUtils.closeLoadingDialog();
        oilDischargeAdapter.setNewData(collectOilBeans);
    }


}
