/*
 * Walks the price-change plan screens for the boss user: two tabs in a view pager, a plan detail
 * screen, and pass or refuse decisions that StandInServer records. plans() opens the list with the
 * 变价计划 tap, rows() counts adapter items of rl_plan_list, and bar() reads the visibility of the
 * detail screen's ll_bottom bar. The tests check paging with more and pull on the refresh view,
 * reloads after a station is picked in the drawer, which plans show the decision bar, and that a
 * decision closes the detail and returns to the list.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;
import com.zenraren.oilboss.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J46-J49: the price-change plans of the chain user's stations, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class PriceChangePlanTest {

    private static Device plans() {
        return Users.boss().click("变价计划");
    }

    private static int rows(Device device) {
        return ((RecyclerView) device.find("rl_plan_list")).getAdapter().getItemCount();
    }

    /**
     * Returns a View visibility constant for comparison with View.VISIBLE or View.GONE; it looks
     * up ll_bottom on the top activity, so call it only while a detail screen is on top.
     */
    private static int bar(Device device) {
        return device.top().findViewById(R.id.ll_bottom).getVisibility();
    }

    @Test
    public void tabsListNewAndHistoryPlansPageByPage() {
        Device device = plans();
        assertTrue(device.top() instanceof PriceChangePlanActivity);
        assertEquals("BJ202405203001", device.text("tv_plan_no"));
        // Expected counts: 10 rows on the first load, 12 after more on the refresh view, and 10
        // again after a pull, so a pull must bring the list back to its first page instead of
        // appending.
        assertEquals(10, rows(device));
        assertEquals(12, rows(device.more("refresh")));
        assertEquals(10, rows(device.pull("refresh")));
        // Page 1 is the second tab, with its own first plan and its own paging: 10 rows, then 11
        // after one more load.
        device.page("view_pager", 1);
        assertEquals("BJ202405123101", device.text("tv_plan_no"));
        assertEquals(10, rows(device));
        assertEquals(11, rows(device.more("refresh")));
    }

    @Test
    public void drawerPickReloadsBothTabsForTheStationEachWithItsStatus() {
        // Picking the station at index 1 must reload both tabs: 5 rows on the first tab and 4 on
        // the second, each holding a plan of that station.
        Device device = plans().click("iv_menu").item("rl_oil_station_list", 1);
        assertEquals(5, rows(device));
        assertTrue(device.screen().contains("tv_plan_no: BJ202405183201"));
        device.page("view_pager", 1);
        assertEquals(4, rows(device));
        assertTrue(device.screen().contains("tv_plan_no: BJ202405093202"));
    }

    @Test
    public void planOpensItsDetailWithTheBarOnlyWhilePending() {
        Device device = plans().item("rl_plan_list", 0);
        assertTrue(device.top() instanceof PriceChangePlanDetailActivity);
        assertEquals("BJ202405203001", device.text("tv_plan_order_value"));
        assertEquals("油品变价", device.text("tv_replenishment_type_value"));
        // Every station in the range is followed by a newline, the last one included.
        assertEquals("一号加油站\n二号加油站\n", device.text("tv_change_price_range_value"));
        assertEquals("2024-05-21 00:00:00", device.text("tv_take_time_value"));
        assertEquals("92#汽油", device.text("tv_oil_name"));
        assertEquals("7.55", device.text("tv_new_price"));
        assertEquals(View.VISIBLE, bar(device));
        // A plan opened from page 1 must have its bar GONE, while the first-tab plan above showed
        // it.
        device.back().page("view_pager", 1).item("rl_plan_list", 1);
        assertEquals("BJ202405113102", device.text("tv_plan_no"));
        assertEquals("商品变价", device.text("tv_replenishment_type_value"));
        assertEquals(View.GONE, bar(device));
    }

    @Test
    public void passAndRefuseStoreTheDecisionAndClose() {
        Device device = plans().item("rl_plan_list", 0).click("btn_pass");
        assertEquals("通过成功", device.toast());
        assertTrue(device.top() instanceof PriceChangePlanActivity);
        // planStatus reads the stored status by plan id: 2 after a pass, 3 after a refuse.
        assertEquals(2, StandInServer.get().planStatus(3001));
        device.item("rl_plan_list", 1).click("btn_refuse");
        assertEquals("拒绝成功", device.toast());
        assertTrue(device.top() instanceof PriceChangePlanActivity);
        assertEquals(3, StandInServer.get().planStatus(3002));
        // Row 0 of the reloaded list must now show no bar, so it is no longer a plan awaiting a
        // decision.
        device.item("rl_plan_list", 0);
        assertEquals(View.GONE, bar(device));
    }
}
