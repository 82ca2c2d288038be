/*
 * Exercises the shift snapshot screens opened from the 班结快照 entry: the shift list, filtering by
 * business day and shift number, reloading for a station picked from the menu drawer, and one
 * snapshot's statistics. rows() counts the adapter items of the RecyclerView named by its
 * argument. The detail test also switches between fuel and goods sales and checks the first row
 * after each switch.
 */
package com.zenraren.oilboss.ui.shift;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J38-J41 shift snapshots, through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShiftTest {

    private static Device shifts() {
        return Users.boss().click("班结快照");
    }

    private static int rows(Device device, String list) {
        return ((RecyclerView) device.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void firstLoadListsTheShiftsOfAllTheUsersStations() {
        Device device = shifts();
        assertTrue(device.top() instanceof ShiftActivity);
        assertEquals("班结快照", device.text("tv_title"));
        // Eight shifts on the first load span all the boss user's stations, against 2 after the
        // second station is picked below.
        assertEquals(8, rows(device, "rl_shift_list"));
        assertEquals("2024-05-02", device.text("tv_buss_data"));
        assertEquals("3", device.text("tv_shift_no"));
        assertEquals("孙三", device.text("tv_open_user_value"));
        assertEquals("赵一", device.text("tv_close_user_value"));
        assertEquals("19177.60", device.text("tv_oil_sale_value"));
        assertEquals("612.20", device.text("tv_store_sale_value"));
    }

    @Test
    public void dayAndShiftFilterReloads() {
        // Picks a business day, opens the shift chooser and takes its entry at index 2; after
        // confirming, the list must hold a single shift with that day and shift number 2.
        Device device = shifts().click("iv_set").click("tv_chose_buss_day").date("2024-05-01")
                .click("rl_choice").item("rl_shift_list", 2).click("btn_confirm");
        assertEquals(1, rows(device, "rl_shift_list"));
        assertEquals("2024-05-01", device.text("tv_buss_data"));
        assertEquals("2", device.text("tv_shift_no"));
        assertEquals("钱二", device.text("tv_open_user_value"));
    }

    @Test
    public void menuOpensTheDrawerAndAStationReloads() {
        Device device = shifts().click("iv_menu").click("二号加油站");
        assertEquals(2, rows(device, "rl_shift_list"));
        assertEquals("吴六", device.text("tv_open_user_value"));
    }

    @Test
    public void snapshotOpensItsStatisticsAndTogglesFuelAndGoods() {
        Device device = shifts().item("rl_shift_list", 0);
        assertTrue(device.top() instanceof ShiftDetailActivity);
        assertEquals("班结统计表", device.text("tv_title"));
        assertEquals("2024-05-02", device.text("tv_buss_day_value"));
        assertEquals("3", device.text("tv_shift_no_value"));
        // The shift time holds the start and end on two lines, and the end may fall on the next
        // day.
        assertEquals("2024-05-02 22:00:00\n2024-05-03 05:59:59", device.text("tv_shift_time_value"));
        assertEquals("孙三", device.text("tv_open_people_value"));
        assertEquals("赵一", device.text("tv_close_people_value"));
        // The payment rows sit in a ListView, so they are counted through getCount rather than
        // RecyclerView's getItemCount.
        assertEquals(3, ((ListView) device.find("rl_pay_list")).getAdapter().getCount());
        assertEquals("现金", device.text("tv_pay_way"));
        assertEquals("3957.96", device.text("tv_amount"));
        assertEquals("92#汽油", device.text("tv_oil_name"));
        // The goods tab reuses tv_oil_name for goods names, and tapping tv_oil_sale must bring the
        // fuel rows back.
        device.click("tv_store_sale");
        assertEquals("饮料", device.text("tv_oil_name"));
        device.click("tv_oil_sale");
        assertEquals("92#汽油", device.text("tv_oil_name"));
    }
}
