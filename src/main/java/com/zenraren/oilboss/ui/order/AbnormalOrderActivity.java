/*
 * Shows abnormal orders for one station, filtered by a business date and shift picked in a dialog,
 * with a right-side drawer to switch station. initData requests the list with the stationId extra
 * and the still-null date and shift. The dialog's callback and drawer taps repeat the request with
 * the updated fields. getAbnormalOrderList replaces the whole list each time, so no rows carry
 * over between requests. Tapping an order opens AbnormalOrderDetailActivity with its id.
 */
package com.zenraren.oilboss.ui.order;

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
import com.zenraren.oilboss.adapter.AbnormalOrderAdapter;
import com.zenraren.oilboss.adapter.OilStationAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.AbnormalOrderBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.dialog.ChoseBussDayDialog;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class AbnormalOrderActivity extends BaseActivity<AbnormalOrderPresenter> implements AbnormalOrderView, View.OnClickListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.rl_order_list)
    RecyclerView rlOrderList;

    private String stationId;
    /**
     * Shift and date filters. Both are null until the dialog reports a choice, so the first
     * request sends them as null.
     */
    private String shiftno;
    private String bussDate;
    /**
     * Sent with every request. It is set to 1 when a shift is chosen and never advanced here, so
     * each request in this screen asks for page 1.
     */
    private int page=1;
    private AbnormalOrderAdapter abnormalOrderAdapter;

    private OilStationAdapter oilStationAdapter;

    //班次选择
    private ChoseBussDayDialog choseBussDayDialog;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.rl_oil_station_list)//用户部门列表
            RecyclerView rlOilStationList;

    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @Override
    public AbnormalOrderPresenter createPresenter() {
        return new AbnormalOrderPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("异常订单");
        ivSet.setBackgroundResource(R.mipmap.query_shift);
        stationId = getIntent().getStringExtra("stationId");
        // isStation defaults to true when absent, and then the drawer is locked closed. Only a
        // false value enables the station switcher and the alternate menu icon.
        if (!getIntent().getBooleanExtra("isStation", true)){
            ivMenu.setBackgroundResource(R.mipmap.menu_t);
        }else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Unlike the tank screen, the user name comes from the "userName" extra.
        tvUserName.setText(getIntent().getStringExtra("userName"));
        rlOrderList.setLayoutManager(new LinearLayoutManager(this));
        abnormalOrderAdapter = new AbnormalOrderAdapter(R.layout.recycle_abnormal_order_list_item,new ArrayList<>());
        rlOrderList.setAdapter(abnormalOrderAdapter);
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());
        // The cached station list is parsed from JSON only when the preference is non-empty.
        // Otherwise the drawer stays empty and the count label is not set.
        String OilStationStr = SharedPreferenceUtil.getString(this, "oilStation");
        String OilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");
        if (!TextUtils.isEmpty(OilStationStr)) {
            List<OrganizationBean> organizationBeans = new Gson().fromJson(OilStationStr, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(organizationBeans);
            // The count text uses the stored oilStationNum value, not the size of the parsed list.
            tvOilStationNumber.setText(new StringBuilder().append("我的油站：").append(OilStationNum).append("个").toString());
        }
        rlOilStationList.setAdapter(oilStationAdapter);
        ImageUtil.loadRoundImg(this,SharedPreferenceUtil.getString(this, "img"), ivUserIcon);
    }

    @Override
    protected void initListener() {
        title.setNavigationOnClickListener(v->finish());
        ivMenu.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        // Checks entries whose id matches the tapped one and unchecks the rest, rebinds, closes
        // the drawer and refetches for the new station. The date, shift and page from earlier are
        // kept, so a chosen filter stays in force across station changes.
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
            adapter.setNewData(organizationBeans);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            stationId = String.valueOf(bean.getId());
            LoadUtils.showLoadingDialog(this);
            mPresenter.getOrderList(stationId, bussDate, shiftno,  page);
        });
        // Opens the detail screen with the order id converted to a String extra.
        abnormalOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            AbnormalOrderBean orderBean=(AbnormalOrderBean)adapter.getData().get(position);
            Intent intent=new Intent(this,AbnormalOrderDetailActivity.class);
            intent.putExtra("id",String.valueOf(orderBean.getId()));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The loading dialog shown here is closed in getAbnormalOrderList.
        LoadUtils.showLoadingDialog(this);
        mPresenter.getOrderList(stationId, bussDate, shiftno, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abnormal_order;
    }

    @Override
    public void getAbnormalOrderList(List<AbnormalOrderBean> data) {
        LoadUtils.closeLoadingDialog();
        abnormalOrderAdapter.setNewData(data);
    }

    @Override
    public void onClick(View v) {
        // Two icons share this listener: the menu icon toggles the drawer and the set icon opens
        // the shift dialog.
        switch (v.getId()){
            case R.id.iv_menu:
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;
            case R.id.iv_set:
                // The dialog is created on the first tap and reused, while its listener is set
                // again on every tap.
                if(choseBussDayDialog==null){
                    choseBussDayDialog = new ChoseBussDayDialog(this);
                }
                // On a pick, the new date and shift are stored and page is set to 1 before the
                // request, so later station switches reuse the same filter.
                choseBussDayDialog.setChoseBussDayDialogListener((bussDateStr,shiftnoStr) -> {
                    page=1;
                    bussDate=bussDateStr;
                    this.shiftno=shiftnoStr;
                    LoadUtils.showLoadingDialog(this);
                    mPresenter.getOrderList(stationId,bussDate,this.shiftno,page);
                });
                // Avoids calling show on a dialog that is already visible when the icon is tapped
                // again.
                if (!choseBussDayDialog.isShowing()) {
                    choseBussDayDialog.show();
                }
                break;
        }
    }
}
