/*
 * Drives the app under Robolectric through Device: each test logs in as the boss, opens the bill
 * list, taps, pulls and scrolls, then checks screens, intent extras, toasts and the bill statuses
 * StandInServer holds. The helpers read the list in two ways: rows counts the adapter's items,
 * while cell and getChildCount read only the rows laid out on screen. The tests rely on fixed
 * server data: pages of ten, two stations, and status 5 for a pending bill, 2 after a pass and 3
 * after a refusal.
 */
package com.zenraren.oilboss.ui.bill;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;
import com.zenraren.oilboss.standin.StandInServer;
import com.zenraren.oilboss.ui.audit.AuditSuccessActivity;
import com.zenraren.oilboss.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J23-J29: the bill list, its filters and drawer, the five detail screens, audits and the result page. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

    /** The boss's bill list at station 1 (14 pending bills; page 1 starts S1019, S1018, S1017, S1020, S1008). */
    private static Device bills() {
        // The home screen entry is found by its visible text, not by an id.
        return Users.boss().click("单据审核");
    }

    private static int rows(Device device) {
        // Counts the adapter's items, so rows loaded but scrolled off screen still count;
        // getChildCount would only see the laid-out rows.
        return ((RecyclerView) device.find("rl_bill")).getAdapter().getItemCount();
    }

    /** The text of a view in row n of a list. */
    private static String cell(Device device, String list, int row, int id) {
        // row is a child index of the list view, so only rows that are laid out can be read.
        return ((TextView) ((ViewGroup) device.find(list)).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static boolean shown(Device device, String name) {
        // Resolves the id by its name in the app package; isShown is false when the view or any of
        // its parents is not visible.
        return device.top().findViewById(device.top().getResources().getIdentifier(name, "id", "com.zenraren.oilboss")).isShown();
    }

    @Test
    public void listShowsPendingBillsLabelledByTypePageByPage() {
        Device device = bills();
        assertEquals("单据列表", device.text("tv_title"));
        // Page 1 holds 10 of the 14 pending bills.
        assertEquals(10, rows(device));
        String[] labels = {"入库单", "订货单", "补货单", "报废单", "退货单"};
        int[] backgrounds = {R.drawable.warehousing_bg, R.drawable.order_goods_bg, R.drawable.replenishment_bg,
                R.drawable.scrap_bg, R.drawable.return_goods_bg};
        // The first five rows are one bill of each type, in the order of the two arrays, so each
        // label and background is checked once.
        for (int i = 0; i < labels.length; i++) {
            View row = ((ViewGroup) device.find("rl_bill")).getChildAt(i);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.tv_bill_type)).getText().toString());
            // Comparing constant states matches two drawables loaded from the same resource, even
            // though they are separate objects.
            assertEquals(device.top().getResources().getDrawable(backgrounds[i]).getConstantState(),
                    row.findViewById(R.id.rl_bill_type).getBackground().getConstantState());
        }
        assertEquals("入库单", cell(device, "rl_bill", 0, R.id.tv_bill_name));
        assertEquals("2024-05-10 17:13:00", cell(device, "rl_bill", 0, R.id.tv_time));
        // Loading more appends page 2 (10 + 4 = 14); pulling reloads page 1 and replaces the rows,
        // bringing the count back to 10.
        device.more("refresh");
        assertEquals(14, rows(device));
        device.pull("refresh");
        assertEquals(10, rows(device));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedReloadLeavesNoOldRows() {
        Device device = bills();
        // The failed request for page 2 must not move the page on: the next load asks for page 2
        // again and gives exactly 14.
        StandInServer.get().down(true);
        device.more("refresh");
        StandInServer.get().down(false);
        device.more("refresh");
        assertEquals(14, rows(device));
        StandInServer.get().down(true);
        // A filter reload that fails while the server is down must empty the list, not leave the
        // old rows on screen.
        device.click("tv_goods").click("油品单据");
        assertEquals(0, ((RecyclerView) device.find("rl_bill")).getChildCount());
    }

    @Test
    public void filtersToggleCloseTheirPopupAndReloadPageOne() {
        // Each filter opens a popup, and choosing an option closes it and reloads page 1 with the
        // filter applied.
        Device device = bills().click("tv_goods");
        assertNotNull(device.popup());
        device.click("油品单据");
        assertNull(device.popup());
        // The filters add up: oil bills give 6, then replenishment bills among them give 2, and
        // then all states give 3.
        assertEquals(6, rows(device));
        device.click("tv_type").click("补货单");
        assertEquals(2, rows(device));
        device.click("tv_state").click("待审核"); // pre-checked: the tap unchecks it, so every state comes
        assertEquals(3, rows(device));
        assertEquals("2024-05-03 09:17:00", cell(device, "rl_bill", 1, R.id.tv_time));
        // The first back closes the open popup and leaves the list in place; only the second back
        // returns home.
        device.click("tv_goods").back();
        assertNull(device.popup());
        assertTrue(device.top() instanceof BillActivity);
        device.back();
        assertTrue(device.top() instanceof HomeActivity);
    }

    @Test
    public void drawerSwitchesTheStation() {
        // The drawer lists the boss's two stations; picking the second one reloads the list for
        // that station.
        Device device = bills().click("iv_set").wait(1);
        assertEquals("我的油站：2个", device.text("tv_oil_station_number"));
        device.item("rl_oil_station_list", 1).wait(1);
        assertEquals(3, rows(device));
        device.item("rl_bill", 0);
        // Opening a row of the second station passes that station's orgId, "2", along with the
        // sheet id.
        assertEquals("S2003", device.top().getIntent().getStringExtra("sheetId"));
        assertEquals("2", device.top().getIntent().getStringExtra("orgId"));
    }

    @Test
    public void rowOpensTheDetailScreenOfItsType() {
        Device device = bills();
        Class<?>[] screens = {WarehousingBillDetailActivity.class, OrderGoodsDetailActivity.class,
                ReplenishmentBillDetailActivity.class, ScrapBillDetailActivity.class, ReturnGoodsDetailActivity.class};
        String[] sheets = {"S1019", "S1018", "S1017", "S1020", "S1008"};
        // Type codes paired with the rows above: warehousing 3, order 2, replenishment 1, scrap 5,
        // return 4.
        int[] types = {3, 2, 1, 5, 4};
        for (int i = 0; i < screens.length; i++) {
            Activity detail = device.item("rl_bill", i).top();
            assertEquals(screens[i], detail.getClass());
            assertEquals(sheets[i], detail.getIntent().getStringExtra("sheetId"));
            assertEquals(types[i], detail.getIntent().getIntExtra("type", 0));
            assertEquals("1", detail.getIntent().getStringExtra("orgId"));
            device.back();
        }
        assertTrue(device.top() instanceof BillActivity);
        assertNull(device.toast()); // no audit, no result 10
    }

    @Test
    public void detailScreensShowTheirBill() {
        // Row 0 is S1019, a pending warehousing bill, so its action bar is shown.
        Device device = bills().item("rl_bill", 0);
        assertEquals("RK20240510019", device.text("tv_warehousing_no_value"));
        assertEquals("采购入库", device.text("tv_warehousing_type_value"));
        assertEquals("城南商贸", device.text("tv_distributor_value"));
        assertEquals("待审核", device.text("tv_state_value"));
        assertEquals("39", cell(device, "rl_plan_list", 0, R.id.tv_goods_unit));
        assertEquals("40", cell(device, "rl_plan_list", 0, R.id.tv_replenishment_number));
        assertTrue(shown(device, "ll_bottom"));

        device.back().item("rl_bill", 1);
        assertEquals("DH20240510018", device.text("tv_order_no_value"));
        assertEquals("一号加油站", device.text("tv_distributor_station_value"));
        assertEquals("2024-05-13 10:00:00", device.text("tv_arrive_time_value"));
        assertEquals("实际订货", device.text("tv_second_column"));
        // The order detail has no goods-type column, only the column names and quantities.
        assertFalse(shown(device, "tv_goods_type"));
        assertEquals("40", cell(device, "rl_plan_list", 0, R.id.tv_goods_unit));
        assertEquals("38", cell(device, "rl_plan_list", 0, R.id.tv_replenishment_number));

        device.back().item("rl_bill", 2);
        assertEquals("补货单", device.text("tv_bill_name"));
        assertEquals("油品补货", device.text("tv_replenishment_type_value"));
        assertEquals("2024-05-12 18:00:00", device.text("tv_end_time_value"));
        assertEquals("油罐余量", device.text("tv_first_column"));
        assertEquals("12000", cell(device, "rl_plan_list", 0, R.id.tv_goods_unit));

        device.back().item("rl_bill", 3);
        assertEquals("BF20240510020", device.text("tv_scrap_no_value"));
        assertEquals("商品过期", device.text("tv_scrap_type_value"));
        assertEquals("40", cell(device, "rl_plan_list", 0, R.id.tv_purchase_number));

        device.back().item("rl_bill", 4);
        assertEquals("TH20240509008", device.text("tv_return_goods_order_no_value"));
        assertEquals("采购退货", device.text("tv_return_goods_type_value"));
        // The return bill has two lines, and the first shows 30 bought and 28 returned.
        assertEquals(2, ((ViewGroup) device.find("rl_plan_list")).getChildCount());
        assertEquals("30", cell(device, "rl_plan_list", 0, R.id.tv_purchase_number));
        assertEquals("28", cell(device, "rl_plan_list", 0, R.id.tv_replenishment_number));
    }

    @Test
    public void detailColumnsFollowIsOilAndTheBarOnlyShowsWhenPending() {
        Device device = bills().click("tv_goods").click("油品单据").item("rl_bill", 3); // S1003, oil order
        // For an oil order the second column reads in litres and the unit column shows 升.
        assertEquals("订货升数", device.text("tv_second_column"));
        assertEquals("油品", device.text("tv_goods_type_value"));
        assertEquals("升", cell(device, "rl_plan_list", 0, R.id.tv_goods_unit));

        device.back().click("tv_goods").click("便利店单据").item("rl_bill", 6); // S1002, goods replenishment
        assertEquals("补货单位", device.text("tv_first_column"));
        assertEquals("瓶", cell(device, "rl_plan_list", 0, R.id.tv_goods_unit));

        // Tapping the pre-checked pending state unchecks it, so refused and approved bills appear;
        // both hide the action bar.
        device.back().click("tv_goods").click("便利店单据").click("tv_state").click("待审核");
        device.item("rl_bill", 5); // S1021, refused
        assertEquals("已拒绝", device.text("tv_state_value"));
        assertFalse(shown(device, "ll_bottom"));
        device.back().item("rl_bill", 7); // S1016, approved
        assertEquals("已审核", device.text("tv_state_value"));
        assertFalse(shown(device, "ll_bottom"));
    }

    @Test
    public void passIsStoredAndTheListReloadsPageOne() {
        // Page 2 is loaded before S1008 is opened, so the check after returning shows that only
        // page 1 is reloaded.
        Device device = bills().more("refresh").item("rl_bill", 4);
        device.click("btn_pass");
        assertEquals("您确定要审核该单据吗？", device.text("tv_title"));
        device.click("btn_ok");
        // A pass stores status 2; the cancel test shows S1008 at 5 while it is pending.
        assertEquals(2, StandInServer.get().billStatus("S1008"));
        assertEquals("审核成功", device.toast());
        device.back();
        assertTrue(device.top() instanceof BillActivity);
        assertEquals(10, rows(device));
        // With S1008 gone, the next bill moves up to row 4 and the list still holds 10 rows.
        assertEquals("2024-05-08 15:49:00", cell(device, "rl_bill", 4, R.id.tv_time)); // S1008 gone
    }

    @Test
    public void auditResultPageShowsAfterARefusal() {
        // A refusal on S1018 stores status 3 and leads to the result screen, whose back button
        // returns to the list.
        Device device = bills().item("rl_bill", 1).click("btn_refuse");
        assertEquals("您确定要拒绝该单据吗？", device.text("tv_title"));
        device.click("btn_ok");
        assertEquals(3, StandInServer.get().billStatus("S1018"));
        assertEquals("拒绝成功", device.toast());
        assertTrue(device.top() instanceof AuditSuccessActivity);
        assertEquals("审核结果", device.text("tv_title"));
        assertEquals("单据拒绝成功", device.text("tv_msg"));
        device.click("btn_back");
        assertTrue(device.top() instanceof BillActivity);
    }

    @Test
    public void cancelSendsNothingAndAFailedAuditReenablesTheButton() {
        // Cancel closes the dialog without sending anything, so S1008 stays at 5.
        Device device = bills().item("rl_bill", 4).click("btn_refuse").click("btn_cancel");
        assertNull(device.dialog());
        assertEquals(5, StandInServer.get().billStatus("S1008"));
        StandInServer.get().reset(); // the server forgets the session: the audit is refused
        device.click("btn_refuse").click("btn_ok");
        assertEquals("登录已失效，请重新登录", device.toast());
        assertTrue(device.top() instanceof ReturnGoodsDetailActivity);
        // After the refused request the detail screen stays open and its button is enabled again,
        // so the user can retry.
        assertTrue(device.find("btn_refuse").isEnabled());
        assertEquals(5, StandInServer.get().billStatus("S1008"));
    }
}
