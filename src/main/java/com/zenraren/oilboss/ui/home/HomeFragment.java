/*
 * Drives the home screen: it reads the user saved in shared preferences and asks the presenter for
 * turnover reports, the module grid and notices. Results come back through the HomeFragmentView
 * callbacks. Each turnover report becomes one TurnoverFragment page in a ViewPager banner, with a
 * row of indicator dots kept in step with the selected page. A Timer started from initData ticks
 * every 5000 ms and posts message 1 to a Handler, which moves the banner forward and rotates the
 * notice text. An EventBus REFRESH_REPORT event reloads the reports for the chosen organization.
 */
package com.zenraren.oilboss.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.adapter.HomeAdapter;
import com.zenraren.oilboss.adapter.HomeBannerAdapter;
import com.zenraren.oilboss.base.BaseFragment;
import com.zenraren.oilboss.bean.HomeModularBean;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.bean.NoticeBean;
import com.zenraren.oilboss.bean.OrganizationBean;
import com.zenraren.oilboss.bean.UserBean;
import com.zenraren.oilboss.eventbus.EventBusCode;
import com.zenraren.oilboss.eventbus.MessageEvent;
import com.zenraren.oilboss.ui.bill.BillActivity;
import com.zenraren.oilboss.ui.oildischarge.OilDischargeActivity;
import com.zenraren.oilboss.ui.oiltank.OilTankMonitorActivity;
import com.zenraren.oilboss.ui.order.AbnormalOrderActivity;
import com.zenraren.oilboss.ui.pricechangeplan.PriceChangePlanActivity;
import com.zenraren.oilboss.ui.salesactivity.SalesPromotionActivity;
import com.zenraren.oilboss.ui.shift.ShiftActivity;
import com.zenraren.oilboss.ui.store.StoreActivity;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;
import com.zenraren.oilboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentView, View.OnClickListener {

    @BindView(R.id.rl_home_list)
    RecyclerView rlHomeList;
    @BindView(R.id.vp_banner_list)
    ViewPager viewPager;
    @BindView(R.id.tv_oil_station_name)
    TextView tvOilStationName;
    @BindView(R.id.ll_dot)
    LinearLayout mLinearDot;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * Set in onAttach; used for the grid layout manager, the dot views, toasts and the intents
     * started from the grid.
     */
    private Context mContext;
    /**
     * Serializes each HomeTurnoverBean into the "data" argument that TurnoverFragment.initData
     * parses back.
     */
    private Gson gson = new Gson();
    /**
     * Indicator views in page order, so dot i belongs to banner page i; addDot rebuilds the list
     * and setDot restyles it by index.
     */
    private List<View> dotView = new ArrayList<>();
    private HomeBannerAdapter homeBannerAdapter;
    private HomeAdapter mHomeAdapter;
    /**
     * Null until initData loads it, or if nothing is stored under "user"; while null, grid taps
     * only show a toast.
     */
    private UserBean userBean;
    /**
     * Banner page last selected or moved to; written both by the page listener and by the timer
     * handler.
     */
    private int page;
    /**
     * Position in mNoticeBeans of the notice on screen; loadNotice resets it to 0 and the handler
     * wraps it back to 0 past the end.
     */
    private int index;
    /**
     * A cancelled Timer rejects further schedule calls, so auto must not run after onDestroy.
     */
    private Timer timer = new Timer();//定时器
    private NoticeBean mNoticeBean;
    /**
     * List from the last loadNotice call; may be null, which the handler checks before every use.
     */
    private List<NoticeBean> mNoticeBeans;

    @Override
    public HomeFragmentPresenter createPresenter() {
        return new HomeFragmentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; event() receives REFRESH_REPORT only while the
        // fragment is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the 5-second ticks started by auto.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Receives every MessageEvent on the default bus but acts only on REFRESH_REPORT; its object
     * is cast to OrganizationBean, and the numeric id is turned into the string id that getData
     * takes.
     */
    @Subscribe
    public void event(MessageEvent message) {
        if (message.getWhat() == EventBusCode.REFRESH_REPORT) {//公司选择
            OrganizationBean organizationBean = (OrganizationBean) message.getObject();
            String comId = String.valueOf(organizationBean.getId());
            mPresenter.getData(comId);
        }
    }


    @Override
    protected void initView() {
        // Four columns, so the eight modules from setBottomModular fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        rlHomeList.setLayoutManager(layoutManager);
        // Starts empty; getBottomModularData later replaces the list with the module tiles.
        mHomeAdapter = new HomeAdapter(R.layout.recycle_home_item, new ArrayList<>());
        rlHomeList.setAdapter(mHomeAdapter);
        // Placeholder that stays until loadNotice receives a non-empty list.
        tvNotice.setText("暂无通知");
    }

    @Override
    protected void initListener() {
        // Reads the tapped tile's index and opens the matching screen, passing the user's station
        // flag, organization id, organization name and user name as extras. With no userBean it
        // toasts and returns before any intent is started.
        mHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeModularBean homeModularBean = (HomeModularBean) adapter.getData().get(position);
            Intent intent = new Intent();
            if (userBean == null) {
                ToastUtils.ToastMessage(mContext, "请先确认用户信息");
                return;
            }
            intent.putExtra("isStation", userBean.isStation());
            intent.putExtra("stationId", userBean.getOrganizationId());
            intent.putExtra("orgName", userBean.getOrganizationName());
            intent.putExtra("userName", userBean.getName());
            // Index values 1 to 8 are the ones set in setBottomModular, so the two lists must
            // change together; for example, the tile with index 5 opens OilDischargeActivity.
            switch (homeModularBean.getIndex()) {
                case 1://单据审核
                    intent.setClass(mContext, BillActivity.class);
                    break;
                case 2://油罐监控
                    intent.setClass(mContext, OilTankMonitorActivity.class);
                    break;
                case 3://变价计划
                    intent.setClass(mContext, PriceChangePlanActivity.class);
                    break;
                case 4://班结快照
                    intent.setClass(mContext, ShiftActivity.class);
                    break;
                case 5://接卸油
                    intent.setClass(mContext, OilDischargeActivity.class);
                    break;
                case 6://便利店
                    intent.setClass(mContext, StoreActivity.class);
                    break;
                case 7://促销活动
                    intent.setClass(mContext, SalesPromotionActivity.class);
                    break;
                case 8://异常订单
                    intent.setClass(mContext, AbnormalOrderActivity.class);
                    break;
                default:
                    break;
            }
            startActivity(intent);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Highlights the dot for the page now shown, whether it was reached by a swipe or
                // by the timer.
                page = i;
                setDot(page);

            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        tvNotice.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Reads the stored user; if one exists, its station name is shown and reports are
        // requested for its organization id.
        userBean = SharedPreferenceUtil.getObject("user", mContext, "user", UserBean.class);
        if (userBean != null) {
            tvOilStationName.setText(userBean.getOrganizationName());
            mPresenter.getData(userBean.getOrganizationId());

        }
        // The module grid and notices are requested whether or not a user was found.
        mPresenter.setBottomModular();
        mPresenter.getNotify();
        // The first tick fires at once, then every 5 seconds.
        auto();

    }

    @Override
    public void getReportFormData(List<HomeTurnoverBean> homeTurnoverBeans) {
        if (homeTurnoverBeans.size() > 0) {
            List<Fragment> fragmentList = new ArrayList<>();
            for (int i = 0; i < homeTurnoverBeans.size(); i++) {
                TurnoverFragment turnoverFragment = new TurnoverFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", gson.toJson(homeTurnoverBeans.get(i)));
                turnoverFragment.setArguments(bundle);
                fragmentList.add(turnoverFragment);
            }
            homeBannerAdapter = new HomeBannerAdapter(fragmentList, getFragmentManager());
            viewPager.setAdapter(homeBannerAdapter);
            // Dots use the same count as the pages, which keeps dot i matched to page i.
            addDot(fragmentList.size());
        }
    }

    @Override
    public void getBottomModularData(List<HomeModularBean> homeModularBeans) {
        // Replaces whatever tiles the adapter held before.
        mHomeAdapter.setNewData(homeModularBeans);
    }

    @Override
    public void loadNotice(List<NoticeBean> noticeBeans) {
        mNoticeBeans = noticeBeans;
        if (null != mNoticeBeans && mNoticeBeans.size() > 0) {
            index = 0;
            mNoticeBean = mNoticeBeans.get(index);
            tvNotice.setText(mNoticeBean.getContent());
        }
    }


    /**
     * 添加指示器点点
     */
    private void addDot(int size) {
        // Clears old dots, then adds size new ones: the first is wide and green (19×10), the rest
        // narrow and gray (9×10), each with 2-pixel side margins. With size 3 this gives one
        // 19-wide dot followed by two 9-wide dots.
        if (mLinearDot != null) {
            mLinearDot.removeAllViews();
            dotView.clear();
            for (int i = 0; i < size; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = new View(mContext);
                layoutParams.setMargins(2, 0, 2, 0);
                if (i == 0) {
                    layoutParams.width = 19;
                    layoutParams.height = 10;
                    view.setBackgroundResource(R.drawable.green_dot);
                } else {
                    layoutParams.width = 9;
                    layoutParams.height = 10;
                    view.setBackgroundResource(R.drawable.gray_dot);
                }
                view.setLayoutParams(layoutParams);
                dotView.add(view);
                mLinearDot.addView(view);
            }
        }
    }

    /**
     * Gives every dot fresh layout params. The dot at position gets addDot's wide green style and
     * all others the narrow gray one. Does nothing before addDot has built any dots.
     */
    private void setDot(int position) {
        if (dotView.size() > 0) {
            for (int i = 0; i < dotView.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(2, 0, 2, 0);
                if (i == position) {
                    layoutParams.width = 19;
                    layoutParams.height = 10;
                    dotView.get(i).setBackgroundResource(R.drawable.green_dot);
                    dotView.get(i).setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = 9;
                    layoutParams.height = 10;
                    dotView.get(i).setBackgroundResource(R.drawable.gray_dot);
                    dotView.get(i).setLayoutParams(layoutParams);
                }
            }
        }
    }


    /**
     * Bound to the looper of the thread that constructs the fragment, so work posted from the
     * Timer thread runs there and can touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Advances only when the banner has at least two pages. Past the last page it
                    // wraps to 0; with 3 pages the order is 0, 1, 2, 0.
                    if (homeBannerAdapter != null) {
                        int count = homeBannerAdapter.getCount();
                        if (count > 1) {
                            page = viewPager.getCurrentItem();
                            page = page + 1;
                            if (page <= (count - 1)) {
                                viewPager.setCurrentItem(page);
                            } else {
                                viewPager.setCurrentItem(0);
                            }
                        }
                    }
                    // Incremented on every tick; it is only bounds-checked and used once a
                    // non-empty notice list exists.
                    index++;
                    if (mNoticeBeans != null && mNoticeBeans.size() > 0) {
                        if (index >= mNoticeBeans.size()) {
                            index = 0;
                        }
                        mNoticeBean = mNoticeBeans.get(index);
                        tvNotice.setText(mNoticeBean.getContent());
                    }
            }
        }
    };

    /**
     * The TimerTask runs on the Timer's own thread, so it only posts message 1 and leaves all view
     * changes to the handler.
     */
    private void auto() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 5000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_notice:

                break;

        }
    }
}
