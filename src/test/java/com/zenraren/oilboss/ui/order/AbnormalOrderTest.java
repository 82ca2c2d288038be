/*
 * Drives the abnormal-order screens from the boss user's home screen and checks what they show for
 * the data StandInServer serves. Each test starts fresh from orders(), which taps the 异常订单 entry,
 * then reads views by id name through Device or counts list rows with rows(). The list tests cover
 * the first load and reloads after a business-day and shift filter or a station picked from the
 * menu drawer. The last test opens two orders' details and checks which of them show the fuel
 * rows.
 */
package com.zenraren.oilboss.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J42-J45 abnormal orders, through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AbnormalOrderTest {

    /**
     * Returns the Device from Users.boss() after the 异常订单 tap, so each test can chain more actions
     * on it.
     */
    private static Device orders() {
        return Users.boss().click("异常订单");
    }

    /**
     * Counts items through the adapter of rl_order_list rather than the row views on screen, so
     * rows scrolled out of sight still count.
     */
    private static int rows(Device device) {
        return ((RecyclerView) device.find("rl_order_list")).getAdapter().getItemCount();
    }

    @Test
    public void listsTheStationsAbnormalOrders() {
        Device device = orders();
        assertTrue(device.top() instanceof AbnormalOrderActivity);
        assertEquals("异常订单", device.text("tv_title"));
        // Six orders on the first load; the filter and station tests below each expect 2, so a
        // count that stays at 6 means the reload did not happen.
        assertEquals(6, rows(device));
        assertEquals("支付未到账", device.text("tv_order_type"));
        assertEquals("订单编号：OD10010101", device.text("tv_order_no"));
        assertEquals("异常发生时间：2024-05-01 08:41:00", device.text("tv_order_time"));
        assertEquals("操作员：赵一", device.text("tv_order_opera"));
    }

    @Test
    public void dayAndShiftFilterReloads() {
        // Opens the settings, picks a business day, opens the shift chooser, takes the entry at
        // index 1 and confirms; only then does the list reload.
        Device device = orders().click("iv_set").click("tv_chose_buss_day").date("2024-05-02")
                .click("rl_choice").item("rl_shift_list", 1).click("btn_confirm");
        assertEquals(2, rows(device));
        assertEquals("订单编号：OD10030201", device.text("tv_order_no"));
    }

    @Test
    public void menuOpensTheDrawerAndAStationReloads() {
        Device device = orders().click("iv_menu").click("二号加油站");
        assertEquals(2, rows(device));
        assertEquals("订单编号：OD20010101", device.text("tv_order_no"));
    }

    @Test
    public void orderOpensItsDetailWithFuelRowsOnlyForFlowType2() {
        // Index 0 opens the first listed order; its detail shows the fuel fields (oil, gun,
        // volume, price, money) together with the payment fields.
        Device device = orders().item("rl_order_list", 0);
        assertTrue(device.top() instanceof AbnormalOrderDetailActivity);
        assertEquals("异常订单详情", device.text("tv_title"));
        assertEquals("支付未到账", device.text("tv_abnormal_type_value"));
        assertEquals("2024-05-01 08:41:00", device.text("tv_happen_time_value"));
        assertEquals("赵一", device.text("tv_opera_value"));
        assertEquals("微信", device.text("tv_pay_type_value"));
        assertEquals("300.00", device.text("tv_real_money_value"));
        assertEquals("顾客已付款，收银系统未收到", device.text("tv_abnormal_des_value"));
        assertEquals("2024-05-01", device.text("tv_buss_day_value"));
        assertEquals("1", device.text("tv_shift_no_value"));
        assertEquals("OD10010101", device.text("tv_order_no"));
        assertEquals("92#汽油", device.text("tv_oil_value"));
        assertEquals("3", device.text("tv_gun_no_value"));
        assertEquals("39.474", device.text("tv_volume_value"));
        assertEquals("7.60", device.text("tv_price_value"));
        assertEquals("300.00", device.text("tv_money_value"));
        assertEquals("TX00000001", device.text("tv_transaction_no_value"));

        // back() returns to the list, and the order at index 1 opens in a new detail screen whose
        // type and amount differ from the first.
        device.back().item("rl_order_list", 1);
        assertEquals("重复支付", device.text("tv_abnormal_type_value"));
        assertEquals("50.00", device.text("tv_real_money_value"));
        // R is written fully qualified because this file does not import it; the test name ties
        // the fuel fields to flow type 2, and these three must be GONE for this order.
        for (int id : new int[]{com.zenraren.oilboss.R.id.tv_oil, com.zenraren.oilboss.R.id.tv_volume_value,
                com.zenraren.oilboss.R.id.tv_money}) {
            assertEquals(View.GONE, device.top().findViewById(id).getVisibility());
        }
    }
}
