/*
 * Hosts two tabs of price-change plans, the current page and the history page, plus a right-hand
 * drawer listing stations. onCreate binds views and then runs initView, initListener and initData
 * in that order, since the listener setup needs the adapter built in initView. The station list
 * comes from JSON saved in shared preferences. Picking a station marks it checked, closes the
 * drawer and posts a REFRESH_CHANGE_PRICE_DATE event, which HistoryPriceChangePlanFragment and any
 * other subscriber answer by reloading. Both fragments get the same stationId argument from the
 * launching intent, and a MagicIndicator is tied to the ViewPager to show the tab titles.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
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

public class PriceChangePlanActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_oil_station_number)
    TextView tvOilStationNumber;
    @BindView(R.id.rl_oil_station_list)
    RecyclerView rlOilStationList;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;

    /**
     * Tab titles in the same order as fragmentList: the first names the current plans page, the
     * second the history page; getCount follows this array's length.
     */
    private String[] Title = {"新变价", "历史变价"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPageAdapter fragmentPageAdapter;
    /**
     * Kept as fields and created only while null, so initData does not build a second copy of
     * either fragment.
     */
    private PriceChangePlanFragment priceChangePlanFragment;
    private HistoryPriceChangePlanFragment historyPriceChangePlanFragment;

    /**
     * Station id from the launching intent, passed to both fragments as their starting filter.
     */
    private String stationId;
    private OilStationAdapter oilStationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_change_plan);
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        tvTitle.setText("变价计划");
        tvUserName.setText(getIntent().getStringExtra("userName"));
        // getStringExtra gives null when the caller sets no such extra; the fragments then request
        // with a null station.
        stationId = getIntent().getStringExtra("stationId");

        // When isStation is false the menu icon gets its image and the drawer stays usable; when
        // it is true or absent (the default is true) the drawer is locked closed against swipes.
        if (!getIntent().getBooleanExtra("isStation", true)) {
            ivMenu.setBackgroundResource(R.mipmap.menu_t);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));

        // If the saved JSON is empty or missing, the drawer list stays empty and the count text is
        // left as the layout has it.
        String oilStationJson = SharedPreferenceUtil.getString(this, "oilStation");
        String oilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");

        if (!TextUtils.isEmpty(oilStationJson)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<OrganizationBean> type, so
            // Gson builds OrganizationBean items rather than plain maps.
            List<OrganizationBean> oilStation = gson.fromJson(oilStationJson, new com.google.gson.reflect.TypeToken<List<OrganizationBean>>() {
            }.getType());

            oilStationAdapter.setNewData(oilStation);
            // The count comes from its own preference, not from the parsed list size; with
            // oilStationNum "3" the text reads 我的油站：3个.
            tvOilStationNumber.setText("我的油站：" + oilStationNum + "个");
        }
        rlOilStationList.setAdapter(oilStationAdapter);

        ImageUtil.loadRoundImg(this, SharedPreferenceUtil.getString(this, "img"), ivUserIcon);
    }

    private void initListener() {
        title.setNavigationOnClickListener(view -> finish());
        ivMenu.setOnClickListener(this);
        // Single-choice selection: every item with the tapped item's id gets check true and all
        // others false, then the list is pushed back to the adapter to redraw.
        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<OrganizationBean> data = adapter.getData();
            OrganizationBean item = data.get(position);
            for (int i = 0; i < data.size(); i++) {
                if (item.getId() == data.get(i).getId()) {
                    data.get(i).setCheck(true);
                } else {
                    data.get(i).setCheck(false);
                }
            }
            adapter.setNewData(data);
            drawerLayout.closeDrawer(mainRightDrawerLayout);

            // Posted after the drawer closes; the picked station travels as the event object,
            // which subscribers cast to OrganizationBean.
            EventBus.getDefault().post(new MessageEvent(EventBusCode.REFRESH_CHANGE_PRICE_DATE, item));
        });
    }

    private void initData() {
        // One Bundle is shared by both fragments and carries only stationId.
        Bundle bundle = new Bundle();
        bundle.putString("stationId", stationId);

        if (priceChangePlanFragment == null) {
            priceChangePlanFragment = new PriceChangePlanFragment();
            priceChangePlanFragment.setArguments(bundle);
        }
        if (historyPriceChangePlanFragment == null) {
            historyPriceChangePlanFragment = new HistoryPriceChangePlanFragment();
            historyPriceChangePlanFragment.setArguments(bundle);
        }
        // The order of adding sets the tab order and must match the Title array.
        fragmentList.add(priceChangePlanFragment);
        fragmentList.add(historyPriceChangePlanFragment);
        fragmentPageAdapter = new FragmentPageAdapter(fragmentList, getSupportFragmentManager());
        viewPager.setAdapter(fragmentPageAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return Title == null ? 0 : Title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyTitleView titleView = new MyTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.F8));
                titleView.setSelectedColor(getResources().getColor(R.color.white));
                titleView.setText(Title[index]);
                titleView.setTextSize(16);
                // Tapping a title switches the pager to the same index; ViewPagerHelper.bind below
                // carries swipes back to the indicator.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.white));
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the menu icon is routed here; each tap toggles the right-hand drawer between open
        // and closed.
        switch (v.getId()) {
            case R.id.iv_menu:
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                } else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;
            default:
                break;
        }
    }
}
