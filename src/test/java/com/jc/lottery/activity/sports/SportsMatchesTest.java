/*
 * Drives the football screens after the login in setUp and checks each pick through two helpers:
 * ball(), the count on the bet-slip ball, and slip(), the saved slip as JSON. The first test picks
 * on the date list, switches the day and toggles a pick off again. The second goes from country to
 * league to match list, then to the all-markets screen of one match, building each next activity
 * from the Intent the previous one started. Picks made on one screen are still counted on the
 * next, so the ball count keeps rising through the second test.
 */
package com.jc.lottery.activity.sports;

import static com.jc.lottery.activity.sports.SportsTestSupport.ball;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static com.jc.lottery.AppTestSupport.started;
import static com.jc.lottery.activity.sports.SportsTestSupport.row;
import static com.jc.lottery.activity.sports.SportsTestSupport.slip;
import static com.jc.lottery.activity.sports.SportsTestSupport.waitForText;
import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jc.lottery.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking odds from the football screens: the matches of a date, the matches of a league, and all
 * markets of one match; the bet-slip ball counts the picks.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsMatchesTest {

    @Before
    public void setUp() throws Exception {
        SportsTestSupport.logInToFootball();
    }

    @After
    public void tearDown() {
        SportsTestSupport.restoreTimeZone();
    }

    @Test
    public void pickAndUnpickOddsOfTheMatchesByDate() {
        SportsActivity sports = Robolectric.buildActivity(SportsActivity.class).setup().get();
        View root = sports.getWindow().getDecorView();
        // The first wait lets the match list load before the row is looked up.
        waitForText(root, "Arsenal - Chelsea");
        click(row(waitForText(root, "Arsenal - Chelsea")).findViewById(R.id.rel_matches).findViewById(R.id.tv_matches_select));
        waitFor(() -> ball() == 1);
        // The failure message shows the whole slip.
        assertTrue(slip(), slip().contains("\"selectionId\":\"5001-1-1\""));

        // Changing the day reloads the list, so the next match is found by waiting for its text.
        click(row(waitForText(root, com.jc.lottery.util.DateUtils.get7week().get(1)))); // the second day of the date strip
        click(row(waitForText(root, "Leeds - Fulham")).findViewById(R.id.rel_matches).findViewById(R.id.tv_matches_select));
        waitFor(() -> ball() == 2);

        // Tapping the same select again removes the pick, which drops the count back to 1.
        click(row(waitForText(root, "Leeds - Fulham")).findViewById(R.id.rel_matches).findViewById(R.id.tv_matches_select));
        waitFor(() -> ball() == 1);
        // 5003 is the Leeds - Fulham match, so no part of that pick is left in the slip.
        assertFalse(slip(), slip().contains("5003"));
    }

    @Test
    public void pickFromALeagueAndFromAllMarketsOfAMatch() {
        SportsActivity sports = Robolectric.buildActivity(SportsActivity.class).setup().get();
        click(sports.findViewById(R.id.tv_victory_two));
        View leagues = sports.findViewById(R.id.rel_leagues_data);
        // The country row is tapped first, then the league row beneath it.
        click(row(waitForText(leagues, "Nigeria")).findViewById(R.id.rel_leagues));
        click(row(waitForText(leagues, "NPFL")));
        Intent toLeague = started(sports, SportsLeaguesActivity.class);
        // The league id reaches the league screen as the "league" extra.
        assertEquals("201", toLeague.getStringExtra("league"));

        SportsLeaguesActivity league = Robolectric.buildActivity(SportsLeaguesActivity.class, toLeague).setup().get();
        View leagueRoot = league.getWindow().getDecorView();
        waitForText(leagueRoot, "Enyimba - Kano Pillars");
        View rivers = row(waitForText(leagueRoot, "Rivers United - Shooting Stars"));
        click(rivers.findViewById(R.id.rel_matches).findViewById(R.id.tv_matches_select));
        waitFor(() -> ball() == 1);

        // Tapping the row itself, not its select button, opens every market of the match.
        click(rivers);
        Intent toAll = started(league, SportsAllActivity.class);
        assertEquals("5102", toAll.getStringExtra("matchid"));
        SportsAllActivity all = Robolectric.buildActivity(SportsAllActivity.class, toAll).setup().get();
        View allRoot = all.getWindow().getDecorView();
        // The Over/Under header is tapped before its 2.5 line is looked for.
        click(row(waitForText(allRoot, "Over/Under")).findViewById(R.id.lly_sports_all_top));
        click(row(waitForText(allRoot, "2.5")).findViewById(R.id.lly_select)); // Over 2.5
        waitFor(() -> ball() == 2);
        // The selection id carries the line, and the slip also keeps the line as handicap.
        assertTrue(slip(), slip().contains("\"selectionId\":\"5102-18-2.5-1\"") && slip().contains("\"handicap\":\"2.5\""));
    }
}
