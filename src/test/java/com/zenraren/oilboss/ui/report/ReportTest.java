/*
 * Checks the report tab reached through tv_report: the period pages of a view pager and their
 * titles, the station drawer, the comparison bars, and the pie and trend views with their toggle.
 * Native graphics mode makes views render real pixels, which the pie test needs when it reads a
 * pixel from a drawn bitmap. The helpers resolve colour resources, read a TextView's current
 * colour, test whether the left drawer is open, and sum up a LineChart as label-and-count strings.
 * Both the boss user, who has two stations, and the station user are exercised.
 */
package com.zenraren.oilboss.ui.report;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.standin.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J11-J15, the report tab, through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest {

    /**
     * Resolves a colour resource through the top activity into the ARGB int that
     * getCurrentTextColor returns, so the two can be compared directly.
     */
    private static int color(Device device, int id) {
        return device.top().getResources().getColor(id);
    }

    private static int textColor(Device device, String name) {
        return ((TextView) device.find(name)).getCurrentTextColor();
    }

    /**
     * Counts the drawer as open only when DrawerLayout reports main_left_drawer_layout itself as
     * open.
     */
    private static boolean drawerOpen(Device device) {
        DrawerLayout drawer = device.top().findViewById(R.id.drawer);
        return drawer.isDrawerOpen(device.top().findViewById(R.id.main_left_drawer_layout));
    }

    /**
     * Gives one "label:count" string per data set in data-set order, so one assertion checks the
     * series names, their order and their point counts; a 92#汽油 set with 12 entries gives
     * "92#汽油:12".
     */
    private static List<String> labels(LineChart chart) {
        List<String> labels = new ArrayList<>();
        for (ILineDataSet set : chart.getLineData().getDataSets()) {
            labels.add(set.getLabel() + ":" + set.getEntryCount());
        }
        return labels;
    }

    @Test
    public void periodTitlesAndPagesFollowEachOtherAndTheMenuTogglesTheDrawer() {
        Device device = Users.boss().click("tv_report");
        ViewPager pager = (ViewPager) device.find("view_pager");
        assertEquals("一号加油站", device.text("tv_title"));
        // The selected period title is black and the others take the nine colour; 年度 starts as the
        // selected one.
        assertEquals(color(device, R.color.black), textColor(device, "年度"));

        // Tapping the 今日 title moves the pager to page 3, and the amount label follows with its 今日
        // prefix.
        device.click("今日");
        assertEquals(3, pager.getCurrentItem());
        assertTrue(device.text("tv_today_money").startsWith("今日："));
        assertEquals(color(device, R.color.black), textColor(device, "今日"));
        assertEquals(color(device, R.color.nine), textColor(device, "年度"));

        // Turning the pager by hand works the other way: at page 1 the label reads 本季 and the 季度
        // title takes the selected colour.
        device.page("view_pager", 1);
        assertTrue(device.text("tv_today_money").startsWith("本季："));
        assertEquals(color(device, R.color.black), textColor(device, "季度"));
        assertEquals(color(device, R.color.nine), textColor(device, "今日"));

        // The boss user's iv_set has a background and toggles the drawer on each tap; the station
        // user's has none.
        assertNotNull(device.find("iv_set").getBackground());
        device.click("iv_set");
        assertTrue(drawerOpen(device));
        assertEquals("我的油站：2个", device.text("tv_oil_station_number"));
        device.click("iv_set");
        assertFalse(drawerOpen(device));

        Device station = Users.station().click("tv_report");
        assertEquals("二号加油站", station.text("tv_title"));
        assertNull(station.find("iv_set").getBackground());
    }

    @Test
    public void periodComparesWithPreviousAndLastYearAndReloadsForThePickedStation() {
        Device device = Users.boss().click("tv_report").page("view_pager", 3);
        assertEquals("今日：￥82654.00", device.text("tv_today_money"));
        assertEquals("昨日：￥76868.22", device.text("tv_amountPrePeriod_money"));
        assertEquals("去年今日：￥70255.90", device.text("tv_amountLastYearPeriod_money"));
        // The widest bar is the screen width less 100 pixels and goes to the largest of the three
        // amounts; the others get amount divided by largest of it, so yesterday's 76868.22 against
        // today's 82654 gives about 0.93 of the width.
        int width = device.top().getResources().getDisplayMetrics().widthPixels - 100;
        assertEquals(width, device.find("tv_today").getWidth());
        // A delta of 1 lets the scaled width differ by up to one pixel from the exact product.
        assertEquals(76868.22 / 82654 * width, device.find("tv_amountPrePeriod").getWidth(), 1);
        assertEquals(70255.90 / 82654 * width, device.find("tv_amountLastYearPeriod").getWidth(), 1);

        // Picking the station at index 1 reloads the same period page with that station's three
        // amounts.
        device.click("iv_set").item("rl_oil_station_list", 1);
        assertEquals("今日：￥49592.40", device.text("tv_today_money"));
        assertEquals("昨日：￥46120.93", device.text("tv_amountPrePeriod_money"));
        assertEquals("去年今日：￥42153.54", device.text("tv_amountLastYearPeriod_money"));

        device = Users.station().click("tv_report").page("view_pager", 2); // last month sold most, then last year
        // Here the previous period, 1600000, is the largest and takes the full width, and the
        // current 1487772 gets about 0.93 of it.
        assertEquals(width, device.find("tv_amountPrePeriod").getWidth());
        assertEquals(1487772.00 / 1600000 * width, device.find("tv_today").getWidth(), 1);
        assertEquals(1500000.00 / 1600000 * width, device.find("tv_amountLastYearPeriod").getWidth(), 1);
    }

    @Test
    public void toggleSwapsPieAndTrendAndRestylesItself() {
        // Switching to the trend view replaces the pie heading with tv_oil_name and swaps the
        // toggle colours: the selected label is white and the other green.
        Device device = Users.boss().click("tv_report").click("tv_broken_line");
        assertEquals("油品销售额", device.text("tv_oil_name"));
        assertFalse(device.screen().contains("tv_report_name"));
        assertEquals(color(device, R.color.green), textColor(device, "tv_pie"));
        assertEquals(color(device, R.color.white), textColor(device, "tv_broken_line"));

        device.click("tv_pie");
        assertEquals("油品销售", device.text("tv_report_name"));
        assertFalse(device.screen().contains("tv_oil_name"));
        assertEquals(color(device, R.color.white), textColor(device, "tv_pie"));
        assertEquals(color(device, R.color.green), textColor(device, "tv_broken_line"));
    }

    @Test
    public void pieShowsEachSectionWithADrawnPieAndItsLegend() {
        Device device = Users.boss().click("tv_report");
        String screen = device.screen();
        for (String line : Arrays.asList("tv_report_name: 油品销售", "tv_amount: ￥25181120.00", "tv_name: 92#汽油",
                "tv_amount: 11061440.00", "tv_report_name: 便利店分类销售", "tv_amount: ￥1268160.00", "tv_name: 饮料",
                "tv_amount: 593920.00", "tv_report_name: 支付类型收款", "tv_name: 现金", "tv_amount: 3967392.00")) {
            // Each expected line is wrapped in two leading spaces and a newline, so it must match
            // a whole line of the screen dump; "tv_amount: 11061440.00" cannot then match inside a
            // longer amount.
            assertTrue(line, screen.contains("  " + line + "\n"));
        }
        View pie = device.find("pieview");
        // Draws the pie into an ARGB_8888 bitmap of its own size so that a pixel's colour can be
        // read back.
        Bitmap bitmap = Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bitmap));
        // Just right of twelve o'clock lies the first slice, 92#汽油, in the first fuel colour.
        assertEquals(0xFF55AFF9, bitmap.getPixel(pie.getWidth() * 5 / 8, pie.getHeight() / 8));
    }

    @Test
    public void trendDrawsOneLinePerSeriesAndReloadsForThePickedStation() {
        Device device = Users.boss().click("tv_report").click("tv_broken_line");
        assertEquals("￥25181120.00", device.text("tv_oil_amount"));
        assertEquals("便利店销售额", device.text("tv_store_name"));
        assertEquals("￥1268160.00", device.text("tv_store_amount"));
        // Every series must hold 12 points: three series on the oil chart and one on the store
        // chart.
        assertEquals(Arrays.asList("92#汽油:12", "95#汽油:12", "0#柴油:12"), labels((LineChart) device.find("lineChart")));
        assertEquals(Arrays.asList("便利店:12"), labels((LineChart) device.find("lineChart_store")));

        // After the second station is picked, the totals change but the oil series and their point
        // counts stay the same.
        device.click("iv_set").item("rl_oil_station_list", 1);
        assertEquals("￥15108672.00", device.text("tv_oil_amount"));
        assertEquals("￥760896.00", device.text("tv_store_amount"));
        assertEquals(Arrays.asList("92#汽油:12", "95#汽油:12", "0#柴油:12"), labels((LineChart) device.find("lineChart")));
    }
}
