/*
 * Opens the print screen, follows its football pick button to the fixtures sheet, changes the day
 * in the dropdown to the second date, and prints. Printing is checked by a marker in System.out,
 * which setUp redirects into a buffer and tearDown restores.
 */
package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.waitFor;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static com.jc.lottery.AppTestSupport.started;
import static com.jc.lottery.activity.sports.SportsTestSupport.row;
import static com.jc.lottery.activity.sports.SportsTestSupport.waitForText;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jc.lottery.R;
import com.jc.lottery.activity.my.PrintActivity;
import com.jc.lottery.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The football fixtures sheet of the print screen: the matches of a day chosen in the dropdown,
 * printed on the terminal's printer.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsPrintActivityTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream out = System.out;

    @Before
    public void setUp() throws Exception {
        SportsTestSupport.logInToFootball();
        // Autoflush lets the wait below see the printer marker as soon as it is written.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        // Puts back the stream saved at construction, so later tests print normally.
        System.setOut(out);
        SportsTestSupport.restoreTimeZone();
    }

    @Test
    public void printTheFixturesOfTheChosenDay() throws Exception {
        PrintActivity print = Robolectric.buildActivity(PrintActivity.class).setup().get();
        click(print.findViewById(R.id.tv_print_football_pick));
        SportsPrintActivity sheet = Robolectric.buildActivity(SportsPrintActivity.class, started(print, SportsPrintActivity.class)).setup().get();
        View matches = sheet.findViewById(R.id.rel_matches_data);
        waitForText(matches, "Arsenal - Chelsea");
        click(sheet.findViewById(R.id.rel_select_date));
        // The dropdown rows are the dates from DateUtils.get7date, and index 1 is the second one.
        click(row(waitForText(sheet.findViewById(R.id.rel_print_date), DateUtils.get7date().get(1))));
        // A match of the second day shows that the list has reloaded for the new date.
        waitForText(matches, "Leeds - Fulham");

        SportsTestSupport.tap(sheet.findViewById(R.id.tv_print_football_pick));
        // The buffer is polled until the printer marker appears, instead of being read once.
        waitFor(() -> printed.toString().contains("PRINTER bitmap "));
    }
}
