/*
 * Shows promotions in three tabs, one SalePromotioningFragment per status, with a right-hand
 * drawer listing the user's stations read from preferences. onCreate binds the views and then runs
 * initView, initListener and initData in that order: the listener step needs the station adapter
 * made in initView, and fragmentList, filled in initData, is read only later, when a station is
 * tapped. Choosing a station marks it as the checked row, closes the drawer, posts a refresh event
 * to the pages that exist and rewrites the station id in every page's arguments.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.FragmentPageAdapter;
import com.zenraren.oilboss.adapter.OilStationAdapter;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.utils.ImageUtil;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.zenraren.oilboss.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

public class SalesPromotionActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.rl_oil_station_list)
    RecyclerView rlOilStationList;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    private OilStationAdapter oilStationAdapter;
    /**
     * Tab labels in page order; the status values in initData follow the same order, so the first
     * label pairs with status 1.
     */
    private String[] Title = {"进行中", "未开始", "已过期"};
    private FragmentPageAdapter fragmentPageAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Station id passed in through the intent; only initData reads it, to seed each page.
     */
    private String stationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_promotion);
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        tvTitle.setText("促销活动");
        tvUserName.setText(getIntent().getStringExtra("userName"));
        stationId = getIntent().getStringExtra("stationId");
        // A missing extra counts as a station user: the drawer is locked closed and the menu icon
        // keeps its layout image.
        if (!getIntent().getBooleanExtra("isStation", true)) {
            ivMenu.setBackgroundResource(R.mipmap.menu_t);
        }else{
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<OrganizationBean>());
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        // The station list is stored as a JSON array string. When it is empty or absent the drawer
        // list stays empty and the count text is not set.
        String oilStationList = SharedPreferenceUtil.getString(this, "oilStation");
        String oilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");
        if (!TextUtils.isEmpty(oilStationList)) {
            List<OrganizationBean> organizationBeans = new Gson().fromJson(oilStationList, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(organizationBeans);
            // The count shown is the separately stored number, not the size of the parsed list.
            tvOilStationNumber.setText("我的油站：" + oilStationNum + "个");
        }
        rlOilStationList.setAdapter(oilStationAdapter);

        ImageUtil.loadRoundImg(this, SharedPreferenceUtil.getString(this, "img"), ivUserIcon);
    }

    private void initListener() {
        title.setNavigationOnClickListener(view -> finish());
        ivMenu.setOnClickListener(view -> {
            // The same icon also closes the drawer when it is already open.
            if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                drawerLayout.closeDrawer(mainRightDrawerLayout);
            } else {
                drawerLayout.openDrawer(mainRightDrawerLayout);
            }
        });

        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> lists = adapter.getData();
            OrganizationBean indexBean = lists.get(position);
            // Sets the check flag on every row with the tapped station's id and clears it on all
            // others, so only that station shows as chosen.
            for (int i = 0; i < lists.size(); i++) {
                if (indexBean.getId() == lists.get(i).getId()) {
                    lists.get(i).setCheck(true);
                } else {
                    lists.get(i).setCheck(false);
                }
            }
            // Handing the edited list back to the adapter refreshes the rows with the new check
            // marks.
            adapter.setNewData(lists);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            // Pages that already exist and are subscribed reload for this station when they
            // receive the event.
            EventBus.getDefault().post(new MessageEvent(EventBusCode.REFRESH_SALES_ACTIVITY_DATE, indexBean));
            for (Fragment fragment : fragmentList) { // a page made later loads this station too
                fragment.getArguments().putString("stationId", String.valueOf(indexBean.getId()));
            }
        });
    }
    private void initData() {
        // Builds three pages with the status strings "1", "2" and "3"; i = 0 gives "1" for the
        // first tab.
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("status",""+(i+1));
            // The starting station. A later choice replaces it here and reaches pages already
            // made through event code 5.
            bundle.putString("stationId",stationId);
            SalePromotioningFragment salePromotioningFragment = new SalePromotioningFragment();
            salePromotioningFragment.setArguments(bundle);
            fragmentList.add(salePromotioningFragment);
        }
        fragmentPageAdapter = new FragmentPageAdapter(fragmentList, getSupportFragmentManager());
        // No offscreen limit is set, so the ViewPager default of one applies; from the first tab,
        // the third page need not exist yet.
        viewPager.setAdapter(fragmentPageAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return Title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyTitleView colorTransitionPagerTitleView = new MyTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.F8));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(Title[index]);
                colorTransitionPagerTitleView.setTextSize(16);

                // Tapping a title moves the pager to that page.
                colorTransitionPagerTitleView.setOnClickListener(V -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.white));
                // The underline takes the width of the title text rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator and the title colours follow the pager as it scrolls.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
