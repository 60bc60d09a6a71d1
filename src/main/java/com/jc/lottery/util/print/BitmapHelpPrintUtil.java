/*
 * Renders the football help sheet as one bitmap. Each match in every competition of the list
 * becomes a row, as long as it has at least one market. The row is inflated from
 * view_betting_print_item and appended to lly_print_match. The finished layout is measured with no
 * limits and drawn by BitmapOrView.createBitmap3, as wide as the display and as tall as the
 * measured height. Match times are parsed and formatted by BitmapPrintUtil's helpers.
 */
package com.jc.lottery.util.print;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.util.BitmapOrView;

import java.util.List;

/**
 * Builds the images of the help slips, in the manner of BitmapPrintUtil: a layout filled, measured
 * at its natural size and drawn as wide as the default display. The Context must be an Activity.
 */
public class BitmapHelpPrintUtil {

    /**
     * Football match sheet: every match that has a market, numbered from 01, with its time, its
     * competition and region, and its first market with the selections' prices.
     */
    public static Bitmap sendTicketFootball(Context context, List<MatchesDataBean> matchesDataBeans) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_football_help_print, null, false);
        LinearLayout llyPrintMatch = (LinearLayout) view.findViewById(R.id.lly_print_match);

        // num counts only the matches actually printed. Matches skipped for having no market
        // therefore leave no gaps in the numbering.
        int num = 0;
        for (int i = 0; i < matchesDataBeans.size(); i++) {
            for (int j = 0; j < matchesDataBeans.get(i).getMatchList().size(); j++) {
                MatchesDataBean.DataBean match = matchesDataBeans.get(i).getMatchList().get(j);
                if (match.getMarketTypeList().size() != 0) {
                    View viewItem = LayoutInflater.from(context).inflate(R.layout.view_betting_print_item, null, false);
                    TextView tvMatchName = (TextView) viewItem.findViewById(R.id.tv_match_name);
                    TextView tvMatchTime = (TextView) viewItem.findViewById(R.id.tv_match_time);
                    TextView tvMatchContent = (TextView) viewItem.findViewById(R.id.tv_match_content);
                    TextView tvMatchSelect = (TextView) viewItem.findViewById(R.id.tv_match_select);
                    TextView tvMatchValue = (TextView) viewItem.findViewById(R.id.tv_match_value);

                    num++;
                    String numString;
                    // Numbers below 10 get a leading zero: the 3rd printed match is "03", and the
                    // 12th stays "12".
                    if (num < 10) {
                        numString = "0" + num;
                    } else {
                        numString = num + "";
                    }
                    tvMatchName.setText(numString + "." + match.getHome_team_name() + " - " + match.getAway_team_name());
                    String time = match.getMatch_date();
                    // A date string longer than 19 characters loses its last two characters before
                    // parsing. For example, a 21-character value is cut to 19, the length of a
                    // yyyy-MM-dd HH:mm:ss string.
                    if (time.length() > 19) {
                        time = time.substring(0, time.length() - 2);
                    }
                    tvMatchTime.setText(BitmapPrintUtil.timeStamp2Date(context, BitmapPrintUtil.parseServerTime(time, "")));
                    tvMatchContent.setText(matchesDataBeans.get(i).getCompetition_name() + " " + matchesDataBeans.get(i).getRegion_name());
                    // Only the first market of a match is printed. Its selections are joined as
                    // "(name) price " pairs and the trailing space is trimmed, so two selections
                    // give "(1) 1.5 (2) 2.4".
                    MatchesDataBean.MarketTypeBean market = match.getMarketTypeList().get(0);
                    tvMatchSelect.setText(market.getName());
                    String odds = "";
                    for (int l = 0; l < market.getSelectionsList().size(); l++) {
                        odds = odds + "(" + market.getSelectionsList().get(l).getName() + ") " + market.getSelectionsList().get(l).getPrice() + " ";
                    }
                    tvMatchValue.setText(odds.trim());
                    llyPrintMatch.addView(viewItem);
                }
            }
        }

        // The cast makes an Activity context a precondition; the default display's width sets the
        // bitmap width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // Both specs are UNSPECIFIED, so the view takes its full natural height however many rows
        // were added. That height becomes the bitmap height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());
    }
}
