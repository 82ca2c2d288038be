/*
 * Robolectric tests that drive the home screen through a Device: they click views by id name or
 * label and read back texts, toasts, text colours, drawables and shared preferences. Seven of the
 * eight tests start from a logged-in user via Users.boss() or Users.station(). The other test
 * boots without a user. Within one test, the chosen station lives in preferences (orgId, orgName),
 * so every later step sees the last pick. Native graphics mode lets the pie views be drawn into
 * bitmaps so their pixel colours can be read. The helpers shows, texts and icon turn view lookups
 * into values the assertions can compare.
 */
package com.zenraren.oilboss.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.standin.Device;
import com.zenraren.oilboss.standin.StandInServer;
import com.zenraren.oilboss.ui.bill.BillActivity;
import com.zenraren.oilboss.ui.oildischarge.OilDischargeActivity;
import com.zenraren.oilboss.ui.oiltank.OilTankMonitorActivity;
import com.zenraren.oilboss.ui.order.AbnormalOrderActivity;
import com.zenraren.oilboss.ui.pricechangeplan.PriceChangePlanActivity;
import com.zenraren.oilboss.ui.salesactivity.SalesPromotionActivity;
import com.zenraren.oilboss.ui.shift.ShiftActivity;
import com.zenraren.oilboss.ui.store.StoreActivity;
import com.zenraren.oilboss.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J2-J10: the home shell, its drawer, the dashboard and its banner, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Legend names expected on each of the three banner pages, in page order. They are compared as
     * a set to the attached fragments, and indexed by banner position once the timer has turned
     * the page.
     */
    private static final List<List<String>> PAGES = Arrays.asList(Arrays.asList("油品销售", "便利店销售"),
            Arrays.asList("现金", "微信", "支付宝", "加油卡"), Arrays.asList("一号加油站"));

    /**
     * Device.find signals a missing view by throwing AssertionError. That error becomes false
     * here, so a test can assert that a view is absent; any other exception still propagates.
     */
    private static boolean shows(Device d, String name) {
        try {
            d.find(name);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Index 1 of getCompoundDrawables is the top drawable. Drawables loaded from the same resource
     * share one ConstantState, so an identity check tells which mipmap the tab shows without
     * comparing pixels.
     */
    private static boolean icon(TextView tab, int mipmap) {
        return tab.getCompoundDrawables()[1].getConstantState() == tab.getResources().getDrawable(mipmap).getConstantState();
    }

    private static String pref(String key) {
        return SharedPreferenceUtil.getString(OilBossApp.getAppLication(), key);
    }

    private static DrawerLayout drawer(Device d) {
        return d.top().findViewById(R.id.drawer);
    }

    /** Texts of the views with this id under root, in order. */
    private static List<String> texts(View root, int id, List<String> out) {
        // A matching view is cast to TextView and not searched further. The walk is depth-first in
        // child order, so texts come out in layout order; two station rows, for example, give
        // [first row name, second row name].
        if (root.getId() == id) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
        return out;
    }

    @Test
    public void tabsSwapFragmentsColoursAndIcons() {
        // The selected tab must turn green with its _select icon, and the others the nine colour
        // with _normal icons, while the hosted fragment changes with it.
        Device d = Users.boss();
        TextView home = (TextView) d.find("tv_home");
        TextView report = (TextView) d.find("tv_report");
        TextView user = (TextView) d.find("tv_user");
        int green = home.getResources().getColor(R.color.green);
        int nine = home.getResources().getColor(R.color.nine);
        d.click("tv_report");
        assertEquals("一号加油站", d.text("tv_title"));
        assertFalse(shows(d, "tv_notice"));
        assertEquals(green, report.getCurrentTextColor());
        assertEquals(nine, home.getCurrentTextColor());
        assertTrue(icon(report, R.mipmap.report_select) && icon(home, R.mipmap.home_normal) && icon(user, R.mipmap.user_normal));
        d.click("tv_user");
        assertTrue(shows(d, "rl_exit"));
        assertFalse(shows(d, "tv_title"));
        assertEquals(green, user.getCurrentTextColor());
        assertEquals(nine, report.getCurrentTextColor());
        assertTrue(icon(user, R.mipmap.user_select) && icon(report, R.mipmap.report_normal));
        d.click("tv_home");
        assertTrue(shows(d, "tv_notice"));
        assertFalse(shows(d, "rl_exit"));
        assertEquals(green, home.getCurrentTextColor());
        assertEquals(nine, user.getCurrentTextColor());
        assertTrue(icon(home, R.mipmap.home_select) && icon(user, R.mipmap.user_normal));

        // After d.turn() the fragment container must hold exactly one child, not a restored
        // fragment plus a new one.
        d.turn();
        assertEquals(1, ((ViewGroup) d.find("fragment")).getChildCount());
    }

    @Test
    public void drawerListsTheUsersStationsAndIsLockedForAStation() {
        // The drawer opens from the report tab's iv_set. For this user it lists two stations and
        // stores their count and list in preferences.
        Device d = Users.boss().click("tv_report").click("iv_set");
        assertEquals("王总", d.text("tv_user_name"));
        assertEquals("我的油站：2个", d.text("tv_oil_station_number"));
        assertEquals(Arrays.asList("一号加油站", "二号加油站"), texts(d.find("rl_oil_station_list"), R.id.tv_oil_station_name, new ArrayList<>()));
        assertEquals("2", pref("oilStationNum"));
        assertTrue(pref("oilStation").contains("二号加油站"));
        // The drawer stays swipeable for this user. For the station user it is locked closed, yet
        // iv_set still opens it and shows just that user's station.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer(d).getDrawerLockMode(GravityCompat.START));

        d = Users.station();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer(d).getDrawerLockMode(GravityCompat.START));
        d.click("tv_report").click("iv_set");
        assertEquals("我的油站：1个", d.text("tv_oil_station_number"));
        assertEquals(Arrays.asList("二号加油站"), texts(d.find("rl_oil_station_list"), R.id.tv_oil_station_name, new ArrayList<>()));
    }

    @Test
    public void pickingAStationRescopesHomeAndReports() {
        Device d = Users.boss().click("tv_report");
        assertEquals("今年：￥26449280.00", d.text("tv_today_money"));
        // Picking row 1 must close the drawer and store the station's id and name. It must also
        // reload the yearly total (26449280.00 becomes 15869568.00) and, on the home tab, the
        // turnover.
        d.click("iv_set").item("rl_oil_station_list", 1);
        assertFalse(shows(d, "rl_oil_station_list"));
        assertEquals("2", pref("orgId"));
        assertEquals("二号加油站", pref("orgName"));
        assertEquals("今年：￥15869568.00", d.text("tv_today_money"));
        d.click("tv_home");
        assertEquals("49592.40", d.text("tv_turnover"));

        // Only the picked row is checked, also after a second pick.
        d.click("tv_report").click("iv_set").item("rl_oil_station_list", 0).click("iv_set");
        List<String> names = texts(d.find("rl_oil_station_list"), R.id.tv_oil_station_name, new ArrayList<>());
        RecyclerView list = (RecyclerView) d.find("rl_oil_station_list");
        int green = list.getResources().getColor(R.color.green);
        assertEquals(Arrays.asList("一号加油站", "二号加油站"), names);
        // Both rows are laid out from the top, so child 0 is the first station. Only the row
        // picked last is green, and orgId follows it back to "1".
        assertEquals(green, ((TextView) list.getChildAt(0).findViewById(R.id.tv_oil_station_name)).getCurrentTextColor());
        assertNotEquals(green, ((TextView) list.getChildAt(1).findViewById(R.id.tv_oil_station_name)).getCurrentTextColor());
        assertEquals("1", pref("orgId"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        // The first back press only shows a toast. The 3 s wait passes the 2 s window, so the next
        // press prompts again instead of leaving. A third press straight after finishes the
        // activity, leaving no top activity.
        Device d = Users.boss().back();
        assertEquals("再次点击退出程序", d.toast());
        assertTrue(d.top() instanceof HomeActivity);
        d.wait(3);
        d.back();
        assertTrue("a press after 2 s prompts again", d.top() instanceof HomeActivity);
        d.back();
        assertNull(d.top());
    }

    @Test
    public void profileResultsRenewNameAndAvatarAndThankForAComplaint() {
        Device d = Users.boss();
        // The lookup is scoped to the drawer layout so it reads the drawer's avatar, not another
        // view with the same id. It starts with no drawable.
        ImageView avatar = ((View) d.top().findViewById(R.id.main_left_drawer_layout)).findViewById(R.id.iv_user_icon);
        assertNull(avatar.getDrawable());
        // Saving a new name returns to HomeActivity. The name must then be renewed in the user tab
        // and, checked next, in the drawer.
        d.click("tv_user").click("tv_user_name").type("et_name", "王老板").click("btn_save");
        assertTrue(d.top() instanceof HomeActivity);
        assertEquals("王老板", d.text("tv_user_name"));
        assertEquals("修改成功", d.toast());
        d.click("tv_report").click("iv_set");
        assertEquals("王老板", d.text("tv_user_name"));
        d.click("iv_set").click("tv_user").click("rl_complaint").type("et_content", "油枪太少").click("btn_submission");
        assertTrue(d.top() instanceof HomeActivity);
        assertEquals("提交成功", d.toast());
        // The server side records the submitted complaint text.
        assertEquals("油枪太少", StandInServer.get().lastSuggestion());
        // Picking from the gallery uploads the avatar. The stored img preference must point under
        // the server's /avatar/ path.
        d.click("iv_user_icon").click("iv_set").click("tv_gallery");
        assertTrue(d.top() instanceof HomeActivity);
        assertEquals("上传成功", d.toast());
        assertTrue(pref("img").startsWith(StandInServer.get().url() + "/avatar/"));
        // Poll for up to five one-second waits, stopping as soon as the avatar is set. The image
        // arrives after the upload, not synchronously.
        for (int s = 0; s < 5 && avatar.getDrawable() == null; s++) {
            d.wait(1);
        }
        assertNotNull("the drawer shows the new avatar", avatar.getDrawable());
    }

    @Test
    public void turnoverBannerShowsOnePiePerSectionAndTurns() {
        Device d = Users.boss();
        ViewPager banner = (ViewPager) d.find("vp_banner_list");
        assertEquals(3, banner.getAdapter().getCount());
        // Standing on item 1 with ViewPager's default offscreen limit of one keeps pages 0, 1 and
        // 2 attached. All three TurnoverFragments are then in the fragment manager.
        d.page("vp_banner_list", 1);
        Set<List<String>> pages = new HashSet<>();
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof TurnoverFragment) {
                View page = f.getView();
                List<String> names = texts(page, R.id.tv_name, new ArrayList<>());
                pages.add(names);
                assertEquals("82654.00", ((TextView) page.findViewById(R.id.tv_turnover)).getText().toString());
                View pie = page.findViewById(R.id.pieview);
                // The pie is drawn into a bitmap and its distinct pixel colours collected. Each
                // legend row's swatch colour must then appear among them.
                Bitmap drawn = Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888);
                pie.draw(new Canvas(drawn));
                int[] pixels = new int[pie.getWidth() * pie.getHeight()];
                drawn.getPixels(pixels, 0, pie.getWidth(), 0, 0, pie.getWidth(), pie.getHeight());
                Set<Integer> colours = new HashSet<>();
                for (int pixel : pixels) {
                    colours.add(pixel);
                }
                RecyclerView legend = page.findViewById(R.id.rl_list);
                for (int i = 0; i < legend.getChildCount(); i++) {
                    int colour = ((ColorDrawable) legend.getChildAt(i).findViewById(R.id.view).getBackground()).getColor();
                    assertTrue(names.get(i) + " is drawn in its colour", colours.contains(colour));
                    // On the page whose first section is the one named here, the first legend row
                    // has one fixed colour and every other row another.
                    if (names.get(0).equals("油品销售")) {
                        assertEquals(i == 0 ? 0xFF55AFF9 : 0xFFFFD800, colour);
                    }
                }
            }
        }
        // Set equality means every expected page was found and no other.
        assertEquals(new HashSet<>(PAGES), pages);

        // The timer turns the page (wrapping), the dot and the notice follow.
        int page = banner.getCurrentItem();
        List<String> notices = Arrays.asList("5月20日起92#汽油调价，请各站做好准备", "本周六进行消防安全检查", "新版收银系统将于6月上线");
        int notice = notices.indexOf(d.text("tv_notice"));
        assertTrue(notice >= 0);
        for (int s = 0; s < 7 && banner.getCurrentItem() == page; s++) {
            d.wait(1);
        }
        // Pages wrap, e.g. from page 2 the timer goes to 0.
        page = (page + 1) % 3;
        assertEquals(page, banner.getCurrentItem());
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                assertEquals(PAGES.get(page), texts(banner.getChildAt(i), R.id.tv_name, new ArrayList<>()));
            }
        }
        ViewGroup dots = (ViewGroup) d.find("ll_dot");
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            // The current dot is 19 wide and the other two are 9.
            assertEquals(i == page ? 19 : 9, dots.getChildAt(i).getLayoutParams().width);
        }
        // The notice advances in step with the page, wrapping from the third back to the first.
        assertEquals(notices.get((notice + 1) % 3), d.text("tv_notice"));
    }

    @Test
    public void gridOpensEachModuleWithTheUsersExtras() {
        // The grid's row order: row i must open modules[i]. The extras defaults oppose the
        // expected values, so a missing extra fails the check.
        List<Class<? extends Activity>> modules = Arrays.asList(BillActivity.class, OilTankMonitorActivity.class,
                PriceChangePlanActivity.class, ShiftActivity.class, OilDischargeActivity.class, StoreActivity.class,
                SalesPromotionActivity.class, AbnormalOrderActivity.class);
        Device d = Users.boss();
        for (int i = 0; i < modules.size(); i++) {
            d.item("rl_home_list", i);
            assertEquals(modules.get(i), d.top().getClass());
            Intent intent = d.top().getIntent();
            assertFalse(intent.getBooleanExtra("isStation", true));
            assertEquals("1", intent.getStringExtra("stationId"));
            assertEquals("王总", intent.getStringExtra("userName"));
            d.back();
        }
        // For the station user the first module gets isStation true and that user's station id
        // "2".
        d = Users.station().item("rl_home_list", 0);
        assertTrue(d.top().getIntent().getBooleanExtra("isStation", false));
        assertEquals("2", d.top().getIntent().getStringExtra("stationId"));
    }

    @Test
    public void withoutAStoredUserNothingIsAskedNorOpened() {
        // HomeActivity is started without logging in. With no stored user it shows no station
        // name, no banner adapter and the placeholder notice, and a grid tap only toasts.
        Device d = Device.boot();
        d.top().startActivity(new Intent(d.top(), HomeActivity.class));
        d.settle();
        assertTrue(d.top() instanceof HomeActivity);
        assertEquals("", d.text("tv_oil_station_name"));
        assertNull(((ViewPager) d.find("vp_banner_list")).getAdapter());
        assertEquals("暂无通知", d.text("tv_notice"));
        d.item("rl_home_list", 0);
        assertEquals("请先确认用户信息", d.toast());
        assertTrue(d.top() instanceof HomeActivity);
    }

    @Test
    public void tappingATurnoverPageOpensTodaysReport() {
        // Tapping the turnover card switches to the report tab, green, with its period pager on
        // item 3, whose total reads as today's.
        Device d = Users.boss().click("card_view");
        ViewPager periods = (ViewPager) d.find("view_pager");
        assertEquals(3, periods.getCurrentItem());
        assertTrue(d.text("tv_today_money").startsWith("今日：￥"));
        assertEquals(((TextView) d.find("tv_report")).getResources().getColor(R.color.green), ((TextView) d.find("tv_report")).getCurrentTextColor());
    }
}
