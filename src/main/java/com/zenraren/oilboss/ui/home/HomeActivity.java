/*
 * Main screen: a bottom bar of three tabs switches between the home, report and user fragments,
 * and a side drawer lists the user's oil stations. initView builds the fragments and the station
 * adapter, initListener wires the tabs and station picks, and initData asks HomePresenter for the
 * stations, whose reply arrives in getOilStation. Picking a station stores its id and name in
 * shared preferences and posts a REFRESH_REPORT event. EventBus code 2 toggles the drawer and
 * TO_REPORT opens today's report, while onActivityResult reacts to result codes 1 to 3.
 */
package com.zenraren.oilboss.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.OilStationAdapter;
import com.zenraren.oilboss.base.BaseActivity;
import com.zenraren.oilboss.bean.OilStationBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.ui.report.ReportFragment;
import com.zenraren.oilboss.ui.user.UserFragment;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.zenraren.oilboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeView, View.OnClickListener {

    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_content_frame_parent)
    RelativeLayout mainContentFrameParent;
    @BindView(R.id.main_left_drawer_layout)
    RelativeLayout mainLeftDrawerLayout;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.rl_oil_station_list)
    RecyclerView rlOilStationList;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;

    /**
     * Time of the last back press that showed the exit hint; 0 until the first one.
     */
    private long exitTime;
    private HomeFragment homeFragment;
    private ReportFragment reportFragment;
    private UserFragment userFragment;
    /**
     * Fragment currently shown; it starts as an empty placeholder that is never added, so the
     * first switch has something to hide.
     */
    private Fragment mContent;
    private OilStationAdapter oilStationAdapter;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved fragments are restored: initView adds its own, which would lie over them.
        super.onCreate(null);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Each fragment is created once here and then reused on every tab switch; the checks keep
        // a repeated initView from replacing them.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (reportFragment == null) {
            reportFragment = new ReportFragment();
        }
        if (userFragment == null) {
            userFragment = new UserFragment();
        }
        mContent = new Fragment();
        switchFragment(mContent, homeFragment);

        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; getOilStation later replaces the list with the stations the presenter
        // returns.
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<OrganizationBean>());
        rlOilStationList.setAdapter(oilStationAdapter);
        // The avatar comes from the "img" preference; onActivityResult reloads it on result code
        // 2.
        ImageUtil.loadRoundImg(this,SharedPreferenceUtil.getString(this,"img"),ivUserIcon);
    }

    @Override
    protected void initListener() {
        tvHome.setOnClickListener(this);
        tvReport.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        // Marks the clicked station checked and every station with a different id unchecked, then
        // redraws the list.
        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> data = adapter.getData();
            OrganizationBean bean = data.get(position);
            for (int i = 0; i < data.size(); i++) {
                if (bean.getId() == data.get(i).getId()) {
                    data.get(i).setCheck(true);
                } else {
                    data.get(i).setCheck(false);
                }
            }
            adapter.setNewData(data);
            drawerLayout.closeDrawer(mainLeftDrawerLayout);
            // The chosen station is kept in preferences as orgId and orgName, and the event
            // carries the whole bean to whatever subscribes to REFRESH_REPORT.
            SharedPreferenceUtil.putString(this, "orgId", String.valueOf(bean.getId()));
            SharedPreferenceUtil.putString(this, "orgName", bean.getName());
            EventBus.getDefault().post(new MessageEvent(EventBusCode.REFRESH_REPORT, "刷新报表", bean));
        });
    }

    @Override
    protected void initData() {
        // Station users get the drawer locked closed against swipes; the station list is still
        // requested either way.
        UserBean userBean = SharedPreferenceUtil.getObject("user", this, "user", UserBean.class);
        if (userBean != null) {
            tvUserName.setText(userBean.getName());
            if (userBean.isStation()) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
        mPresenter.getOilStation();
    }

    @Override
    public void onClick(View v) {
        // Each tab case gives the chosen tab its select icon and green text, gives the other two
        // their normal icons and the nine colour, then switches fragment.
        switch (v.getId()) {
            case R.id.tv_home:
                Drawable homeLogo = getResources().getDrawable(R.mipmap.home_select);
                Drawable reportLogo = getResources().getDrawable(R.mipmap.report_normal);
                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, homeLogo, null, null);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(null, reportLogo, null, null);
                Drawable userLogo = getResources().getDrawable(R.mipmap.user_normal);
                tvUser.setCompoundDrawablesWithIntrinsicBounds(null, userLogo, null, null);
                tvHome.setTextColor(getResources().getColor(R.color.green));
                tvReport.setTextColor(getResources().getColor(R.color.nine));
                tvUser.setTextColor(getResources().getColor(R.color.nine));
                switchFragment(mContent, homeFragment);
                break;
            case R.id.tv_report:
                // Opening reports from the tab bar clears isToDay; the TO_REPORT event sets it
                // instead.
                reportFragment.isToDay = false;
                Drawable homeLogo2 = getResources().getDrawable(R.mipmap.home_normal);
                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, homeLogo2, null, null);
                Drawable reportLogo2 = getResources().getDrawable(R.mipmap.report_select);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(null, reportLogo2, null, null);
                Drawable userLogo2 = getResources().getDrawable(R.mipmap.user_normal);
                tvUser.setCompoundDrawablesWithIntrinsicBounds(null, userLogo2, null, null);
                tvReport.setTextColor(getResources().getColor(R.color.green));
                tvHome.setTextColor(getResources().getColor(R.color.nine));
                tvUser.setTextColor(getResources().getColor(R.color.nine));
                switchFragment(mContent, reportFragment);
                break;
            case R.id.tv_user:
                Drawable homeLogo3 = getResources().getDrawable(R.mipmap.home_normal);
                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, homeLogo3, null, null);
                Drawable reportLogo3 = getResources().getDrawable(R.mipmap.report_normal);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(null, reportLogo3, null, null);
                Drawable userLogo3 = getResources().getDrawable(R.mipmap.user_select);
                tvUser.setCompoundDrawablesWithIntrinsicBounds(null, userLogo3, null, null);
                tvUser.setTextColor(getResources().getColor(R.color.green));
                tvReport.setTextColor(getResources().getColor(R.color.nine));
                tvHome.setTextColor(getResources().getColor(R.color.nine));
                switchFragment(mContent, userFragment);
                break;
        }
    }

    /**
     * Does nothing when to is already current. Otherwise from is hidden and to is added into the
     * R.id.fragment container on first use or just shown afterwards, so fragments keep their state
     * between tabs. mContent is updated before the commit, so the next switch hides the right one.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (mContent != to) {
            mContent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fragment, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @Override
    public void getOilStation(OilStationBean oilStationBean) {
        // The station list is saved as JSON under "oilStation" and its size under "oilStationNum"
        // before the count label and drawer list are updated.
        SharedPreferenceUtil.putString(this, "oilStation", new Gson().toJson(oilStationBean.getList()));
        SharedPreferenceUtil.putString(this, "oilStationNum", oilStationBean.getSize());
        tvOilStationNumber.setText("我的油站：" + oilStationBean.getSize() + "个");
        oilStationAdapter.setNewData(oilStationBean.getList());
    }

    @Subscribe
    public void event(MessageEvent messageEvent) {
        switch (messageEvent.getWhat()) {
            // Code 2 toggles the side drawer: closes it when open, opens it when closed.
            case 2:
                if (drawerLayout.isDrawerOpen(mainLeftDrawerLayout)) {
                    drawerLayout.closeDrawer(mainLeftDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainLeftDrawerLayout);
                }
                break;
            case EventBusCode.TO_REPORT:
                // Same tab look as the report tab click, but isToDay is set and toToday is called
                // after the switch is requested.
                reportFragment.isToDay = true;
                Drawable homeLogo2 = getResources().getDrawable(R.mipmap.home_normal);
                tvHome.setCompoundDrawablesWithIntrinsicBounds(null, homeLogo2, null, null);
                Drawable reportLogo2 = getResources().getDrawable(R.mipmap.report_select);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(null, reportLogo2, null, null);
                Drawable userLogo2 = getResources().getDrawable(R.mipmap.user_normal);
                tvUser.setCompoundDrawablesWithIntrinsicBounds(null, userLogo2, null, null);
                tvReport.setTextColor(getResources().getColor(R.color.green));
                tvHome.setTextColor(getResources().getColor(R.color.nine));
                tvUser.setTextColor(getResources().getColor(R.color.nine));
                switchFragment(mContent, reportFragment);
                reportFragment.toToday();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result codes 1, 2 and 3 are handled; any other code is ignored entirely.
        switch (resultCode) {
            // Code 1 re-reads the stored user so a changed name shows in the drawer.
            case 1:
                super.onActivityResult(requestCode, resultCode, data);
                UserBean userBean = SharedPreferenceUtil.getObject("user", this, "user", UserBean.class);
                if (userBean != null) {
                    tvUserName.setText(userBean.getName());
                }
                break;
            case 2:
                super.onActivityResult(requestCode, resultCode, data);
                ImageUtil.loadRoundImg(this, SharedPreferenceUtil.getString(this, "img"), ivUserIcon);
                break;
            // Code 3 is what ComplaintActivity returns after a saved suggestion.
            case 3:
                ToastUtils.ToastSuccess(this,"提交成功",R.mipmap.smile);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back exits only when pressed twice within 2000 ms: with exitTime at 0 the first press
        // shows the hint and stamps the time; a press 1500 ms later finishes, one 2500 ms later
        // shows the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.ToastMessage(this, "再次点击退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
