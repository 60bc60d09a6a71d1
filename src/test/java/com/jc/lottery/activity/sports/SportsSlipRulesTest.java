/*
 * Tests the bet-slip arithmetic in FootBallBettingUtil directly, then again through
 * SportsPackageActivity, using slips built by slipOf. Each slip is saved under "footballBet"
 * before the activity is built. The activity tests read labels and toasts, and the tests that
 * refuse a purchase compare the server's order count with the count taken in setUp to show that no
 * order was placed. The odds test changes a server price and puts it back in a finally block.
 */
package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.started;
import static com.jc.lottery.AppTestSupport.waitFor;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static com.jc.lottery.activity.sports.SportsTestSupport.row;
import static com.jc.lottery.activity.sports.SportsTestSupport.slip;
import static com.jc.lottery.activity.sports.SportsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jc.lottery.R;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/**
 * The rules of the bet slip: bets, odds, bonus and potential of multiples, the stakes allowed,
 * the slips that multiples refuse, the singles total, and odds that changed before the order.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsSlipRulesTest {
    private StandInServer server;
    /**
     * Holds the server's order count from before the test; it is also the index at which the next
     * order lands.
     */
    private int orders;
    private final FootBallBettingUtil util = new FootBallBettingUtil(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = SportsTestSupport.logInToFootball();
        orders = server.sports.orders.size();
    }

    @After
    public void tearDown() {
        SportsTestSupport.restoreTimeZone();
    }

    /** A slip: each pick is "matchId betId selectionId odds". */
    static List<FootBallSaveBean> slipOf(String... picks) {
        List<FootBallSaveBean> matches = new ArrayList<>();
        for (String pick : picks) {
            // Each pick needs four space-separated parts; with fewer, p[3] throws.
            String[] p = pick.split(" ");
            FootBallSaveBean match = null;
            // Finds the match that already holds this id; a match is added only when none is
            // found, so there is at most one.
            for (FootBallSaveBean m : matches) {
                match = m.getMatchid().equals(p[0]) ? m : match;
            }
            // The first pick of a match creates it with team names "Home <id>" and "Away <id>",
            // which the singles rows show later.
            if (match == null) {
                match = new FootBallSaveBean();
                match.setMatchid(p[0]);
                match.setHome_team_name("Home " + p[0]);
                match.setAway_team_name("Away " + p[0]);
                match.setSportId("1");
                match.setGameAlias("football");
                match.setSelections(new ArrayList<>());
                matches.add(match);
            }
            // Every selection gets the same market and kickoff time; only the bet id, selection id
            // and odds vary. For example, "1 1a 1a1 2.00" and "1 1a 1a2 3.00" land on one match as
            // two selections of bet 1a.
            FootBallSaveBean.Selections selection = new FootBallSaveBean.Selections();
            selection.setBetId(p[1]);
            selection.setSelectionId(p[2]);
            selection.setOdds(p[3]);
            selection.setSelectionKind("1");
            selection.setMarketTypeName("1X2");
            selection.setMarketTypeId("1");
            selection.setMatchTime("2026-12-17 20:00:00");
            match.getSelections().add(selection);
        }
        return matches;
    }

    private SportsPackageActivity open(String... picks) {
        // Saved before the activity is built, so the new activity finds this slip.
        SPUtils.save(RuntimeEnvironment.getApplication(), "footballBet", JSONArray.toJSONString(slipOf(picks)));
        return Robolectric.buildActivity(SportsPackageActivity.class).setup().get();
    }

    private static String text(SportsPackageActivity slip, int id) {
        return ((TextView) slip.findViewById(id)).getText().toString();
    }

    /** Taps buy (one tap a second goes through) and returns the toast it gave. */
    private static String buy(SportsPackageActivity slip, int id) throws InterruptedException {
        SportsTestSupport.tap(slip.findViewById(id));
        // Returns the latest toast, which may come from an earlier tap if this tap showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void betsOddsAndBonusOfMultiples() {
        List<FootBallSaveBean> twoByOne = slipOf("1 1a 1a1 2.00", "1 1a 1a2 3.00", "2 2a 2a1 1.50");
        // The two bet-1a picks on match 1 each combine with match 2, giving 2 multiples bets;
        // singles count every pick, giving 3.
        assertEquals(2, util.getBets(twoByOne));
        assertEquals(3, util.getSinglesBets(twoByOne));
        // 2.00 × 1.50 = 3.0000 and 3.00 × 1.50 = 4.5000 are the low and high combinations.
        assertEquals("3.0000-4.5000", util.getOdds(util.getOdds(twoByOne)));
        // 20 × 10 × 10 = 2000 is reported as 1000, the ceiling on total odds.
        assertEquals("1000.0000", util.getOdds(util.getOdds(slipOf("1 a x 20", "2 b y 10", "3 c z 10"))));
        assertEquals("0", util.getBonus(util.getOdds(twoByOne))); // two legs earn no bonus
        // Three legs earn 5, the same value as legs 3 in the table below.
        assertEquals("5", util.getBonus(util.getOdds(slipOf("1 a x 1.50", "2 b y 1.50", "3 c z 1.50"))));
        // Match 1 yields two four-leg combinations: the one through 1.10 earns 5, the three-leg
        // value, and the one through 1.30 earns 10, the four-leg value.
        assertEquals("5-10", util.getBonus(util.getOdds(slipOf("1 a x 1.10", "1 a w 1.30", "2 b y 1.50", "3 c z 1.50", "4 d v 1.60"))));
        // The arrays run in parallel: bonus[i] is the value expected for legs[i], and both 30 and
        // 40 give 350.
        int[] legs = {2, 3, 4, 5, 9, 10, 12, 13, 20, 24, 28, 29, 30, 40};
        int[] bonus = {0, 5, 10, 20, 60, 60, 80, 113, 200, 263, 325, 338, 350, 350};
        for (int i = 0; i < legs.length; i++) {
            assertEquals("legs " + legs[i], bonus[i], util.getBonusValue(legs[i]));
        }
    }

    @Test
    public void multiplesRefuseTwoPicksOfOneMatchAndFewerThanTwoMatches() throws Exception {
        // "1" means two picks of one match under different bets (1a and 1b).
        assertEquals("1", util.ruleVerification(slipOf("1 1a 1a1 2.00", "1 1b 1b1 3.00", "2 2a 2a1 1.50")));
        // "2" means fewer than two matches.
        assertEquals("2", util.ruleVerification(slipOf("1 1a 1a1 2.00")));
        // "0" means the slip passes, even with two picks of one match under the same bet.
        assertEquals("0", util.ruleVerification(slipOf("1 1a 1a1 2.00", "1 1a 1a2 3.00", "2 2a 2a1 1.50")));

        // Match 5001 holds picks of two different bets, so the activity gives the same refusal as
        // code "1".
        SportsPackageActivity slip = open("5001 5001-1 5001-1-1 2.10", "5001 5001-18-2.5 5001-18-2.5-1 1.95", "5002 5002-1 5002-1-1 1.50");
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        assertEquals(slip.getString(R.string.series_different), buy(slip, R.id.tv_multiples_ok));
        slip = open("5001 5001-1 5001-1-1 2.10");
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        assertEquals(slip.getString(R.string.choose_least_two_games), buy(slip, R.id.tv_multiples_ok));
        // Neither refused tap reached the server.
        assertEquals(orders, server.sports.orders.size());
    }

    @Test
    public void multiplesStakeLimitsAndPotentialCap() throws Exception {
        // Match 3 has two picks of one bet, so there are two bets, at 20 × 10 × 10 = 2000 and 20 ×
        // 10 × 12 = 2400; both are shown as 1000.
        SportsPackageActivity slip = open("1 a x 20", "2 b y 10", "3 c z 10", "3 c w 12");
        EditText stake = slip.findViewById(R.id.et_multiples_tip_content);
        stake.setText("99");
        // 99 is below the minimum stake that the slip accepts.
        assertEquals(slip.getString(R.string.min_stake), buy(slip, R.id.tv_multiples_ok));
        stake.setText("2500000");
        assertEquals("1000000", stake.getText().toString()); // the stake per bet stops at 1,000,000
        // A number too large for an int is also held at 1,000,000.
        stake.setText("12345678901");
        assertEquals("1000000", stake.getText().toString());
        assertEquals("X 2", text(slip, R.id.tv_multiples_bets));
        assertEquals("Total Odds: 1000.00", text(slip, R.id.tv_multiples_odds));
        // 1,000,000 × 1000 = 1,000,000,000, which is shown as 40,000,000.00, the cap.
        assertEquals("40,000,000.00", text(slip, R.id.tv_multiples_potential_num));
        assertEquals(slip.getString(R.string.max_stake), buy(slip, R.id.tv_multiples_ok)); // 2 bets × 1,000,000
        stake.setText("100");
        // A stake of 100 per bet × 2 bets = 200.
        assertEquals("200", text(slip, R.id.tv_multiples_stake_num));
        // 100 × 1000 = 100,000: the potential is the stake of one bet times the odds.
        assertEquals("100,000.00", text(slip, R.id.tv_multiples_potential_num));
        assertEquals(orders, server.sports.orders.size());
    }

    @Test
    public void bonusFollowsTheSlipWhenARangeOfOddsIsGone() {
        SportsPackageActivity slip = open("1 a x 1.50", "1 a w 2.00", "2 b y 1.50", "3 c z 1.50");
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        // Match 1's picks of 1.50 and 2.00, each × 1.50 × 1.50, give 3.375, shown as 3.38, and
        // 4.50.
        assertEquals("Total Odds: 3.38-4.50", text(slip, R.id.tv_multiples_odds));
        assertEquals("Bonus:12.50", text(slip, R.id.tv_multiples_bonus)); // (450 - 2 × 100) × 5%
        // Deletes the 2.00 pick from its row, which leaves one bet.
        click(row(waitForText(slip.findViewById(R.id.lly_multiples_date), "2.00")).findViewById(R.id.img_singles_del));
        assertEquals("Total Odds: 3.38", text(slip, R.id.tv_multiples_odds));
        assertEquals("Bonus:11.88", text(slip, R.id.tv_multiples_bonus)); // (337.50 - 100) × 5%
    }

    @Test
    public void aSlipWithARangeOfBonusIsBoughtAndPrinted() throws Exception {
        SportsPackageActivity slip = open("5001 5001-10 5001-10-1 1.15", "5001 5001-10 5001-10-2 1.30",
                "5002 5002-1 5002-1-1 1.50", "5003 5003-1 5003-1-1 2.60", "5101 5101-1 5101-1-1 1.90");
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        // The same odds on plain ids confirm that this slip earns a bonus range of 5 to 10 before
        // it is bought.
        assertEquals("5-10", util.getBonus(util.getOdds(slipOf("1 a x 1.15", "1 a w 1.30", "2 b y 1.50", "3 c z 2.60", "4 d v 1.90"))));
        SportsSlipTest.connectPrinter(slip, R.id.tv_multiples_ok);
        SportsTestSupport.tap(slip.findViewById(R.id.tv_multiples_ok));
        started(slip, SportsBettingSuccessActivity.class);
        assertEquals(orders + 1, server.sports.orders.size());
        // The new order sits at index orders, the count taken in setUp.
        assertTrue(server.sports.orders.get(orders).get("printed").getAsBoolean());
    }

    @Test
    public void singlesTotalCountsOnlyWhenEveryStakeIsAtLeast100() throws Exception {
        // Three singles rows: two picks of bet 5001-1 and one of 5002.
        SportsPackageActivity slip = open("5001 5001-1 5001-1-1 2.10", "5001 5001-1 5001-1-3 3.20", "5002 5002-1 5002-1-1 1.50");
        click(slip.findViewById(R.id.tv_victory_two));
        View singles = slip.findViewById(R.id.rel_singles);
        waitForText(singles, "Home 5002 - Away 5002");
        List<EditText> stakes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Rows are read in list order, and the stake field is found in each of the first three
            // children.
            stakes.add(row(((ViewGroup) singles).getChildAt(i)).findViewById(R.id.tv_singles_item_tip_content));
        }
        stakes.get(0).setText("100");
        stakes.get(1).setText("200");
        // With the third stake still empty, the total stays 0 instead of summing to 300.
        assertEquals("0", text(slip, R.id.tv_singles_stake_num));
        assertEquals(slip.getString(R.string.min_stake), buy(slip, R.id.tv_victory_ok));
        stakes.get(2).setText("300");
        assertEquals("600", text(slip, R.id.tv_singles_stake_num));
        assertEquals("1090.00", text(slip, R.id.tv_singles_potential_num)); // max of one market: 200 × 3.20, + 300 × 1.50
        stakes.get(2).setText("50");
        // One stake under 100 sets the whole total back to 0.
        assertEquals("0", text(slip, R.id.tv_singles_stake_num));
        assertEquals(orders, server.sports.orders.size());
    }

    @Test
    public void oddsChangedWhenTheSlipIsCheckedAreShownAndNotBought() throws Exception {
        // The server now prices this selection at 1.40 while the slip still holds 1.50; the
        // finally block restores 1.50 even if an assertion fails.
        server.sports.selections.get("5002-1-1").addProperty("price", "1.40");
        try {
            SportsPackageActivity multiples = open("5001 5001-1 5001-1-1 2.10", "5002 5002-1 5002-1-1 1.50");
            ((EditText) multiples.findViewById(R.id.et_multiples_tip_content)).setText("100");
            click(multiples.findViewById(R.id.rel_sport_select)); // odds changes not accepted
            buy(multiples, R.id.tv_multiples_ok);
            // The odds check answers after the tap, so the test waits for the toast.
            waitFor(() -> multiples.getString(R.string.the_odds_have_changed).equals(ShadowToast.getTextOfLatestToast()));
            // 2.10 × 1.40 = 2.94, which shows the slip took the new price.
            assertEquals("Total Odds: 2.94", text(multiples, R.id.tv_multiples_odds));
            assertTrue(slip(), slip().contains("\"odds\":\"1.40\",\"oddsType\":\"1\""));
            // The button stays enabled, so the slip can be bought again at the new odds.
            assertTrue(multiples.findViewById(R.id.tv_multiples_ok).isEnabled());

            SportsPackageActivity singles = open("5002 5002-1 5002-1-1 1.50");
            click(singles.findViewById(R.id.tv_victory_two));
            View list = singles.findViewById(R.id.rel_singles);
            ((EditText) row(waitForText(list, "1.50")).findViewById(R.id.tv_singles_item_tip_content)).setText("100");
            click(((View) list.getParent()).findViewById(R.id.rel_sport_select)); // the singles page's own toggle
            // Clears the multiples toast, so the assertion below can only see a toast raised by
            // the singles buy.
            ShadowToast.reset();
            buy(singles, R.id.tv_victory_ok);
            waitForText(list, "1.40");
            assertEquals(singles.getString(R.string.the_odds_have_changed), ShadowToast.getTextOfLatestToast());
            // 100 × 1.40 = 140.00 once the new price is shown.
            assertEquals("140.00", text(singles, R.id.tv_singles_potential_num));
            // Neither buy placed an order.
            assertEquals(orders, server.sports.orders.size());
        } finally {
            server.sports.selections.get("5002-1-1").addProperty("price", "1.50");
        }
    }
}
