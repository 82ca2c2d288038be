/*
 * Checks the convenience-store screens opened by the 便利店 tap: three tabs of goods, each with its
 * own stock quantity, a station drawer, and a search screen reached through iv_set. The search
 * screen keeps a history that can be tapped, deleted one entry at a time, or cleared. It accepts
 * typed text or a barcode returned from CaptureActivity, and results are expected with the
 * quantity of the tab the search was opened from.
 */
package com.zenraren.oilboss.ui.store;

import android.support.v7.widget.RecyclerView;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J53 store stock by tab and station, J54 goods search, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private static Device store() {
        return Users.boss().click("便利店");
    }

    private static int rows(Device device) {
        return ((RecyclerView) device.find("rl_goods_list")).getAdapter().getItemCount();
    }

    @Test
    public void tabsShowTheirOwnQuantityAndReloadForThePickedStation() {
        Device device = store();
        assertTrue(device.top() instanceof StoreActivity);
        assertEquals("农夫山泉550ml", device.text("tv_goods_name"));
        // The first goods row shows a different quantity on each tab: 288, 48 and 240 on tabs 0 to
        // 2.
        assertEquals("288", device.text("tv_stock_number"));
        assertEquals(8, rows(device));
        assertEquals("48", device.page("view_pager", 1).text("tv_stock_number"));
        assertEquals("240", device.page("view_pager", 2).text("tv_stock_number"));
        // Picking the station at index 1 reloads the shown tab (120, 4 rows) and tab 0 as well
        // (144).
        device.click("iv_menu").item("rl_oil_station_list", 1);
        assertEquals("120", device.text("tv_stock_number"));
        assertEquals(4, rows(device));
        assertEquals("144", device.page("view_pager", 0).text("tv_stock_number"));
    }

    @Test
    public void historyTapsSearchDeletesOneAndClearsAll() {
        Device device = store().click("iv_set");
        assertTrue(device.top() instanceof StoreGoodsSearchActivity);
        assertEquals("农夫山泉", device.text("tv_name"));
        assertEquals(4, rows(device));
        // Deleting the first history entry, going back and reopening search leaves 3 entries
        // headed by the next one.
        device.click("tv_delete").back().click("iv_set");
        assertEquals("可乐", device.text("tv_name"));
        assertEquals(3, rows(device));
        device.click("可乐");
        assertEquals("可口可乐330ml", device.text("tv_name"));
        assertEquals("90", device.text("tv_number"));
        // Clearing the field brings the history back in place of the results.
        device.type("et_name", "");
        assertEquals("可乐", device.text("tv_name"));
        device.click("tv_clean").back().click("iv_set");
        // After a clear no history row remains, so the screen dump holds no tv_name at all.
        assertFalse(device.screen().contains("tv_name"));
    }

    @Test
    public void typedAndScannedSearchesShowTheTabsQuantityOrSayWhyNot() {
        // Sending an empty field toasts instead of searching, and an unknown name gives a
        // different toast.
        Device device = store().click("iv_set").send("et_name");
        assertEquals("搜索结果不能为空", device.toast());
        device.type("et_name", "不存在").send("et_name");
        assertEquals("未找到结果", device.toast());
        device.type("et_name", "红牛").send("et_name");
        assertEquals("红牛维生素饮料", device.text("tv_name"));
        assertEquals("36", device.text("tv_number"));
        // The scan starts from tab 1's search, so the scanned goods are expected with tab 1's
        // quantity, 360.
        device.back().page("view_pager", 1).click("iv_set").click("iv_scan");
        assertTrue(device.top() instanceof CaptureActivity);
        device.scan("6921168509256");
        assertTrue(device.top() instanceof StoreGoodsSearchActivity);
        assertEquals("农夫山泉550ml", device.text("tv_name"));
        assertEquals("360", device.text("tv_number"));
    }
}
