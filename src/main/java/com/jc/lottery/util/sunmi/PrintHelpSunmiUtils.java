/*
 * Prints lottery and betting receipts on a Sunmi device's built-in printer through the
 * SunmiPrinterService handed over by InnerPrinterManager. Each public send method stores its
 * arguments in shared fields and then binds the printer service with one of several
 * InnerPrinterCallback instances. The printing itself happens later, in that callback's
 * onConnected, which reads those fields, so they must be set before binding. A receipt is a stream
 * of alignment, font-size, text, bitmap and QR-code calls, with bitmaps decoded from drawable
 * resources and scaled to fixed pixel sizes. Label/value columns are laid out by padding each pair
 * to a 32-character line, and scratch-off number tiles are drawn on canvases before being sent as
 * images.
 */
package com.jc.lottery.util.sunmi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.RemoteException;

import com.jc.lottery.R;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.NumberContentBean;
import com.jc.lottery.bean.VictoryBean;
import com.jc.lottery.bean.resp.Resp_Order_Success_Victory;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The callbacks read the instance fields when the printer connects, not when a send method was
 * called, so the values present at that moment are the ones printed.
 */
public class PrintHelpSunmiUtils {

    /**
     * Leagues with their matches, walked by the betting receipt callback; set by
     * sendFootballTicket.
     */
    public List<MatchesDataBean> matchesDataBeans;
    /**
     * Issue data (issue number, end time, pool amount) for the Millionaire 14+1 and
     * Multi-Millionaire 4 headers; set by sendVictoryTicket and sendVictory4Ticket.
     */
    private VictoryBean victoryBean;
    /**
     * Scratch-off order printed by innerPrinterCardCallbacks; the caller must assign it before
     * binding with that callback, since onConnected dereferences it immediately.
     */
    public Resp_Scratch_Order_Success cardOrder = null;//刮刮乐
    /**
     * Order printed by innerVictoryPrinter4Callback; like cardOrder, it must be assigned by the
     * caller before binding with that callback.
     */
    public Resp_Order_Success_Victory victoryOrder = null;//百万
    /**
     * Stake text printed after the 'Stake:' label on the Multi-Millionaire 4 ticket, used exactly
     * as given, with no formatting.
     */
    public String money = "";//投注金额
    public String play = "";//模式
    /**
     * Ticket lines for Multi-Millionaire 4. Every entry except the last is printed one per line as
     * the picked numbers, and the last is printed on its own line after them, so the list must
     * hold at least one entry.
     */
    public List<String> contentWin = null;//号码内容
    /**
     * Set by every send method; the resource-decoding bitmap helpers use it, and the time
     * formatters read the language preference through it.
     */
    public Context context = null;
    /**
     * Free text with two roles. The Millionaire receipts split it on '&' into pieces printed in
     * alternating styles, while the scratch-off and Multi 4 tickets print it as one extra line,
     * but only when it is non-empty. It must not be null.
     */
    public String content = "";
    public String playName = "";
    /**
     * When true, the scratch-off ticket prints playName and a 'WIN UP TO' line instead of the game
     * image, and it leaves out the HOW TO PLAY block and the dashed rules.
     */
    public boolean selectBtn = false;

