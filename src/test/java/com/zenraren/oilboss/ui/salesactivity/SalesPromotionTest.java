/*
 * Covers the promotion screens opened by the 促销活动 tap: a view pager of three status tabs, each
 * listing its promotions in rl_sale_list, a station drawer, and a detail screen. rows() is read
 * after each page change, so every count is expected for the tab then shown. The tests check each
 * tab's first promotion and count, the reloads after a drawer pick, and the fields and goods of
 * the first promotion's detail.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.support.v7.widget.RecyclerView;

import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J50-J52: promotions by status, by station, and one promotion's details, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SalesPromotionTest {

    private static Device promotions() {
        return Users.boss().click("促销活动");
    }

    private static int rows(Device device) {
        return ((RecyclerView) device.find("rl_sale_list")).getAdapter().getItemCount();
    }

    @Test
    public void threeTabsListThePromotionsOfTheirStatus() {
        Device device = promotions();
        assertTrue(device.top() instanceof SalesPromotionActivity);
        assertEquals(2, rows(device));
        assertEquals("五一加油满减", device.text("tv_name"));
        assertEquals("满减", device.text("tv_promotion_name"));
        assertEquals("2024-05-31 23:59:59", device.text("tv_end_time_value"));
        // page() returns the Device, so the name is read on the newly shown tab; tabs 1 and 2 hold
        // 1 row each against 2 on tab 0.
        assertEquals("端午特惠", device.page("view_pager", 1).text("tv_name"));
        assertEquals(1, rows(device));
        assertEquals("春节加油送礼", device.page("view_pager", 2).text("tv_name"));
        assertEquals(1, rows(device));
    }

    @Test
    public void drawerPickReloadsEachTabForTheStation() {
        // The station is picked while tab 2 is shown; tab 0 must then show that station's rows as
        // well, so the pick reloads tabs that are not on screen.
        Device device = promotions().page("view_pager", 2).click("iv_menu").item("rl_oil_station_list", 1);
        assertEquals("开业酬宾", device.text("tv_name"));
        device.page("view_pager", 0);
        assertEquals(2, rows(device));
        assertTrue(device.screen().contains("tv_name: 柴油会员日"));

        // The second run opens tab 2 only after the pick, so a tab that appears later must also
        // load for the picked station.
        device = promotions().click("iv_menu").item("rl_oil_station_list", 1).page("view_pager", 2); // made after the pick
        assertEquals("开业酬宾", device.text("tv_name"));
    }

    @Test
    public void promotionOpensItsDetailsAndGoods() {
        Device device = promotions().item("rl_sale_list", 0);
        assertTrue(device.top() instanceof SalesPromotionDetailActivity);
        assertEquals("五一加油满减", device.text("tv_activity_name"));
        assertEquals("P401", device.text("tv_plan_order_value"));
        assertEquals("一号加油站\n二号加油站", device.text("tv_change_price_range_value"));
        assertEquals("2024-05-01 00:00:00", device.text("tv_take_time_value"));
        assertEquals("王总", device.text("tv_create_by_value"));
        assertEquals("92#汽油", device.text("tv_oil_name"));
        assertEquals("7.40", device.text("tv_old_price"));
        // For this promotion the new-price column holds a percentage, not a price.
        assertEquals("97%", device.text("tv_new_price"));
        assertEquals(2, ((RecyclerView) device.find("rl_plan_list")).getAdapter().getItemCount());
    }
}
