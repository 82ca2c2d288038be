/*
 * Hosts the store inventory screen: a three-page ViewPager of inventory fragments under a
 * MagicIndicator tab bar, plus a right-hand drawer listing the user's oil stations. onCreate runs
 * setup in a fixed order: bind the views, fill them from the launching Intent and
 * SharedPreferences, attach listeners, then build the pages. Picking a station in the drawer posts
 * a REFRESH_STORE_DATE event that the page fragments use to reload. The page currently shown sets
 * the flag handed to the goods search screen.
 */
package com.zenraren.oilboss.ui.store;

import android.content.Context;
import android.content.Intent;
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

public class StoreActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Tab titles by page index. They must stay in the same order as fragmentList in initData,
     * because the navigator counts and labels its tabs from this array.
     */
    private String[] Title = {"总库存", "货架库存", "仓库库存"};
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.title)
    Toolbar title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.main_right_drawer_layout)
    RelativeLayout mainRightDrawerLayout;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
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
    /**
     * Pages in display order: TotalInventoryFragment, GoodsShelvesFragment, WarehouseFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentPageAdapter fragmentPageAdapter;
    private GoodsShelvesFragment goodsShelvesFragment;
    private WarehouseFragment warehouseFragment;
    private TotalInventoryFragment totalInventoryFragment;
    /**
     * True while page 0 is selected and false on any other page. It starts true because the pager
     * opens on page 0.
     */
    private boolean iSshelvesOrStock = true;
    private OilStationAdapter oilStationAdapter;
    /**
     * Station id from the launching Intent. Picking a station in the drawer does not change it;
     * the new id travels only in the event.
     */
    private String stationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Binding must follow setContentView because the lookup searches the window's decor view.
        // initView must come before initListener, which attaches a click listener to the adapter
        // that initView creates.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        String orgName = SharedPreferenceUtil.getString(this, "orgName");
        tvTitle.setText(orgName);
        ivSet.setBackgroundResource(R.mipmap.query_shift);
        String loginname = getIntent().getStringExtra("userName");
        tvUserName.setText(loginname);
        stationId = getIntent().getStringExtra("stationId");
        // When isStation is true, which is also the default if the extra is absent, the drawer is
        // locked closed against swipes. Otherwise the menu icon gets its image.
        boolean isStation = getIntent().getBooleanExtra("isStation", true);
        if (!isStation){
            ivMenu.setBackgroundResource(R.mipmap.menu_t);
        }else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        oilStationAdapter = new OilStationAdapter(R.layout.recycle_oil_station_item, new ArrayList<>());
        rlOilStationList.setLayoutManager(new LinearLayoutManager(this));
        String oilStation = SharedPreferenceUtil.getString(this, "oilStation");
        String oilStationNum = SharedPreferenceUtil.getString(this, "oilStationNum");
        // The station list is stored as a JSON array, and the TypeToken keeps the element type so
        // Gson builds OrganizationBean objects. When nothing is stored, the adapter stays empty
        // and the count label keeps its layout text. The count shown comes from the separate
        // oilStationNum value, not from the size of the parsed list.
        if (!TextUtils.isEmpty(oilStation)) {
            Gson gson = new Gson();
            List<OrganizationBean> organizationBeans = gson.fromJson(oilStation, new TypeToken<List<OrganizationBean>>() {
            }.getType());
            oilStationAdapter.setNewData(organizationBeans);
            tvOilStationNumber.setText("我的油站：" + oilStationNum + "个");
        }
        rlOilStationList.setAdapter(oilStationAdapter);
        ImageUtil.loadRoundImg(this, SharedPreferenceUtil.getString(this, "img"), ivUserIcon);
    }


    private void initListener() {
        title.setNavigationOnClickListener(view -> finish());
        ivSet.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        // Every item whose id equals the picked id is checked and all others are unchecked. The
        // list is then refreshed, the drawer closed and the pick broadcast. For example, with
        // stations 3, 7 and 9, a tap on 7 leaves only 7 checked.
        oilStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List data = adapter.getData();
            OrganizationBean organizationBean = (OrganizationBean) data.get(position);
            for (int i = 0; i < data.size(); i++) {
                if (organizationBean.getId() == ((OrganizationBean) (data.get(i))).getId()) {
                    ((OrganizationBean) (data.get(i))).setCheck(true);
                } else {
                    ((OrganizationBean) (data.get(i))).setCheck(false);
                }
            }
            // Handing the same list back to setNewData is how the changed check flags reach the
            // screen.
            adapter.setNewData(data);
            drawerLayout.closeDrawer(mainRightDrawerLayout);
            // Subscribers such as GoodsShelvesFragment read the bean from this event and reload
            // for its id.
            EventBus.getDefault().post(new MessageEvent(EventBusCode.REFRESH_STORE_DATE, organizationBean));
        });
    }

    private void initData() {
        // One Bundle instance is given to all three fragments, so each starts with the same
        // station id.
        Bundle bundle = new Bundle();
        bundle.putString("stationId", stationId);
        goodsShelvesFragment = new GoodsShelvesFragment();
        goodsShelvesFragment.setArguments(bundle);
        warehouseFragment = new WarehouseFragment();
        warehouseFragment.setArguments(bundle);
        totalInventoryFragment = new TotalInventoryFragment();
        totalInventoryFragment.setArguments(bundle);
        // The add order fixes the page positions (0 total inventory, 1 shelves, 2 warehouse) and
        // must match Title and the index tested in onPageSelected.
        fragmentList.add(totalInventoryFragment);
        fragmentList.add(goodsShelvesFragment);
        fragmentList.add(warehouseFragment);
        //滑动Viewpager
        fragmentPageAdapter = new FragmentPageAdapter(fragmentList, getSupportFragmentManager());
        viewPager.setAdapter(fragmentPageAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the bar instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return Title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyTitleView titleView = new MyTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.F8));
                titleView.setSelectedColor(getResources().getColor(R.color.white));
                titleView.setText(Title[index]);
                titleView.setTextSize(16);
                // Tapping a title moves the pager to the same index, which is why Title order must
                // match the pages.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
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
        // Keeps the indicator's selection and underline in step with pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Only the first page sets the flag. For example, moving to page 1 or 2 clears it
                // until page 0 is selected again.
                if (arg0 == 0) {
                    iSshelvesOrStock = true;
                } else {
                    iSshelvesOrStock = false;
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                Intent intent = new Intent(this, StoreGoodsSearchActivity.class);
                // The search screen is told whether the first page was showing when it was opened.
                intent.putExtra("iSshelvesOrStock", iSshelvesOrStock);
                startActivity(intent);
                break;
            case R.id.iv_menu:
                // The menu icon toggles the right drawer open or closed.
                if (drawerLayout.isDrawerOpen(mainRightDrawerLayout)){
                    drawerLayout.closeDrawer(mainRightDrawerLayout);
                }else {
                    drawerLayout.openDrawer(mainRightDrawerLayout);
                }
                break;
            default:
                break;
        }
    }
}
