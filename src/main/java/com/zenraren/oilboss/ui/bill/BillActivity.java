/*
 * Shows a paged, filterable list of bills for one station, with three filter tabs sharing one
 * drop-down and a side drawer for switching station. initView reads intent extras and stored
 * preferences, initData builds the three option lists and makes the first request, and every later
 * load goes through mPresenter.BillList with the current stationId, isOil, typeId, statusId and
 * page. Results return through getBillData, which appends to mBillBeans, or getBillDataFail. Each
 * reload path resets page to 1 and clears mBillBeans before requesting; load-more only advances
 * page.
 */
package com.zenraren.oilboss.ui.bill;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.BillAdapter;
import com.zenraren.oilboss.adapter.OilStationAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.BillBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.popwindow.BillDropDownPopWind;
import com.zenraren.oilboss.ui.audit.AuditSuccessActivity;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.LoadUtils;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.zenraren.oilboss.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity<BillPresenter> implements BillView, View.OnClickListener, BillDropDownPopWind.BillDropDownPopWindListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_bill)
    RecyclerView rlBill;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    private BillDropDownPopWind billDropDownPopWind;
    private Drawable downDrawable;
    private Drawable upDrawable;
    /**
     * After a tab click at most one of these flags is true, marking the tab whose drop-down was
     * opened; the drop-down's dismiss listener clears all three.
     */
    private boolean goodsCheck;
    private boolean typeCheck;
    private boolean stateCheck;
    /**
     * Option lists for the three tabs, filled once in initData and swapped into the single
     * drop-down by showPopWindow.
     */
    private List<BillBean> goods = new ArrayList<>();
    private List<BillBean> type = new ArrayList<>();
    private List<BillBean> state = new ArrayList<>();
    /**
     * Tab last clicked (1 goods, 2 type, 3 state); the dismiss listener passes it to changeArrow
     * so that tab keeps the highlighted colour.
     */
    private int index;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_oil_station_list)
    RecyclerView rlOilStationList;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    private OilStationAdapter oilStationAdapter;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    private BillAdapter billAdapter;
    private Gson gson = new Gson();
    /**
     * Backing list for billAdapter; getBillData appends each page to it, so every reload must
     * clear it first or old rows would stay.
     */
    private List<BillBean> mBillBeans = new ArrayList<>();
    private String stationId;
    /**
     * isOil and typeId start null and become an empty string when their option is deselected;
     * statusId starts at "5", the id of the state option marked checked in initData.
     */
    private String isOil;
    private String typeId;
    private String statusId = "5";
    private int page = 1;
    /**
     * Read from the isStation extra, defaulting to true.
     */
    private boolean station;//控制侧滑

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public BillPresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("单据列表");
        station = getIntent().getBooleanExtra("isStation", true);
        if (!station) {
            ivSet.setBackgroundResource(R.mipmap.menu_t);
        } else {
            // Locked closed blocks opening the drawer by swipe; the iv_set click still opens it
            // through openDrawer.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        tvUserName.setText(getIntent().getStringExtra("userName"));
        stationId = getIntent().getStringExtra("stationId");
        rlBill.setLayoutManager(new LinearLayoutManager(this));
        downDrawable = getResources().getDrawable(R.mipmap.down);
        upDrawable = getResources().getDrawable(R.mipmap.up);
        billAdapter = new BillAdapter(R.layout.recycle_bill_item, mBillBeans);
        rlBill.setAdapter(billAdapter);

        //我的油站
        String oilStations = SharedPreferenceUtil.getString(this, "oilStation");
        String oilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());
        // The station list is a JSON array stored under "oilStation"; when it is absent or empty
        // the drawer list stays empty and the count label keeps its layout text.
        if (!TextUtils.isEmpty(oilStations)) {
            List<OrganizationBean> organizationBeans = gson.fromJson(oilStations, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(organizationBeans);
            tvOilStationNumber.setText("我的油站：" + oilStationNum + "个");
        }
        rlOilStationList.setAdapter(oilStationAdapter);
        ImageUtil.loadRoundImg(this,SharedPreferenceUtil.getString(this, "img"),ivUserIcon);
    }

    @Override
    protected void initListener() {
        // Closes an open drop-down first and finishes only when none is showing; onBackPressed
        // follows the same rule.
        title.setNavigationOnClickListener(v -> {
            if (billDropDownPopWind != null && billDropDownPopWind.isShowing()) {
                billDropDownPopWind.dismiss();
            } else {
                finish();
            }
        });
        tvGoods.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvState.setOnClickListener(this);
        // Pull-to-refresh restarts from page 1 with the current filters.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            mBillBeans.clear();
            mPresenter.BillList(stationId, isOil, typeId, statusId, page);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Advances before the request. getBillDataFail steps it back.
            page++;
            mPresenter.BillList(stationId, isOil, typeId, statusId, page);
        });
        /*item 点击事件*/
        billAdapter.setOnItemClickListener((adapter, view, position) -> {
            BillBean bean = (BillBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("sheetId", bean.getSheetId());
            intent.putExtra("type", bean.getType());
            intent.putExtra("orgId",stationId);
            // The type codes 1 to 5 match the ids of the type filter list built in initData, each
            // opening its own detail screen.
            switch (bean.getType()) {
                case 1:
                    intent.setClass(this, ReplenishmentBillDetailActivity.class);
                    break;
                case 2:
                    intent.setClass(this, OrderGoodsDetailActivity.class);
                    break;
                case 3:
                    intent.setClass(this, WarehousingBillDetailActivity.class);
                    break;
                case 4:
                    intent.setClass(this, ReturnGoodsDetailActivity.class);
                    break;
                case 5:
                    intent.setClass(this, ScrapBillDetailActivity.class);
                    break;
            }
            startActivityForResult(intent,10);
        });
        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> data = adapter.getData();
            OrganizationBean select_bean = data.get(position);
            // Checks the tapped station and unchecks every entry with a different id, then rebinds
            // the list so the selection shows.
            for (int i = 0; i < data.size(); i++) {
                if (select_bean.getId() == data.get(i).getId()) {
                    data.get(i).setCheck(true);
                } else {
                    data.get(i).setCheck(false);
                }
            }
            adapter.setNewData(data);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            // Switching station resets paging and clears the list but keeps the current filters.
            page = 1;
            mBillBeans.clear();
            stationId = String.valueOf(select_bean.getId());
            LoadUtils.showLoadingDialog(this);
            mPresenter.BillList(stationId, isOil, typeId, statusId, page);
        });
        ivSet.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // goods items carry sequence 1, type items 2 and state items 3; itemListener switches on
        // this sequence to decide which filter a tapped option sets.
        BillBean goodsFuel = new BillBean();
        goodsFuel.setName("油品单据");
        goodsFuel.setId("1");
        goodsFuel.setSequence(1);
        goods.add(goodsFuel);
        BillBean goodsSale = new BillBean();
        goodsSale.setName("便利店单据");
        goodsSale.setId("2");
        goodsSale.setSequence(1);
        goods.add(goodsSale);

        BillBean supplement = new BillBean("补货单", "1", 2);
        BillBean order = new BillBean("订货单", "2", 2);
        BillBean storage = new BillBean("入库单", "3", 2);
        BillBean back = new BillBean("退货单", "4", 2);
        BillBean destroy = new BillBean("报废单", "5", 2);
        type.add(supplement);
        type.add(order);
        type.add(storage);
        type.add(back);
        type.add(destroy);

        // This option starts checked, so the drop-down and the initial statusId of "5" agree on
        // the first load.
        BillBean waitApprove = new BillBean("待审核", "5", 3);
        waitApprove.setCheck(true);
        state.add(waitApprove);
        BillBean approved = new BillBean("已审核", "2", 3);
        state.add(approved);
        // First load; stationId comes from the intent, while isOil and typeId are still null here.
        LoadUtils.showLoadingDialog(this);
        mPresenter.BillList(stationId, isOil, typeId, statusId, page);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goods:
                index = 1;
                tvGoods.setTextColor(getResources().getColor(R.color.black));
                tvType.setTextColor(getResources().getColor(R.color.six));
                tvState.setTextColor(getResources().getColor(R.color.six));
                // Second click on the same tab: an open drop-down is dismissed, which clears the
                // flags through its listener; otherwise the flag is set again and the options
                // reopen.
                if (goodsCheck) {
                    goodsCheck = false;
                    tvGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                    if (billDropDownPopWind != null && billDropDownPopWind.isShowing()) {
                        billDropDownPopWind.dismiss();
                    } else {
                        goodsCheck = true;
                        typeCheck = false;
                        stateCheck = false;
                        showPopWindow(goods);
                    }
                } else {
                    goodsCheck = true;
                    typeCheck = false;
                    stateCheck = false;
                    tvGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null);
                    showPopWindow(goods);
                }
                // The other two tabs always end with the down arrow.
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                break;
            // Same toggle as the goods tab, applied to the type options.
            case R.id.tv_type:
                index = 2;
                tvType.setTextColor(getResources().getColor(R.color.black));
                tvGoods.setTextColor(getResources().getColor(R.color.six));
                tvState.setTextColor(getResources().getColor(R.color.six));
                if (typeCheck) {
                    typeCheck = false;
                    tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                    if (billDropDownPopWind != null && billDropDownPopWind.isShowing()) {
                        billDropDownPopWind.dismiss();
                    } else {
                        goodsCheck = false;
                        typeCheck = true;
                        stateCheck = false;
                        showPopWindow(type);
                    }
                } else {
                    goodsCheck = false;
                    typeCheck = true;
                    stateCheck = false;
                    tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null);
                    showPopWindow(type);
                }
                tvGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                break;
            // Same toggle as the goods tab, applied to the state options.
            case R.id.tv_state:
                index = 3;
                tvState.setTextColor(getResources().getColor(R.color.black));
                tvGoods.setTextColor(getResources().getColor(R.color.six));
                tvType.setTextColor(getResources().getColor(R.color.six));
                if (stateCheck) {
                    stateCheck = false;
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                    if (billDropDownPopWind != null && billDropDownPopWind.isShowing()) {
                        billDropDownPopWind.dismiss();
                    } else {
                        goodsCheck = false;
                        typeCheck = false;
                        stateCheck = true;
                        showPopWindow(state);
                    }
                } else {
                    goodsCheck = false;
                    typeCheck = false;
                    stateCheck = true;
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null);
                    showPopWindow(state);
                }
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
                tvGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);

                break;
            // Closes any drop-down before toggling the station drawer.
            case R.id.iv_set:
                if (billDropDownPopWind != null && billDropDownPopWind.isShowing()) {
                    billDropDownPopWind.dismiss();
                }
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;

        }
    }

    /**
     * One drop-down instance serves all three tabs; later calls only swap its data, while the item
     * listener and dismiss callback are set again on every call.
     */
    private void showPopWindow(List<BillBean> list) {
        if (billDropDownPopWind == null) {
            billDropDownPopWind = new BillDropDownPopWind(this, list);
        } else {
            billDropDownPopWind.setNewData(list);
        }
        billDropDownPopWind.setBillDropDownPopWindListener(this);
        billDropDownPopWind.setOnDismissListener(() -> {
            goodsCheck = false;
            typeCheck = false;
            stateCheck = false;
            changeArrow(index);
        });
        // When it is already showing for another tab, the new data appears without moving it.
        if (!billDropDownPopWind.isShowing()) {
            // Before Android N it drops down under the goods tab; from N on it is sized from the
            // goods tab's bottom to the screen bottom and placed at the window bottom, e.g. screen
            // height 1920 and tab bottom 300 give a height of 1620.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                billDropDownPopWind.showAsDropDown(tvGoods);
            } else {
                Rect rect = new Rect();
                tvGoods.getGlobalVisibleRect(rect);
                int h = tvGoods.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                billDropDownPopWind.setHeight(h);
                billDropDownPopWind.showAtLocation(tvGoods, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Override
    public void itemListener(BillBean bean) {
        // A checked option sets its filter to the option's id and an unchecked one clears it to an
        // empty string, e.g. checking the sequence-3 option with id "2" sets statusId to "2"; the
        // list then reloads from page 1 with all three filters.
        switch (bean.getSequence()) {
            case 1:
                if (bean.isCheck()) {
                    isOil = bean.getId();
                } else {
                    isOil = "";
                }
                changeArrow(1);

                break;
            case 2:
                if (bean.isCheck()) {
                    typeId = bean.getId();
                } else {
                    typeId = "";
                }
                changeArrow(2);

                break;
            case 3:
                if (bean.isCheck()) {
                    statusId = bean.getId();
                } else {
                    statusId = "";
                }
                changeArrow(3);

                break;
        }
        LoadUtils.showLoadingDialog(this);
        page = 1;
        mBillBeans.clear();
        mPresenter.BillList(stationId, isOil, typeId,statusId, page);//item 点击事件
    }

    @Override
    public void getBillData(List<BillBean> data) {
        LoadUtils.closeLoadingDialog();
        mBillBeans.addAll(data);
        billAdapter.setNewData(mBillBeans);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Stops the indicators, shows the list as it now is (a reload has cleared it) and steps back a
     * failed load-more page.
     */
    @Override
    public void getBillDataFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        billAdapter.notifyDataSetChanged();
        // Page never drops below 1; a failed load of page 3 leaves page at 2 for the next attempt.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onBackPressed() {
        // Skips the superclass handler; the activity finishes here once no drop-down is showing.
        if (billDropDownPopWind != null && billDropDownPopWind.isShowing()) {
            billDropDownPopWind.dismiss();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child that sets result code 10 with data opens the audit result page and triggers
        // a reload. Status 2 shows the approved message; any other status, including a missing one
        // (0), shows the refused message.
        if (resultCode == 10 && data != null) {
            int status = data.getIntExtra("status", 0);
            if (status == 2) {
                ToastUtils.ToastSuccess(this,"审核成功",R.mipmap.smile);
            } else {
                ToastUtils.ToastSuccess(this,"拒绝成功",R.mipmap.smile);
            }
            startActivity(new Intent(this, AuditSuccessActivity.class).putExtra("status", status));
            // Reloads from page 1 after an audit so the list reflects the changed bill.
            page = 1;
            mBillBeans.clear();
            mPresenter.BillList(stationId, isOil, typeId, statusId, page);
        }
    }

    /*改变箭头方向*/
    private void changeArrow(int xiabiao) {
        // Highlights the tab given by the argument (1, 2 or 3); any other value changes no
        // colours, and all three arrows are reset to point down.
        switch (xiabiao) {
            case 1:
                tvGoods.setTextColor(getResources().getColor(R.color.black));
                tvType.setTextColor(getResources().getColor(R.color.six));
                tvState.setTextColor(getResources().getColor(R.color.six));
                break;
            case 2:
                tvType.setTextColor(getResources().getColor(R.color.black));
                tvGoods.setTextColor(getResources().getColor(R.color.six));
                tvState.setTextColor(getResources().getColor(R.color.six));
                break;
            case 3:
                tvState.setTextColor(getResources().getColor(R.color.black));
                tvGoods.setTextColor(getResources().getColor(R.color.six));
                tvType.setTextColor(getResources().getColor(R.color.six));
                break;
        }

        tvGoods.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, downDrawable, null);
    }
}
