/*
 * Checks, without any screen, the bet counts that getBets computes and the content strings that
 * getContent builds for Millionaire 14+1 and pick4score. picks turns 1/0 flags into the Boolean
 * lists the beans hold, and match and score wrap those lists in each game's match bean.
 */
package com.jc.lottery.activity.victory;

import static org.junit.Assert.assertEquals;

import com.jc.lottery.bean.VictoryAddBean;
import com.jc.lottery.bean.VictoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bet count of the picks and the pairing string sent, for Millionaire 14+1 and pick4score. */
@RunWith(RobolectricTestRunner.class)
public class VictoryRulesTest {

    /**
     * Each 1 becomes true and any other value false, one entry per flag in order.
     */
    private static List<Boolean> picks(int... flags) {
        List<Boolean> picks = new ArrayList<>();
        for (int flag : flags) {
            picks.add(flag == 1);
        }
        return picks;
    }

    private static VictoryBean.MatchListBean match(List<Boolean> picks) {
        VictoryBean.MatchListBean match = new VictoryBean.MatchListBean();
        match.setTypeSelect(picks);
        return match;
    }

    private static VictoryAddBean.MatchList score(List<Boolean> host, List<Boolean> away) {
        VictoryAddBean.MatchList match = new VictoryAddBean.MatchList();
        match.setOneTypeSelect(host);
        match.setTwoTypeSelect(away);
        return match;
    }

    @Test
    public void millionaireBetsMultiplyThePicksOfEveryMatch() {
        VictoryBean.MatchListBean three = match(picks(1, 1, 1));
        VictoryBean.MatchListBean one = match(picks(0, 1, 0));
        // The nine-flag last match reads as three results then six goal counts: 2 results × 3 goal
        // counts = 6, so 3 × 1 × 6 = 18, written here as 3 × 2 × 3.
        assertEquals(3 * 2 * 3, VictoryDefeatActivity.getBets(Arrays.asList(three, one, match(picks(1, 1, 0, 0, 1, 1, 1, 0, 0)))));
        // A match with no pick makes the total 0, even though the other matches are picked.
        assertEquals(0, VictoryDefeatActivity.getBets(Arrays.asList(three, match(picks(0, 0, 0)), match(picks(1, 0, 0, 1, 0, 0, 0, 0, 0)))));
        // A last match with results but no goal count also gives 0.
        assertEquals(0, VictoryDefeatActivity.getBets(Arrays.asList(three, one, match(picks(1, 1, 1, 0, 0, 0, 0, 0, 0)))));
    }

    @Test
    public void pick4scoreBetsMultiplyHostByAwayPicksOnceEveryMatchHasBoth() {
        VictoryAddBean.MatchList six = score(picks(1, 1, 0, 0, 0), picks(0, 0, 1, 1, 1));
        VictoryAddBean.MatchList one = score(picks(0, 0, 0, 0, 1), picks(1, 0, 0, 0, 0));
        // 2 host picks × 3 away picks = 6, times 1 × 1 for the second match.
        assertEquals(6, VictoryDefeatAddActivity.getBets(1, Arrays.asList(six, one)));
        // A match with host picks but no away pick makes the total 0.
        assertEquals(0, VictoryDefeatAddActivity.getBets(0, Arrays.asList(six, score(picks(1, 0, 0, 0, 0), picks(0, 0, 0, 0, 0)))));
    }

    @Test
    public void pairingStringsSent() {
        // Three flags name the results 1, X and 2, so flags 1, 0, 1 give "1 2".
        assertEquals("1 2", VictoryConfirmActivity.getContent(picks(1, 0, 1)));
        // Results 1 and X, crossed with goal counts 0 and 5+, give four pairs, result first.
        assertEquals("1:0 1:5+ X:0 X:5+", VictoryConfirmActivity.getContent(picks(1, 1, 0, 1, 0, 0, 0, 0, 1)));
        // Host goals 0 and 4+, crossed with away goals 1 and 4+, give four host:away pairs.
        assertEquals("0:1 0:4+ 4+:1 4+:4+", new VictoryConfirmAddActivity().getContent(picks(1, 0, 0, 0, 1), picks(0, 1, 0, 0, 1)));
    }
}