    /**
     * Naira Power promotional receipt: the logo, title, jackpot and price text, then three
     * full-width artwork bitmaps separated by blank lines. sendTicket binds it.
     */
    InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                // Alignment 1 centers everything printed after it until alignment is changed
                // again; the logo and headings rely on this.
                service.setAlignment(1, innerResultCallbcak);
                // All bitmaps are built before the first print call; each of the three artwork
                // bitmaps is stretched to 380x443 by lineBitmapSize, whatever the source
                // proportions.
                Bitmap b = changeBitmapSize();
                //底部白色
                Bitmap line = lineBitmapSize(R.drawable.jackpot_print01);
                //底部紫色
                Bitmap line2 = lineBitmapSize(R.drawable.jackpot_print02);
                //左右背景
                Bitmap line3 = lineBitmapSize(R.drawable.jackpot_print03);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nNaira Power\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("\nN100,000,000\nN100 per ticket\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printBitmapCustom(line, 1, innerResultCallbcak);
                service.printText("\n\n", innerResultCallbcak);
                service.printBitmapCustom(line2, 1, innerResultCallbcak);
                service.printText("\n\n", innerResultCallbcak);
                service.printBitmapCustom(line3, 1, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    //S90x5小票打印
    InnerPrinterCallback innerPrinterS90x5Callback = new InnerPrinterCallback() {
        // Bonanza 5 promotional receipt: the logo, title, price and a single artwork bitmap.
        // sendS90x5Ticket binds it.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                //底部背景
                Bitmap line1 = lineBitmapSize(R.drawable.jackpot_print04);

                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nBonanza 5\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("\nN10 per ticket\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printBitmapCustom(line1, 1, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    //刮刮乐打印
    InnerPrinterCallback innerPrinterScratchCallback = new InnerPrinterCallback() {
        // Scratch Off promotional receipt. Below the logo it prints only fixed text blocks, each
        // preceded by a 32-dash rule that matches the 32-column width getSpace pads to.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nScratch Off\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printText("--------------------------------\n2 Top Prizes Unclaimed\n", innerResultCallbcak);
                service.printText("--------------------------------\nN50 per ticket\n", innerResultCallbcak);
                service.printText("--------------------------------\nN10,000 top prize\n", innerResultCallbcak);
                service.printText("--------------------------------\n1 in 3.6 Overall Odds\n", innerResultCallbcak);
                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    //刮刮乐交易成功打印
    InnerPrinterCallback innerPrinterCardCallbacks = new InnerPrinterCallback() {
        // Scratch-off sale ticket built from cardOrder. The order's lottery id decides which game
        // image and top-prize text appear, and selectBtn switches between the image layout and a
        // compact text layout.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                Bitmap game = null;
                String monery = "";
                // Only the first id gets a top-prize amount. The second id uses a taller 350x280
                // image and also gets an extra blank line before the stake block further down. Any
                // other id falls back to the third image.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40018")) {
                    game = cardBitmapSize(R.drawable.scratch_m50, 350, 200);
                    monery = "10,000";
                } else if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40019")) {
                    game = cardBitmapSize(R.drawable.scratch_m100, 350, 280);
                    monery = "";
                } else {
                    game = cardBitmapSize(R.drawable.scratch_m200, 350, 200);
                    monery = "";
                }
                if (selectBtn) {
                    service.setFontSize(24.0f,innerResultCallbcak);
                    service.printText(playName + "\n" + "WIN UP TO " + monery, innerResultCallbcak);
                } else {
                    service.printBitmapCustom(game, 1, innerResultCallbcak);
                }
                service.setFontSize(24.0f,innerResultCallbcak);
                String line = "";
                String center = "";
                if (!selectBtn) {
                    service.printText("", innerResultCallbcak);
                    service.setFontSize(28.0f,innerResultCallbcak);
                    service.printText("HOW TO PLAY\n", innerResultCallbcak);
                } else {
                    service.printText("\n", innerResultCallbcak);
                }
                service.setFontSize(24.0f,innerResultCallbcak);
                String how = "";
                if (!selectBtn) {
                    how = "Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n";
                    line = "--------------------------------";
                    center = "--------------------------------";
                }
                // In compact mode how, line and center stay empty, so this prints only the
                // comma-grouped order code.
                service.printText("" + how + line + FormatUtil.addCommas(cardOrder.getOrderCode()) + "\n" + center, innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.printText("WINNING NUMBERS\n", innerResultCallbcak);
                List<String> winList = new ArrayList<>();
                // bet_content is split on '#'. The part before it holds the winning numbers joined
                // by '-', and the part after holds the player's entries, which getNumber reads.
                // For example, '3-7-9-11#5:100-8:200' gives winList [3, 7, 9, 11].
                for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
                    winList.add(cardOrder.getBet_content().split("#")[0].split("-")[i]);
                }
                // With more than three winning numbers, the first three form one row, separated by
                // five spaces and closed by a blank line, and the rest share a second row. With
                // three or fewer, all go on one row with no trailing separator. The example above
                // prints 3, 7 and 9, then 11 alone.
                if (winList.size() > 3) {
                    for (int i = 0; i < winList.size(); i++) {
                        if (i < 3) {
                            Bitmap bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                            service.printBitmapCustom(newBitmap(bg, winList.get(i)), 1, innerResultCallbcak);
                            if (i != 2)
                                service.printText("     ", innerResultCallbcak);
                            else {
                                service.printText("\n\n", innerResultCallbcak);
                            }
                        } else {
                            Bitmap bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                            service.printBitmapCustom(newBitmap(bg, winList.get(i)), 1, innerResultCallbcak);
                            if (i != winList.size() - 1)
                                service.printText("     ", innerResultCallbcak);
                        }
                    }
                } else {
                    for (int i = 0; i < winList.size(); i++) {
                        Bitmap bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                        service.printBitmapCustom(newBitmap(bg, winList.get(i)), 1, innerResultCallbcak);
                        if (i != winList.size() - 1 && winList.size() != 1)
                            service.printText("     ", innerResultCallbcak);
                    }
                }
                service.printText("\nYOUR NUMBERS\n", innerResultCallbcak);
                // Draws the YOUR NUMBERS tiles from the part of bet_content after '#', four per
                // row.
                getNumber(cardOrder.getBet_content(), service);
                String qrcode = "Terminal:";
                String one = "Printed:";
                String two = "Stake:";
                // The stake is the order amount passed through MoneyUtil.GetMoney; getSpace then
                // pushes it to the right edge against its label.
                String stake = "" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40019")) {
                    service.printText("\n", innerResultCallbcak);
                }
                // Each label/value pair is padded to 32 characters so the value ends at the right
                // edge. The order time is a numeric string parsed with Long.parseLong, formatted
                // by TimeUtils and shown with slashes in place of dashes. A non-numeric order time
                // throws NumberFormatException, which the RemoteException handler does not catch.
                service.printText("" + two + getSpace(two, stake) + stake + "\n" + qrcode + getSpace(qrcode, cardOrder.getData().getOrderInfo().getDevice_num()) + cardOrder.getData().getOrderInfo().getDevice_num() + "\n" + one + getSpace(one, TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/") + "\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("", innerResultCallbcak);
                }
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                // The safety code is printed smaller, at font size 20, just above the QR code. The
                // QR code encodes the raw order code, without the commas added for the printed
                // text.
                String safetyCode = "" + cardOrder.getSafetyCode();
                service.setFontSize(20.0f,innerResultCallbcak);
                service.printText(safetyCode + "\n", innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("\n", innerResultCallbcak);
                }
                service.printQRCode(cardOrder.getOrderCode(), 5, 3, innerResultCallbcak);

                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    // 百万打印
    InnerPrinterCallback innerVictoryPrinterCallback = new InnerPrinterCallback() {
        // Millionaire 14+1 receipt: a header with the issue number, the formatted issue end time
        // and the comma-grouped pool amount, then the '&'-separated content body, left-aligned.
        // sendVictoryTicket binds it and supplies content and victoryBean.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nMillionaire 14+1\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("" + victoryBean.getIssueInfo().getIssue_no() + " " + timeStamp2Date(Long.parseLong(victoryBean.getIssueInfo().getIssue_end_time())) + ""
                        + FormatUtil.addComma(victoryBean.getIssueInfo().getPool_amount()) + " Jackpot\nN10 per ticket\n\n", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                // Pieces alternate style by position: even indexes print at size 24 and odd
                // indexes at size 20, so 'A&B&C' prints A and C large and B small. No separators
                // are added between pieces, so any line breaks must already be inside content.
                String[] s = content.split("&");
                for (int i = 0; i < s.length; i++) {
                    if ((i + 1) % 2 == 0) {
                        service.setFontSize(20.0f,innerResultCallbcak);
                        service.printText(s[i], innerResultCallbcak);
                    } else {
                        service.setFontSize(24.0f,innerResultCallbcak);
                        service.printText(s[i], innerResultCallbcak);
                    }
                }
                service.setAlignment(1, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    // MUITI-MILLIONAIRE打印
    InnerPrinterCallback innerVictory4PrinterCallback = new InnerPrinterCallback() {
        // Same layout as the Millionaire 14+1 receipt but with a Multi-Millionaire 4 title;
        // sendVictory4Ticket binds it.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nMulti-Millionaire 4\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("" + victoryBean.getIssueInfo().getIssue_no() + " " + timeStamp2Date(Long.parseLong(victoryBean.getIssueInfo().getIssue_end_time())) + ""
                        + FormatUtil.addComma(victoryBean.getIssueInfo().getPool_amount()) + " Jackpot\nN10 per ticket\n\n", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                String[] s = content.split("&");
                for (int i = 0; i < s.length; i++) {
                    if ((i + 1) % 2 == 0) {
                        service.setFontSize(20.0f,innerResultCallbcak);
                        service.printText(s[i], innerResultCallbcak);
                    } else {
                        service.setFontSize(24.0f,innerResultCallbcak);
                        service.printText(s[i], innerResultCallbcak);
                    }
                }
                service.setAlignment(1, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    //Muti 4打印票据
    InnerPrinterCallback innerVictoryPrinter4Callback = new InnerPrinterCallback() {
        // Multi-Millionaire 4 sale ticket built from victoryOrder, contentWin, money and content;
        // the caller must assign all of them before binding.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Built before the try block. With contentWin ['1 2 3', '4 5 6', '7'], number holds 1
            // 2 3 and 4 5 6, each followed by a newline, and rdd holds 7 plus a newline. An empty
            // contentWin makes get(-1) throw here, outside the RemoteException handler.
            String number = "";
            for (int i = 0; i < contentWin.size() - 1; i++) {
                number = number + contentWin.get(i) + "\n";
            }
            String rdd = contentWin.get(contentWin.size() - 1) + "\n";
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nMulti-Millionaire 4\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(victoryOrder.getOrderCode()) + "", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23.0f,innerResultCallbcak);

                String qrcode = "Terminal:";
                String draw = "Issue Number:";
                String one = "Valid Until:";
                String two = "Sale Date:";

                // Four label/value rows, each padded to 32 characters by getSpace. The end time
                // and order time go through TimeUtils and have their dashes replaced with slashes.
                service.printText("" + qrcode + getSpace(qrcode, victoryOrder.getData().getOrderInfo().getDevice_num()) + victoryOrder.getData().getOrderInfo().getDevice_num() + "\n" + draw + getSpace(draw, victoryOrder.getData().getOrderInfo().getIssue_no()) + victoryOrder.getData().getOrderInfo().getIssue_no() + "\n" + one + getSpace(one, TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/") + "\n" + two + getSpace(two, TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/") + "\n", innerResultCallbcak);
                String next = "NEXT JACKPOT";
                // This local play hides the play field. Because number1 is empty, getSpace pads
                // PICK14 with 26 spaces to fill a full 32-character line.
                String play = "PICK14";
                String number1 = "";
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText(play + getSpace(play, number1) + number1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + rdd, innerResultCallbcak);
                String jackpot = "Stake:";
                String jackpots = "" + money;
                service.printText("" + jackpot + getSpace(jackpot, jackpots) + jackpots + "", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                // The next-jackpot amount comes from the stored 'victoryPoolMoney' preference,
                // converted by MoneyUtil.GetMoney and then comma-grouped. The same expression is
                // computed twice: once to size the padding and once to print.
                String url = SPUtils.look(context, "victoryPoolMoney");
                service.printText(next + getSpace(next, "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(url))) + "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(url)) + "\n", innerResultCallbcak);
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                service.setAlignment(1, innerResultCallbcak);
                String safetyCode = "" + victoryOrder.getSafetyCode();
                service.setFontSize(20.0f,innerResultCallbcak);
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);

                service.printQRCode(victoryOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    //投注打印
    InnerPrinterCallback innerFootballCallback = new InnerPrinterCallback() {
        // Betting receipt listing every match that has at least one market type, walking each
        // league and then its matches. For each such match, only its first market type is printed,
        // together with all of that market's selections. sendFootballTicket binds it.
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize();
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28.0f,innerResultCallbcak);
                service.printText("\nBetting\n", innerResultCallbcak);
                service.setFontSize(24.0f,innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23.0f,innerResultCallbcak);

                int num = 0;
                for (int i = 0; i < matchesDataBeans.size(); i++) {
                    for (int j = 0; j < matchesDataBeans.get(i).getMatchList().size(); j++) {
                        if (matchesDataBeans.get(i).getMatchList().get(j).getMarketTypeList().size() != 0) {
                            //时间，比赛信息，
                            service.setFontSize(24.0f,innerResultCallbcak);
                            service.sendRAWData(new byte[]{}, innerResultCallbcak);
                            String msg = "";
                            // The counter advances only for matches that are printed and is
                            // zero-padded below ten, so the first printed match shows as 01 and
                            // the tenth as 10.
                            if (++num < 10) {
                                msg = "0" + num;
                            } else {
                                msg = "" + num;
                            }

                            service.printText(msg + "."
                                    + matchesDataBeans.get(i).getMatchList().get(j).getHome_team_name() + " - "
                                    + matchesDataBeans.get(i).getMatchList().get(j).getAway_team_name() + "\n", innerResultCallbcak);
                            //球队信息，玩法，赔率
                            service.setFontSize(22.0f,innerResultCallbcak);
                            service.sendRAWData(new byte[]{}, innerResultCallbcak);
                            String data = matchesDataBeans.get(i).getMatchList().get(j).getMarketTypeList().get(0).getName();
                            String getMatch_date = matchesDataBeans.get(i).getMatchList().get(j).getMatch_date();
                            // The default parse pattern is 19 characters long. A longer date
                            // string, such as a 21-character value, loses its last two characters
                            // before parseServerTime reads it. An empty or unparsable date yields
                            // 0, which is then formatted as that timestamp.
                            if (getMatch_date.length() > 19) {
                                getMatch_date = getMatch_date.substring(0, getMatch_date.length() - 2);
                            }
                            String timeString = timeStamp2Dates(parseServerTime(getMatch_date, ""));
                            service.printText(timeString + "\n"
                                    + matchesDataBeans.get(i).getCompetition_name() + " "
                                    + matchesDataBeans.get(i).getRegion_name()
                                    + "\n", innerResultCallbcak);
                            // All selections go on one line as '(name) price ' pairs, closed by
                            // the newline printed below.
                            for (int l = 0; l < matchesDataBeans.get(i).getMatchList().get(j).getMarketTypeList().get(0).getSelectionsList().size(); l++) {
                                service.printText("(" + matchesDataBeans.get(i).getMatchList().get(j).getMarketTypeList().get(0).getSelectionsList().get(l).getName() + ") "
                                        + matchesDataBeans.get(i).getMatchList().get(j).getMarketTypeList().get(0).getSelectionsList().get(l).getPrice() + " ", innerResultCallbcak);
                            }
                            service.printText("\n", innerResultCallbcak);
                        }
                    }
                }
                // Trailing blank lines feed the paper past the last match.
                service.printText("\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    /**
     * Passed to every print call. All four bodies are empty, so per-call results, returned strings
     * and printer errors arrive here and are not acted on.
     */
    private InnerResultCallbcak innerResultCallbcak = new InnerResultCallbcak() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
        }

        @Override
        public void onReturnString(String result) throws RemoteException {
        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {
        }
    };

    /**
     * Returns the result of bindService, or false when it throws InnerPrinterException, which is
     * logged. Printing happens later, when the callback's onConnected runs.
     */
    public boolean sendTicket(Context context) {
        this.context = context;
        boolean b = false;
        try {
            b = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Same binding pattern, used for the Bonanza 5 receipt.
     */
    public boolean sendS90x5Ticket(Context context) {
        this.context = context;
        boolean b = false;
        try {
            b = InnerPrinterManager.getInstance().bindService(context, innerPrinterS90x5Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return b;
    }

    //刮刮乐
    public boolean sendScratchTicket(Context context) {
        // Same binding pattern for the Scratch Off promotional receipt; it needs no order data.
        this.context = context;
        boolean b = false;
        try {
            b = InnerPrinterManager.getInstance().bindService(context, innerPrinterScratchCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return b;
    }

    //百万小票打印
    public boolean sendVictoryTicket(Context context, String content, VictoryBean victoryBean) {
        // content and victoryBean are stored before binding because onConnected reads them from
        // the fields, not from these parameters.
        this.context = context;
        this.content = content;
        this.victoryBean = victoryBean;
        boolean b = false;
        try {
            b = InnerPrinterManager.getInstance().bindService(context, innerVictoryPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return b;
    }

    //MUITI-MILLIONAIRE小票打印
    public boolean sendVictory4Ticket(Context context, String content, VictoryBean victoryBean) {
        // Same as sendVictoryTicket but bound to the Multi-Millionaire 4 header callback.
        this.context = context;
        this.content = content;
        this.victoryBean = victoryBean;
        boolean b = false;
        try {
            b = InnerPrinterManager.getInstance().bindService(context, innerVictory4PrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return b;
    }

    //投注打印小票
    public boolean sendFootballTicket(Context context, List<MatchesDataBean> matchesDataBeans) {
        // The match list is stored for innerFootballCallback; an empty list prints only the header
        // and the trailing paper feed.
        this.context = context;
        this.matchesDataBeans = matchesDataBeans;
        boolean b = false;
        try {
            b = InnerPrinterManager.getInstance().bindService(context, innerFootballCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Scales a drawable to exactly width by height, stretching each axis on its own. For example,
     * a 200x100 source scaled to 100x100 gets factors 0.5 and 1.0.
     */
    private Bitmap changeBitmapSizes(int width, int height, int resources) {
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), resources);
        int w = result.getWidth();
        int h = result.getHeight();
        int newWidth = width;
        int newHeight = height;
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        result = Bitmap.createBitmap(result, 0, 0, w, h, matrix, true);
        int nw = result.getWidth();
        int nh = result.getHeight();
        return result;
    }

    //小票顶部标志图片的调整
    private Bitmap changeBitmapSize() {
        // Receipt logo: the drawable is stretched to 350x60 whatever its source proportions. Every
        // receipt callback prints it first.
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), R.drawable.print_logo);
        int w = result.getWidth();
        int h = result.getHeight();
        int newWidth = 350;
        int newHeight = 60;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        result = Bitmap.createBitmap(result, 0, 0, w, h, matrix, true);
        int nw = result.getWidth();
        int nh = result.getHeight();
        return result;
    }

    //底部图片的调整
    private Bitmap lineBitmapSize(int resources) {
        // Full-width artwork for the promotional receipts, stretched to 380x443.
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), resources);
        int w = result.getWidth();
        int h = result.getHeight();
        int newWidth = 380;
        int newHeight = 443;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        result = Bitmap.createBitmap(result, 0, 0, w, h, matrix, true);
        int nw = result.getWidth();
        int nh = result.getHeight();
        return result;
    }

    //刮刮乐图片的调整
    private Bitmap cardBitmapSize(int resources, int width, int height) {
        // Scratch-off game image scaled to the size the caller gives, such as 350x200 or 350x280.
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), resources);
        int w = result.getWidth();
        int h = result.getHeight();
        int newWidth = width;
        int newHeight = height;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        result = Bitmap.createBitmap(result, 0, 0, w, h, matrix, true);
        int nw = result.getWidth();
        int nh = result.getHeight();
        return result;
    }

    /**
     * Takes the part of the bet string after '#', splits it on '-' into 'number:amount' entries,
     * and prints each as a 96x96 tile with the number above a money icon and the comma-grouped
     * amount below. The loop counts from 1 so that a newline follows every fourth tile;
     * '5:100-8:200' prints two tiles on one row. A string without '#', or an entry without ':',
     * throws ArrayIndexOutOfBoundsException.
     */
    private void getNumber(String number, SunmiPrinterService service) throws RemoteException {
        String[] youNum = number.split("#")[1].split("-");
        //金额图标 24*19
        Bitmap un = changeBitmapSize(R.drawable.print_money_icon, 24, 19);
        Bitmap un2 = changeBitmapSize(R.drawable.cash_you_bg, 96, 96);
        for (int i = 1; i < youNum.length + 1; i++) {
            if (i % 4 == 0) {
                service.printBitmapCustom(newBitmaps(un2, un, youNum[i - 1].split(":")[0], "" + FormatUtil.addComma(youNum[i - 1].split(":")[1])), 1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
            } else {
                service.printBitmapCustom(newBitmaps(un2, un, youNum[i - 1].split(":")[0], "" + FormatUtil.addComma(youNum[i - 1].split(":")[1])), 1, innerResultCallbcak);
            }
        }
    }

    /**
     * 固定集合拆分
     *
     * @param source    源数据
     * @param groupSize 分组大小
     * @return 返回一个拆分后的List集合数据
     */
    public static List<List<NumberContentBean>> fixedGrouping(List<NumberContentBean> source, int groupSize) {

        // A null or empty source, or a groupSize that is not positive, returns null rather than an
        // empty list.
        if (source == null || source.size() == 0 || groupSize <= 0)
            return null;

        List<List<NumberContentBean>> result = new ArrayList<List<NumberContentBean>>();

        // The group count is size / groupSize + 1, so 7 items in groups of 3 give indexes 0-2, 3-5
        // and 6. When the size divides evenly, as with 6 items in groups of 3, a fourth, empty
        // list is appended.
        int size = source.size() / groupSize + 1;
        for (int i = 0; i < size; i++) {// 按照组数分割
            List<NumberContentBean> subset = new ArrayList<NumberContentBean>();
            for (int j = i * groupSize; j < groupSize * (i + 1); j++) {// 遍历出每组中的对象
                if (j < source.size())
                    subset.add(source.get(j));
            }
            result.add(subset);
        }
        return result;
    }

    /**
     * Returns the spaces needed to make left + spaces + right exactly 32 characters, the line
     * width these receipts assume; 'Stake:' with 'N100' gets 22 spaces. If the two strings
     * together already reach 32 characters, no spaces are added and nothing is cut.
     */
    private String getSpace(String left, String right) {
        String ss = "";
        if (32 > left.length() + right.length()) {
            int l = (32 - (left.length() + right.length()));
            for (int i = 0; i < l; i++) {
                ss = ss + " ";
            }
        }
        return ss;
    }

    /**
     * Concatenates each bean's name when div is '0', and its money otherwise, with each value
     * centered in an 8-character cell by getSpaceTList.
     */
    private String getContent(List<NumberContentBean> numberCs, String div) {
        String gg = "";
        for (int i = 0; i < numberCs.size(); i++) {
            if (div.equals("0")) {
                gg = gg + getSpaceTList(numberCs.get(i).getName());
            } else {
                gg = gg + getSpaceTList(numberCs.get(i).getMoney());
            }
        }
        return gg;
    }

    /**
     * Centers right in 8 columns. Even lengths get equal padding: '12' gets three spaces on each
     * side. Odd lengths get one extra space on the left: '123' gets three spaces before and two
     * after. Strings of 8 or more characters come back unchanged.
     */
    private String getSpaceTList(String right) {
        if (8 > right.length()) {
            if (right.length() % 2 == 0) {
                String s = "";
                for (int i = 0; i < (8 - right.length()) / 2; i++) {
                    s = s + " ";
                }
                right = s + right + s;
            } else {
                String s = "";
                for (int i = 0; i < (8 - right.length() - 1) / 2; i++) {
                    s = s + " ";
                }
                right = s + " " + right + s;
            }
        }
        return right;
    }

    //图片的调整
    private Bitmap changeBitmapSize(int resources, int width, int height) {
        // General resize used for the number-tile backgrounds and the money icon; it stretches to
        // exactly width by height.
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), resources);
        int w = result.getWidth();
        int h = result.getHeight();
        int newWidth = width;
        int newHeight = height;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / w;
        float scaleHeight = ((float) newHeight) / h;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        result = Bitmap.createBitmap(result, 0, 0, w, h, matrix, true);
        int nw = result.getWidth();
        int nh = result.getHeight();
        return result;
    }

    //获取刮刮乐小票打印的图片后期处理
    public Bitmap newBitmap(Bitmap bitmap1, String s1) {
        // Draws s1 in a 30px black antialiased font over a copy of the tile. The paint is
        // left-aligned, so the text starts at a fixed offset from the center. On a 59x59 tile it
        // starts at x = 29 - 17 = 12 with its baseline at y = 29 + 11 = 40, whatever the length of
        // s1.
        int w = bitmap1.getWidth();
        int h = bitmap1.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap1, 0, 0, null);// 在 0，0坐标开始画入bitmap1
        Paint newPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newPaint.setTextSize(30);// 字体大小
        newPaint.setStrokeWidth(2);
        newPaint.setColor(Color.BLACK);// 采用的颜色
        cv.drawText(s1, bitmap1.getWidth() / 2 - 17, bitmap1.getHeight() / 2 + 11, newPaint);
        return newb;
    }

    //获取刮刮乐小票打印的图片后期处理
    public Bitmap newBitmaps(Bitmap bitmap1, Bitmap bitmap2, String s1, String s2) {
        // The icon passed in is rescaled again to 24x20, given rounded corners, and centered, so
        // on a 96x96 tile it sits at 36,38. The number, center-aligned at size 28, has its
        // baseline at 48 - 10 - 7 = 31, just above the icon. The amount, at size 18, has its
        // baseline at 48 + 30 = 78, below the icon.
        bitmap2 = zoomImg(bitmap2, 24, 20);
        int w = bitmap1.getWidth();
        int h = bitmap1.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap1, 0, 0, null);// 在 0，0坐标开始画入bitmap1
        cv.drawBitmap(bitmap2, bitmap1.getWidth() / 2 - bitmap2.getWidth() / 2, bitmap1.getHeight() / 2 - bitmap2.getHeight() / 2, null);
        //数字
        Paint one = new Paint(Paint.ANTI_ALIAS_FLAG);
        one.setTextSize(28);// 字体大小
        one.setStrokeWidth(2);
        one.setColor(Color.BLACK);// 采用的颜色
        one.setTextAlign(Paint.Align.CENTER);
        cv.drawText(s1, bitmap1.getWidth() / 2, bitmap1.getHeight() / 2 - bitmap2.getHeight() / 2 - 7, one);
        //金额
        Paint two = new Paint(Paint.ANTI_ALIAS_FLAG);
        two.setTextSize(18);// 字体大小
        two.setStrokeWidth(2);
        two.setColor(Color.BLACK);// 采用的颜色
        two.setTextAlign(Paint.Align.CENTER);
        cv.drawText(s2, bitmap1.getWidth() / 2, bitmap1.getHeight() / 2 + (bitmap2.getHeight() + 10), two);
        return newb;
    }

    /**
     * Stretches bm to newWidth by newHeight, each axis on its own, then passes the result through
     * makeRoundCorner with a 250-pixel corner radius.
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return makeRoundCorner(newbm, 250);
    }

    /**
     * Paints an opaque rounded rectangle on a transparent canvas, then draws the bitmap with
     * SRC_IN, so only pixels inside that shape keep the source image and the rest stay
     * transparent. The fill color serves only as a mask; its hue does not appear in the output.
     */
    public Bitmap makeRoundCorner(Bitmap bitmap, int pixels) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap
                .createBitmap(w, h,

                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = 0xff424242;
        Paint paint = new Paint();
        //矩形
        Rect rect = new Rect(0, 0, w, h);
        // 矩形
        RectF rectF = new RectF(rect);
        //抗锯齿
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        //画圆角(颜色轮廓)
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        //取两层交集部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //把原来的bitmap画到现在的bitmap
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Formats timestamp with SimpleDateFormat, using a pattern chosen from the stored 'language'
     * preference; it supplies the issue end time in both Millionaire headers.
     */
    public String timeStamp2Date(long timestamp) {
        String date = "";
        String screen = SPUtils.look(context, "language");
        if (screen.equals("English")) {
            date = "";
        } else {
            date = "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(date);
        String time = sdf.format(new Date(timestamp));
        return time;
    }

    /**
     * Parses time with timeFormat, which defaults to 'yyyy-MM-dd HH:mm:ss' when null or empty.
     * Returns 0 for an empty time, or when parsing fails, with the exception logged; a null time
     * throws NullPointerException.
     */
    public static long parseServerTime(String time, String timeFormat) {
        long date = 0;
        if (timeFormat == null || timeFormat.isEmpty()) {
            timeFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if (!time.equals("")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
                date = sdf.parse(time).getTime();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Formats timestamp day-first (dd-MM-yyyy HH:mm) when the 'language' preference equals
     * English, and year-first otherwise; it supplies the match start times on the betting receipt.
     */
    public String timeStamp2Dates(long timestamp) {
        String date = "";
        String screen = SPUtils.look(context, "language");
        if (screen.equals("English")) {
            date = "dd-MM-yyyy HH:mm";
        } else {
            date = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(date);
        String time = sdf.format(new Date(timestamp));
        return time;
    }

}
