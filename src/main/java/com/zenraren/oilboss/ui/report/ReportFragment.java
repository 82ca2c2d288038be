/*
 * Hosts the report screen: four ReportFormFragment pages in a ViewPager under a tab strip, all
 * scoped to the station of the user saved in preferences. initView reads that user to fill the
 * title, the station id and the menu icon. initData then builds the pages, each with a type and
 * the station id in its arguments, and binds the tab strip to the pager. The menu icon only posts
 * an event, and toToday or the isToDay flag move the pager to the last page.
 */
package com.zenraren.oilboss.ui.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.FragmentPageAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.eventbus.MessageEvent;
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

import org.greenrobot.eventbus.EventBus;

public class ReportFragment extends BaseFragment<ReportPresenter> implements ReportView {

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
    /**
     * Set in onAttach and used by initView and initData to read preferences and build the
     * navigator, so it is null until the fragment is attached.
     */
    private Context mContext;
    private UserBean userBean;
    /**
     * Tab labels. Their count sets both the number of pages built in initData and the navigator's
     * tab count, and index 3 is the today page that toToday selects.
     */
    private String[] Title = {"年度", "季度", "月度", "今日"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private ReportFormFragment reportFormFragment;
    private FragmentPageAdapter fragmentPageAdapter;
    private String stationId;

    /**
     * When this is true as initData runs, the pager opens on the today page instead of the first
     * one; only initData reads it, so setting it afterwards changes nothing by itself.
     */
    public boolean isToDay;

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("ReportFragment","onCreate");
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.e("ReportFragment","onResume");
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.e("ReportFragment","onStart");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("ReportFragment",hidden+"onHiddenChanged");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("ReportFragment","onDestroy");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView() {
        // A limit of four covers the other three pages from any position, so once a report page is
        // created it is not torn down while swiping.
        viewPager.setOffscreenPageLimit(4);
        Drawable nav_up = getResources().getDrawable(R.color.transparent);
        title.setNavigationIcon(nav_up);
        // When no user is stored this is null, and the title, stationId and icon keep their layout
        // defaults, so the pages later get a null stationId.
        userBean = SharedPreferenceUtil.getObject("user", mContext, "user", UserBean.class);
        if (userBean != null) {
            stationId = userBean.getOrganizationId();
            tvTitle.setText(userBean.getOrganizationName());
            // Only users that are not a station get the alternate menu icon; station users keep
            // the layout's icon.
            if (!userBean.isStation()) {
                ivSet.setBackgroundResource(R.mipmap.menu_t);
            }
        }
    }

    @Override
    protected void initListener() {
        // Posts event code 2 with a text payload and does nothing else, so any reaction to the tap
        // depends on a subscriber elsewhere.
        ivSet.setOnClickListener(view -> EventBus.getDefault().post(new MessageEvent(2, "打开菜单")));
    }

    @Override
    protected void initData() {
        for (int i = 0; i < Title.length; i++) {
            Bundle bundle = new Bundle();
            reportFormFragment = new ReportFormFragment();
            // Page types run 1, 2 and 3 for the first three tabs; the fourth (i = 3) would get 4
            // but is overwritten with 6, so the types sent are 1, 2, 3, 6.
            bundle.putInt("type", i + 1);
            if(  i==3  ){
                bundle.putInt("type",6);
            }
            // stationId comes from initView and stays null when no saved user was found.
            bundle.putString("stationId", stationId);
            reportFormFragment.setArguments(bundle);
            fragmentList.add(reportFormFragment);
        }
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        fragmentPageAdapter = new FragmentPageAdapter(fragmentList, getChildFragmentManager());
        viewPager.setAdapter(fragmentPageAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the four titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return Title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MyTitleView colorTransitionPagerTitleView = new MyTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.nine));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setText(Title[index]);
                colorTransitionPagerTitleView.setTextSize(18);

                // Tapping a title selects the matching page; each title view captures its own
                // index.
                colorTransitionPagerTitleView.setOnClickListener(V -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so only the normal and selected title colours mark the
                // current tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scrolling and selection to the indicator, so the title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (isToDay) {
            viewPager.setCurrentItem(3);   //切换到今日
        }
    }

    /**
     * 切换到今日
     */
    public void toToday() {
        Log.e("ReportFragment","切换到今日");
        // viewPager is null before binding and again after unbind clears it, so a call at those
        // times is skipped instead of throwing.
        if(viewPager!=null){
            viewPager.setCurrentItem(3);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }


}
