package com.jc.lottery.activity.my;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jc.lottery.R;
import com.jc.lottery.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.StandInServer;

/**
 * The help slips go to the Sunmi printer, whose stand-in writes each call as a PRINTER line.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintActivityTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The original stream, kept so tearDown can put it back.
     */
    private final PrintStream out = System.out;
    private PrintActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        activity = Robolectric.buildActivity(PrintActivity.class).setup().get();
        // Swapped in after the activity is built, so output from its setup stays out of the
        // buffer; autoflush writes each line through at once.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        System.setOut(out);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String printed() {
        return new String(printed.toByteArray());
    }

    @Test
    public void helpSlipsPrint() {
        click(R.id.tv_print_pick);
        click(R.id.tv_print_s90x5_pick);
        click(R.id.tv_print_scratch_pick);

        String lines = printed();
        assertTrue(lines, lines.contains("PRINTER bitmap 350x60\n"));
        assertTrue(lines, lines.contains("PRINTER text \\nNaira Power\\n\n"));
        assertTrue(lines, lines.contains("PRINTER bitmap 380x443\n"));
        assertTrue(lines, lines.contains("PRINTER text \\nBonanza 5\\n\n"));
        assertTrue(lines, lines.contains("PRINTER text \\nScratch Off\\n\n"));
        assertTrue(lines, lines.contains("PRINTER text --------------------------------\\nN50 per ticket\\n\n"));
    }

    @Test
    public void victorySlipPrintsTheServersMatches() {
        SPUtils.save(activity, "username", "terminal01");
        SPUtils.save(activity, "password", "123456");
        click(R.id.tv_print_victory_pick);
        // The matches come from the server, so this waits for the slip's heading before reading
        // the output.
        waitFor(() -> printed().contains("PRINTER text \\nMillionaire 14+1\\n"));

        String lines = printed();
        // "\\\\n" in the pattern matches a literal backslash n, and \\d+ accepts any number before
        // the jackpot text.
        assertTrue(lines, lines.matches("(?s).*PRINTER text \\d+ 100,000,000 Jackpot\\\\nN10 per ticket\\\\n\\\\n\n.*")); // the open issue
        assertTrue(lines, lines.contains("PRINTER text 01.Arsenal VS Chelsea\\n\n"));
        assertTrue(lines, lines.contains("PRINTER text 15.Enyimba VS Kano Pillars\\n\n"));
    }
}
