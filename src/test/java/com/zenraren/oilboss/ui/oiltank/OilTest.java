/*
 * Robolectric tests of the oil tank and oil discharge screens. Each test opens a module from the
 * home grid by its label and reads list rows, dialogs, spans and drawn pixels. row scrolls a
 * RecyclerView and settles so the requested holder exists before its cells are read. barColour and
 * assertNear check tank bar colours from the rendered bitmap with a small tolerance. green checks
 * that a text's first ForegroundColorSpan is the green colour and returns the text it covers.
 * Paging, station switching and day or shift filters are driven through refresh gestures, the
 * drawer and the filter dialog.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.Users;
import com.zenraren.oilboss.dialog.ChoseBussDayDialog;
import com.zenraren.oilboss.standin.Device;
import com.zenraren.oilboss.standin.StandInServer;
import com.zenraren.oilboss.ui.oildischarge.OilDischargeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J30-J33 oil tanks and J34-J37 oil discharge, through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OilTest {

    private static int rows(Device device, String list) {
        // This counts adapter items, so rows not laid out on screen are counted too.
        return ((RecyclerView) device.find(list)).getAdapter().getItemCount();
    }

    /** Row n of the list, scrolled into view. */
    private static View row(Device device, String list, int n) {
        RecyclerView view = (RecyclerView) device.find(list);
        // Without the scroll and settle, an off-screen position has no view holder, and
        // findViewHolderForAdapterPosition would give null.
        view.scrollToPosition(n);
        device.settle();
        return view.findViewHolderForAdapterPosition(n).itemView;
    }

    private static String cell(Device device, String list, int n, int id) {
        return ((TextView) row(device, list, n).findViewById(id)).getText().toString();
    }

    /** The colour near the end of a tank's bar as drawn (above its text, off the blended last column). */
    private static int barColour(View row) {
        View bar = row.findViewById(R.id.gp);
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        int x = bar.getWidth() - 1;
        // Scan row 1 from the right edge leftwards past pixels equal to 0xFFEEEEEE, then step two
        // more pixels left to skip the blended edge. A fill ending at x = 120, for example, reads
        // x = 118.
        while (bitmap.getPixel(x, 1) == 0xFFEEEEEE) {
            x--;
        }
        return bitmap.getPixel(x - 2, 1);
    }

    private static void assertNear(int colour, int actual) {
        // The channel differences are summed and must stay under 40 to allow for anti-aliasing.
        // Being 10 off in each channel gives 30 and passes.
        int off = Math.abs(Color.red(colour) - Color.red(actual)) + Math.abs(Color.green(colour) - Color.green(actual))
                + Math.abs(Color.blue(colour) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(colour), off < 40);
    }

    /** The part of a text shown in green. */
    private static String green(Device device, CharSequence text) {
        Spanned spanned = (Spanned) text;
        // The text must be Spanned and carry a ForegroundColorSpan, otherwise the cast or index
        // fails. Only the first span is checked.
        ForegroundColorSpan span = spanned.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(device.top().getResources().getColor(R.color.green), span.getForegroundColor());
        return text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
    }

    @Test
    public void tanksComePageByPageWithTheirFigures() {
        Device device = Users.boss().click("油罐监控");
        assertEquals("油罐监控", device.text("tv_title"));
        // The first page holds 10 tanks. Loading more appends the 11th, and pulling to refresh
        // goes back to the first page of 10.
        assertEquals(10, rows(device, "lr_oil_tank_list"));
        View first = row(device, "lr_oil_tank_list", 0);
        assertEquals("1#罐", ((TextView) first.findViewById(R.id.tv_oil_tank_name)).getText().toString());
        // device.text reads the first view with that id, which is the first tank's row.
        assertEquals("92#汽油", device.text("tv_oil_name"));
        assertEquals("27600", device.text("tv_empty_value"));
        assertEquals("192", device.text("tv_oil_height_value"));
        assertEquals("11", device.text("tv_water_height_value"));
        assertEquals("21.0", device.text("tv_temperature_value"));
        assertEquals("2024-05-10 23:50:00", device.text("tv_time"));

        device.more("refresh");
        assertEquals(11, rows(device, "lr_oil_tank_list"));
        assertEquals("11#罐", cell(device, "lr_oil_tank_list", 10, R.id.tv_oil_tank_name));
        device.pull("refresh");
        assertEquals(10, rows(device, "lr_oil_tank_list"));
        assertEquals("1#罐", cell(device, "lr_oil_tank_list", 0, R.id.tv_oil_tank_name));
    }

    @Test
    public void barsAreRedUpToTenPercentOrangeUnderFiftyElseGreen() {
        Device device = Users.boss().click("油罐监控");
        int red = device.top().getResources().getColor(R.color.color_red);
        int orange = device.top().getResources().getColor(R.color.color_light_orange);
        int green = device.top().getResources().getColor(R.color.green);
        // Fill 10 % is still red, so the bound is inclusive. 35 % is orange, and 50 % is green
        // because it is not under fifty.
        assertNear(red, barColour(row(device, "lr_oil_tank_list", 0)));    // 8 %
        assertNear(orange, barColour(row(device, "lr_oil_tank_list", 1))); // 35 %
        assertNear(green, barColour(row(device, "lr_oil_tank_list", 2)));  // 50 %
        assertNear(red, barColour(row(device, "lr_oil_tank_list", 4)));    // 10 %
    }

    @Test
    public void drawerSwitchesTanksToAnotherStationFromPageOne() {
        Device device = Users.boss().click("油罐监控").more("refresh");
        StandInServer.get().down(true);
        // While the server is down, switching station must clear the old station's rows rather
        // than keep them.
        device.click("iv_menu").item("rl_oil_station_list", 1).wait(1);
        assertEquals(0, ((RecyclerView) device.find("lr_oil_tank_list")).getChildCount()); // no rows of the old station
        StandInServer.get().down(false);
        device.click("iv_menu").item("rl_oil_station_list", 1).wait(1);
        // Once the server is up, station 2 loads from page one despite the earlier load-more: 3
        // tanks, the first with 28500 empty.
        assertEquals(3, rows(device, "lr_oil_tank_list"));
        assertEquals("28500", cell(device, "lr_oil_tank_list", 0, R.id.tv_empty_value));
    }

    @Test
    public void aTankShowsItsDayAsAListThenAsALine() {
        Device device = Users.boss().click("油罐监控").item("lr_oil_tank_list", 1);
        assertTrue(device.top() instanceof OilTankActivity);
        assertEquals("95#汽油24小时油量变化", device.text("tv_oil_name"));
        // A tank's day has 12 entries. The line chart must carry the same volumes, first 12000 and
        // last 10130, and each view hides the other.
        assertEquals(12, rows(device, "rl_list"));
        assertEquals("05-10 00:00", cell(device, "rl_list", 0, R.id.tv_time));
        assertEquals("体积：12000.0L", cell(device, "rl_list", 0, R.id.tv_oil_vol));

        device.click("tv_broken_line");
        assertFalse(device.top().findViewById(R.id.rl_list).isShown());
        ILineDataSet line = ((LineChart) device.find("lineChart")).getLineData().getDataSets().get(0);
        assertEquals(12, line.getEntryCount());
        assertEquals(12000f, line.getEntryForIndex(0).getY(), 0);
        assertEquals(10130f, line.getEntryForIndex(11).getY(), 0);

        device.click("tv_list");
        assertFalse(device.top().findViewById(R.id.lineChart).isShown());
        assertEquals("体积：12000.0L", cell(device, "rl_list", 0, R.id.tv_oil_vol));

        // After turning, one fragment remains and the list still shows the same first volume.
        device.turn();
        assertEquals(1, ((ViewGroup) device.find("fragment")).getChildCount());
        assertEquals("体积：12000.0L", cell(device, "rl_list", 0, R.id.tv_oil_vol));
    }

    @Test
    public void dischargeRecordsOfTheStationShowLitresInGreen() {
        Device device = Users.boss().click("接卸油");
        // The first record's delivered and collected litres are each shown with the litre figure
        // in a green span.
        assertEquals(5, rows(device, "rl_record_list"));
        assertEquals("配送升数：10000L", device.text("tv_delivery_volume"));
        assertEquals("10000L", green(device, ((TextView) device.find("tv_delivery_volume")).getText()));
        assertEquals("收油升数：9960L", device.text("tv_collect_volume"));
        assertEquals("9960L", green(device, ((TextView) device.find("tv_collect_volume")).getText()));
        assertEquals("2024-05-01 06:10:00", device.text("tv_start_time_value"));
        assertEquals("2024-05-01 06:55:00", device.text("tv_end_time_value"));
        assertEquals("1#罐", device.text("tv_oil_tank_name"));
        assertEquals("0.40%", device.text("tv_store_sale_value"));
    }

    @Test
    public void dayAndShiftFilterTheRecords() {
        // Confirming with no business day only toasts and leaves the filter dialog open.
        Device device = Users.boss().click("接卸油").click("iv_set").click("btn_confirm");
        assertEquals("请选择营业日", device.toast());
        assertTrue(device.dialog() instanceof ChoseBussDayDialog);

        // The day alone leaves 3 records. Shift row 1 is shift "1", which narrows them to 2.
        device.click("tv_chose_buss_day").date("2024-05-02").click("btn_confirm");
        assertEquals(3, rows(device, "rl_record_list"));
        device.click("iv_set").click("rl_choice").item("rl_shift_list", 1);
        assertEquals("1", device.text("tv_chose_shift_no"));
        device.click("btn_confirm");
        assertEquals(2, rows(device, "rl_record_list"));

        // A new day puts the shift back to 全部, which asks for every shift.
        device.click("iv_set").click("tv_chose_buss_day").date("2024-05-01");
        assertEquals("全部", device.text("tv_chose_shift_no"));
        device.click("btn_confirm");
        assertEquals(2, rows(device, "rl_record_list"));
        assertEquals("3#罐", cell(device, "rl_record_list", 1, R.id.tv_oil_tank_name));
    }

    @Test
    public void drawerSwitchesRecordsKeepingDayAndShift() {
        // Filtering day 2024-05-01 and shift row 2 shows the record with 12000 L delivered.
        // Switching station then keeps both filters.
        Device device = Users.boss().click("接卸油").click("iv_set").click("tv_chose_buss_day").date("2024-05-01")
                .click("rl_choice").item("rl_shift_list", 2).click("btn_confirm");
        assertEquals("配送升数：12000L", device.text("tv_delivery_volume"));
        // Station 2 discharged on 2024-05-01 only in shift 1, and in shift 2 only on 2024-05-02.
        device.click("iv_menu").item("rl_oil_station_list", 1).wait(1);
        assertEquals(0, rows(device, "rl_record_list"));
    }

    @Test
    public void aRecordOpensWithAllItsFigures() {
        Device device = Users.boss().click("接卸油").item("rl_record_list", 1);
        assertTrue(device.top() instanceof OilDischargeDetailActivity);
        String[][] shown = {{"tv_title", "详情"}, {"tv_order_name", "SY10102"}, {"tv_buss_day_value", "2024-05-01"},
                {"tv_shift_no_value", "2"}, {"oil_tank_name_value", "3#罐"}, {"tv_oil_name_value", "0#柴油"},
                {"tv_measurement_mode_value", "液位仪"}, {"tv_before_volume", "10000"}, {"tv_after_volume", "21930"},
                {"tv_before_oil_height", "820"}, {"tv_after_oil_height", "1650"}, {"tv_before_water_height", "12"},
                {"tv_after_water_height", "12"}, {"tv_before_temperature", "19.5"}, {"tv_after_temperature", "20.1"},
                {"tv_oil_output_during_period", "120"}, {"tv_collect_volume", "11930"}, {"tv_ProfitAndLoss", "-70"},
                {"tv_Profit_And_Loss", "-0.58%"}};
        for (String[] field : shown) {
            // Each view id doubles as the failure message, so a mismatch names the field.
            assertEquals(field[0], field[1], device.text(field[0]));
        }
    }
}
