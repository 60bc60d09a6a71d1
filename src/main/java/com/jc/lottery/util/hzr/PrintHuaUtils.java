/*
 * Builds lottery and betting receipts as a stack of text lines and bitmaps on a PrintCanvas and
 * submits them to the device Printer as a PrintTask. The order-based send methods copy their
 * arguments into public fields and read stored ad text under the "putAd" key. They then draw, top
 * to bottom, a header, the order code, the bet lines with stake, terminal and time rows, optional
 * ad text, a safety code, a 2D code and footer lines. Scratch-card bets go through getNumber or
 * getNumberBox, which tile bitmaps made by newBitmap and newBitmaps. The resource-scaling helpers
 * read the context field, so it must be stored before they run.
 */
package com.jc.lottery.util.hzr;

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
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.bean.req.BettingOrderBean;
import com.jc.lottery.bean.resp.Resp_Order_Success;
import com.jc.lottery.bean.resp.Resp_Order_Success_Victory;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.bean.sport.SaveSinglesBean;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.PrintBitmapUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.TransfromUtils;
import com.pos.device.printer.PrintCanvas;
import com.pos.device.printer.PrintTask;
import com.pos.device.printer.Printer;
import com.pos.device.printer.PrinterCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Owns no printer connection of its own: each send call builds a fresh PrintCanvas and fetches
 * Printer.getInstance(). The public fields keep the inputs of the most recent call and are
 * overwritten by the next one, so one instance can print any ticket type in turn.
 */
public class PrintHuaUtils {
    /**
     * Set by sendTicket, sendTicket90x5, sendTicket11x5 and sendTicketk3, and read by them for the
     * order code, safety code, times and ticket list, so it always reflects the last draw-game
     * receipt.
     */
    public Resp_Order_Success order = null;
    /**
     * Set by sendTicketCard and sendTicketCardBox. Its bet_content string is split on "#" and "-"
     * to find the winning and player numbers, and its deadline and order_time strings are parsed
     * as long millisecond values.
     */
    public Resp_Scratch_Order_Success cardOrder = null;
    /**
     * Set by sendVictoryTicket and sendVictory4Ticket. Terminal, issue number, valid-until and
     * sale times, the order code and the safety code all come from this response.
     */
    public Resp_Order_Success_Victory victoryOrder = null;
    /**
     * This field, orderInfo, orderId, odds, bonus, minMoney, maxMoney, sign, type, list, utilDate
     * and saleDate are filled only by sendTicketFootball. That method draws from its parameters,
     * which shadow these fields, so the fields just record the last football call.
     */
    public List<FootBallSaveBean> footBallSaveBeans = null;
    public BettingOrderBean.OrderInfo orderInfo = null;
    /**
     * Stake text for the two victory receipts, printed after "N" exactly as passed in, with no
     * comma or money formatting.
     */
    public String money = "";
    public String play = "";
    /**
     * Pick lines for the victory receipts, where the last element is always treated as the bonus
     * line rather than a pick.
     */
    public List<String> contentWin = null;
    /**
     * Read by changeBitmapSize, cardBitmapSize, changeBitmapSizes(int, int, int), timeStamp2Date,
     * getNumber and getNumberBox. It stays null until an order-based send method stores it, so
     * calling those helpers first ends in a NullPointerException.
     */
    public Context context = null;
    /**
     * Ad text read from the "putAd" preference, with "" as default, at the start of every
     * order-based send method. It is printed with a trailing newline only when it is not the empty
     * string.
     */
    public String content = "";
    public String playName = "";
    public String orderId = "";
    public String odds = "";
    public String bonus = "";
    public String minMoney = "";
    public String maxMoney = "";
    public String sign = "";
    public String type = "";
    /**
     * Recorded by the card methods. There, true prints a text header of the play name and prize
     * line instead of the card image, and leaves out the HOW TO PLAY block and the separators
     * around the order code.
     */
    public boolean selectBtn = false;
    public String utilDate = "";
    public String saleDate = "";
    public List<SaveSinglesBean> list;

    /**
     * Prints an already rendered receipt image. The bitmap is halved in both dimensions, cut by
     * print into a top and a bottom strip, and the strips are drawn in that order followed by a
     * newline. This overload needs no stored context because it loads no resources.
     */
    public boolean sendTicket(Context context, Bitmap bitmap) throws RemoteException {
        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);


        // A 576x800 input becomes 288x400 here, and print then returns two 288x200 strips.
        Bitmap b = changeBitmapSizes(bitmap);

        Bitmap[] bb = print(b);

        for (int i = 0; i < bb.length; i++) {
            printCanvas.drawBitmap(bb[i], pen);
        }
        printCanvas.drawText("\n", pen);
        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        // The callback ignores both the result code and the task, so the true returned below does
        // not depend on whether the print succeeded. A RemoteException from the printer layer
        // propagates to the caller instead.
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Prints a Power game receipt. It shows the power_game_icon header, shows the play argument
     * after "POWER PLAY:", rewrites each ticket as main numbers plus extra numbers, and adds a
     * jackpot sentence built from the "powerPoolMoney" preference. Nothing reaches the printer
     * until startPrint at the end, so an exception while building the canvas prints nothing.
     */
    public boolean sendTicket(Context context, Resp_Order_Success resp_order_success, String play, String action) throws RemoteException {
        this.context = context;
        this.play = play;
        order = resp_order_success;
        // Read before any drawing so the ad check near the end uses this call's value and not one
        // left by a previous ticket.
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        // The brand logo is scaled to exactly 350x60 by changeBitmapSize(int), whatever the
        // proportions of the source image.
        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        Bitmap b_logo = changeBitmapSizes(120, 120, R.drawable.power_game_icon);
        printCanvas.drawBitmap(b, pen);

        String lottery = order.getData().getOrderInfo().getGameAlias();
        Bitmap b_game_logo = PrintBitmapUtil.getInstance(context).getTopIcon(R.drawable.power_game_icon, 120, 120);
        printCanvas.drawBitmap(b_game_logo, pen);
        printCanvas.drawText("----------------------------------------------------\n", pen);

        // The order code is drawn centred after FormatUtil.addCommas. The 2D code near the end
        // encodes the raw order code, not this formatted string.
        Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(
                order.getOrderCode()), 23);
        printCanvas.drawBitmap(b_ordercode, pen);
        printCanvas.drawText("----------------------------------------------------\n", pen);

        String board_no = "Terminal:";
        String issue_no = "Issue Number:";
        String time_prize = "Draw Time:";
        String time_total = "Valid Until:";
        String order_time = "Sale Date:";

        // Each row is a label and value pair rendered by getTwoText at text size 23. The three
        // time rows pass the server timestamps through TimeUtils.getTime with the caller's
        // context.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                order.getData().getOrderInfo().getTerminal(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(issue_no,
                order.getData().getOrderInfo().getDrawNumber(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_prize,
                TimeUtils.getTime(context, order.getPrizeTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_total,
                TimeUtils.getTime(context, order.getCashingTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(order_time,
                TimeUtils.getTime(context, order.getBuyTime()), 23), pen);


        printCanvas.drawText("----------------------------------------------------\n", pen);
        String bStr = "POWER PLAY:" + play;
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(bStr, 24), pen);
        // Rows are labelled by position, with indexes 0 to 4 giving A to E. The label starts as "A
        // " and only the branches for indexes 1 to 4 change it, so an index of 5 or more also
        // prints "A  ".
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String ticket = "A  ";
            if (i == 0) {
                ticket = "A  ";
            } else if (i == 1) {
                ticket = "B  ";
            } else if (i == 2) {
                ticket = "C  ";
            } else if (i == 3) {
                ticket = "D  ";
            } else if (i == 4) {
                ticket = "E  ";
            }
            // Each ticket string must contain a "|". Spaces are doubled for wider spacing, then
            // the parts before and after the bar are joined with " + ". For example "01 02 03|04"
            // becomes "01  02  03 + 04". A ticket with no bar leaves s with one element, and s[1]
            // throws ArrayIndexOutOfBoundsException. Any text after a second bar is dropped.
            String ticCon = ticketListBean.getTicket();
            ticCon = ticCon.replace(" ", "  ");
            String[] s = ticCon.split("\\|");
            ticCon = s[0] + " + " + s[1];
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(ticket + ticCon, 23), pen);
        }

        String money_total = "Stake:";
        // The stake is the order total passed through FormatUtil.addComma and then
        // MoneyUtil.GetMoney, with an "N" prefix.
        String str_money_total = "N" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
        printCanvas.drawText("----------------------------------------------------", pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        // This local variable shadows the ad field for the rest of the method and holds the
        // "powerPoolMoney" preference, which is why the ad check below has to use this.content.
        String content = SPUtils.look(context, "powerPoolMoney");
        // The jackpot amount applies GetMoney first and addComma second, which is the opposite
        // order from the stake line above.
        String textStr = "If you hit all 6 numbers, you can get a prize of up to " + FormatUtil.addComma(
                MoneyUtil.getIns().GetMoney(content)) + "\n";
        printCanvas.drawText(textStr, pen);
        printCanvas.drawText("----------------------------------------------------\n", pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }
        // The safety code is printed at the smaller size 18 directly above the 2D code.
        String str = order.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(order.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        // The two trailing newlines feed blank paper after the footer before the task is
        // submitted.
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Uses the same layout as the Power receipt, with these differences: the header is
     * s90x5_game_icon, playName is centred above the ticket rows, ticket strings are printed as
     * they arrive with no "|" handling, and there is no jackpot sentence.
     */
    public boolean sendTicket90x5(Context context, Resp_Order_Success resp_order_success, String action, String playName) throws RemoteException {
        this.context = context;
        this.playName = playName;
        order = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);
        Bitmap b_game_logo = PrintBitmapUtil.getInstance(context).getTopIcon(R.drawable.s90x5_game_icon, 120, 120);
        printCanvas.drawBitmap(b_game_logo, pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        // Unlike the Power receipt, the separators here carry no trailing newline, which spaces
        // the text rows more tightly.
        Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(order.getOrderCode()), 23);
        printCanvas.drawBitmap(b_ordercode, pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        String board_no = "Terminal:";
        String issue_no = "Issue Number:";
        String time_prize = "Draw Time:";
        String time_total = "Valid Until:";
        String order_time = "Sale Date:";

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                order.getData().getOrderInfo().getTerminal(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(issue_no,
                order.getData().getOrderInfo().getDrawNumber(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_prize,
                TimeUtils.getTime(context, order.getPrizeTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_total,
                TimeUtils.getTime(context, order.getCashingTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(order_time,
                TimeUtils.getTime(context, order.getBuyTime()), 23), pen);

        printCanvas.drawText("----------------------------------------------------", pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(playName, 23), pen);

        // The rows use the same A to E positional labels as sendTicket. Here each ticket string is
        // appended unchanged after its label.
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String ticket = "A  ";
            if (i == 0) {
                ticket = "A  ";
            } else if (i == 1) {
                ticket = "B  ";
            } else if (i == 2) {
                ticket = "C  ";
            } else if (i == 3) {
                ticket = "D  ";
            } else if (i == 4) {
                ticket = "E  ";
            }
            String ticCon = ticketListBean.getTicket();
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(ticket + ticCon, 23), pen);
        }

        printCanvas.drawText("----------------------------------------------------", pen);
        String money_total = "Stake:";
        String str_money_total = "N" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }

        String str = order.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(order.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Like sendTicket90x5, but the header is text rather than an icon. The game alias from the
     * order is converted by TransfromUtils.GameAlias2Name, with the given literal as its third
     * argument, and drawn centred at size 23.
     */
    public boolean sendTicket11x5(Context context, Resp_Order_Success resp_order_success, String action, String playName) throws RemoteException {
        this.context = context;
        this.playName = playName;
        order = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);

        String lottery = order.getData().getOrderInfo().getGameAlias();
        lottery = TransfromUtils.GameAlias2Name(context, lottery, "彩票");
        Bitmap b_game_logo = PrintBitmapUtil.getInstance(context).getCenterText(lottery, 23);
        printCanvas.drawBitmap(b_game_logo, pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(order.getOrderCode()), 23);
        printCanvas.drawBitmap(b_ordercode, pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        String board_no = "Terminal:";
        String issue_no = "Issue Number:";
        String time_prize = "Draw Time:";
        String time_total = "Valid Until:";
        String order_time = "Sale Date:";

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                order.getData().getOrderInfo().getTerminal(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(issue_no,
                order.getData().getOrderInfo().getDrawNumber(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_prize,
                TimeUtils.getTime(context, order.getPrizeTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_total,
                TimeUtils.getTime(context, order.getCashingTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(order_time,
                TimeUtils.getTime(context, order.getBuyTime()), 23), pen);

        printCanvas.drawText("----------------------------------------------------", pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(playName, 23), pen);

        // Ticket rows are printed below the playName heading with the same positional A to E
        // labels and no reformatting of the ticket text.
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String ticket = "A  ";
            if (i == 0) {
                ticket = "A  ";
            } else if (i == 1) {
                ticket = "B  ";
            } else if (i == 2) {
                ticket = "C  ";
            } else if (i == 3) {
                ticket = "D  ";
            } else if (i == 4) {
                ticket = "E  ";
            }
            String ticCon = ticketListBean.getTicket();
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(ticket + ticCon, 23), pen);
        }

        printCanvas.drawText("----------------------------------------------------", pen);
        String money_total = "Stake:";
        String str_money_total = "N" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }

        String str = order.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(order.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Uses the same text header as sendTicket11x5. Here the ticket rows follow the separator
     * directly, without a play-name heading.
     */
    public boolean sendTicketk3(Context context, Resp_Order_Success resp_order_success, String action, String playName) throws RemoteException {
        this.context = context;
        this.playName = playName;
        order = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);

        String lottery = order.getData().getOrderInfo().getGameAlias();
        lottery = TransfromUtils.GameAlias2Name(context, lottery, "彩票");
        Bitmap b_game_logo = PrintBitmapUtil.getInstance(context).getCenterText(lottery, 23);
        printCanvas.drawBitmap(b_game_logo, pen);
        printCanvas.drawText("----------------------------------------------------", pen);
        Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(
                order.getOrderCode()), 23);
        printCanvas.drawBitmap(b_ordercode, pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        String board_no = "Terminal:";
        String issue_no = "Issue Number:";
        String time_prize = "Draw Time:";
        String time_total = "Valid Until:";
        String order_time = "Sale Date:";

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                order.getData().getOrderInfo().getTerminal(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(issue_no,
                order.getData().getOrderInfo().getDrawNumber(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_prize,
                TimeUtils.getTime(context, order.getPrizeTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_total,
                TimeUtils.getTime(context, order.getCashingTime()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(order_time,
                TimeUtils.getTime(context, order.getBuyTime()), 23), pen);

        printCanvas.drawText("----------------------------------------------------", pen);

        // Each ticket string is appended unchanged after its A to E label, as in the 90x5 and 11x5
        // receipts.
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String ticket = "A  ";
            if (i == 0) {
                ticket = "A  ";
            } else if (i == 1) {
                ticket = "B  ";
            } else if (i == 2) {
                ticket = "C  ";
            } else if (i == 3) {
                ticket = "D  ";
            } else if (i == 4) {
                ticket = "E  ";
            }
            String ticCon = ticketListBean.getTicket();

            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(ticket + ticCon, 23), pen);
        }

        printCanvas.drawText("----------------------------------------------------", pen);
        String money_total = "Stake:";
        // The stake is formatted the same way as on the other draw-game receipts: addComma, then
        // GetMoney, then the "N" prefix.
        String str_money_total = "N" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(
                order.getData().getOrderInfo().getTotalMoney()));
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }

        String str = order.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(order.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Prints a "Millionaire 14+1" receipt. Terminal, issue and times come from the victory
     * response, while the pick lines and the stake come from the contentWin and money arguments. A
     * NEXT JACKPOT row is filled from the "victoryPoolMoney" preference.
     */
    public boolean sendVictoryTicket(Context context, Resp_Order_Success_Victory resp_order_success, long end_time, String action, List<String> contentWin, String money) throws RemoteException {
        this.context = context;
        this.money = money;
        this.contentWin = contentWin;
        victoryOrder = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(
                "Millionaire 14+1", 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(
                victoryOrder.getOrderCode()), 23);
        printCanvas.drawBitmap(b_ordercode, pen);

        printCanvas.drawText("----------------------------------------------------", pen);

        String board_no = "Terminal:";
        String issue_no = "Issue Number:";
        String time_total = "Valid Until:";
        String order_time = "Sale Date:";
        String next_jackport = "NEXT JACKPOT";

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                victoryOrder.getData().getOrderInfo().getDevice_num(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(issue_no,
                victoryOrder.getData().getOrderInfo().getIssue_no(), 23), pen);
        // The Valid Until row is read from the response's own end time.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_total,
                TimeUtils.getTime(context, victoryOrder.getEnd_time()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(order_time,
                TimeUtils.getTime(context, victoryOrder.getOrder_time()), 23), pen);

        printCanvas.drawText("----------------------------------------------------", pen);
        String pick = "PICK14";
        String ts = "1X2";
        // This fixed header row pairs "PICK14" with "1X2" above the pick lines.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(pick, ts, 23), pen);

        // The loop stops before the last element, which is printed separately as the bonus. Each
        // entry is split on "-". The text before the first dash plus "-" forms the left column,
        // the first character after it (trimmed) forms the right column, and the remaining
        // characters go on a line of their own. For example "01 Home v Away - 1X" gives "01 Home v
        // Away -", then "1", then the line "X".
        for (int i = 0; i < contentWin.size() - 1; i++) {
            String[] s = contentWin.get(i).split("-");
            // Each entry needs a dash with at least one non-blank character after it; otherwise
            // s[1] or substring(0, 1) throws. Text after a second dash is not printed.
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(s[0] + "-", s[1].trim().substring(0, 1), 23), pen);
            printCanvas.drawText(s[1].trim().substring(1, s[1].trim().length()), pen);
        }
        // contentWin must hold at least one element. With exactly one, the loop above draws
        // nothing and only the bonus section appears.
        String bonus = contentWin.get(contentWin.size() - 1);
        String picks = "BONUS";
        String ends = "";
        printCanvas.drawText("----------------------------------------------------", pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(picks, ends, 23), pen);
        // The bonus line is split on "-" with the same rule as the pick lines. The empty-valued
        // "BONUS" row above acts as its heading.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(bonus.split("-")[0] + "-", bonus.split("-")[1].trim().substring(0, 1), 23), pen);
        printCanvas.drawText(bonus.split("-")[1].trim().substring(1, bonus.split("-")[1].trim().length()), pen);

        printCanvas.drawText("----------------------------------------------------", pen);
        String money_total = "Stake:";
        // The money argument is printed verbatim after "N". The draw-game receipts, by contrast,
        // format the order total.
        String str_money_total = "N" + money;
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        String victoryPoolMoney = SPUtils.look(context, "victoryPoolMoney");
        // The jackpot figure goes through GetMoney and then addComma, with an "N" prefix.
        String victoryStr = "N" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney));
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(next_jackport,
                victoryStr, 23), pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }
        String str = victoryOrder.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(victoryOrder.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Prints a "Multi-Millionaire 4" receipt with the same header rows, stake and jackpot row as
     * sendVictoryTicket. The difference is that the pick lines are printed as one plain text
     * block, without the dash splitting into two columns.
     */
    public boolean sendVictory4Ticket(Context context, Resp_Order_Success_Victory resp_order_success, long end_time, String action, List<String> contentWin, String money) throws RemoteException {
        this.context = context;
        this.money = money;
        this.contentWin = contentWin;
        victoryOrder = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        String s = "";
        // All elements except the last are joined, each followed by "\n". For ["a", "b", "x"], s
        // becomes "a\nb\n" and bonus becomes "x\n". A one-element list leaves s empty, but it is
        // still drawn.
        for (int i = 0; i < contentWin.size() - 1; i++) {
            s += contentWin.get(i) + "\n";
        }
        String bonus = contentWin.get(contentWin.size() - 1) + "\n";

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(
                "Multi-Millionaire 4", 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(
                victoryOrder.getOrderCode()), 23);
        printCanvas.drawBitmap(b_ordercode, pen);

        printCanvas.drawText("----------------------------------------------------", pen);

        String board_no = "Terminal:";
        String issue_no = "Issue Number:";
        String time_total = "Valid Until:";
        String order_time = "Sale Date:";
        String next_jackport = "NEXT JACKPOT";

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                victoryOrder.getData().getOrderInfo().getDevice_num(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(issue_no,
                victoryOrder.getData().getOrderInfo().getIssue_no(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(time_total,
                TimeUtils.getTime(context, victoryOrder.getEnd_time()), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(order_time,
                TimeUtils.getTime(context, victoryOrder.getOrder_time()), 23), pen);

        printCanvas.drawText("----------------------------------------------------", pen);
        String pick = "PICK14";
        String ts = "1X2";

        // The "PICK14" and "1X2" header row is shared with sendVictoryTicket.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(pick, ts, 23), pen);
        printCanvas.drawText(s, pen);
        printCanvas.drawText(bonus, pen);

        printCanvas.drawText("----------------------------------------------------", pen);
        String money_total = "Stake:";
        String str_money_total = "N" + money;
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        String victoryPoolMoney = SPUtils.look(context, "victoryPoolMoney");
        String victoryStr = "N" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney));
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(next_jackport,
                victoryStr, 23), pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }
        String str = victoryOrder.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(victoryOrder.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Prints a scratch-card receipt. The lottery id selects the card image and the "WIN UP TO"
     * amount: 40018 gives scratch_m50 at 370x200 and 10,000, 40001 gives scratch_m100 at 370x280
     * and 200,000, and any other id gives scratch_m200 at 370x200 and 1,000,000. The winning
     * numbers come from the part of bet_content before "#", and the player numbers come from the
     * part after it.
     */
    public boolean sendTicketCard(Context context, Resp_Scratch_Order_Success resp_order_success, boolean selectBtn, String playName) throws RemoteException {
        this.context = context;
        this.playName = playName;
        this.selectBtn = selectBtn;
        cardOrder = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);

        String getId = cardOrder.getData().getOrderInfo().getLottery_id();
        String monery = "";
        Bitmap cardLogo = null;
        if (getId.equals("40018")) {
            cardLogo = cardBitmapSize(R.drawable.scratch_m50, 370, 200);
            monery = "10,000";
        } else if (getId.equals("40001")) {
            cardLogo = cardBitmapSize(R.drawable.scratch_m100, 370, 280);
            monery = "200,000";
        } else {
            cardLogo = cardBitmapSize(R.drawable.scratch_m200, 370, 200);
            monery = "1,000,000";
        }
        // When selectBtn is true, a text header replaces the card image. When it is false, the
        // scaled card image is drawn instead and the play name is not printed.
        if (selectBtn) {
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(playName, 23), pen);
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(
                    "WIN UP TO " + monery, 23), pen);
        } else {
            printCanvas.drawBitmap(cardLogo, pen);
        }

        if (!selectBtn) {
            printCanvas.drawText("----------------------------------------------------", pen);
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("HOW TO PLAY", 23), pen);
        }

        String str, win;
        // Only the image layout gets the HOW TO PLAY sentence and the separators around the order
        // code. The text layout prints the order code alone.
        if (!selectBtn) {
            str = "Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n" +
                    "----------------------------------------------------";
            win = "----------------------------------------------------";
            printCanvas.drawText(str, pen);
            Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(
                    FormatUtil.addCommas(cardOrder.getOrderCode()), 23);
            printCanvas.drawBitmap(b_ordercode, pen);
            printCanvas.drawText(win, pen);
        } else {
            Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(
                    FormatUtil.addCommas(cardOrder.getOrderCode()), 23);
            printCanvas.drawBitmap(b_ordercode, pen);
        }

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("WINNING NUMBERS", 23), pen);

        // bet_content is split again on every iteration. For "3-7-12#..." the first segment yields
        // ["3", "7", "12"]. An empty first segment still yields one empty string, so one blank
        // tile is drawn.
        List<String> winList = new ArrayList<>();
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            winList.add(cardOrder.getBet_content().split("#")[0].split("-")[i]);
        }
        List<Bitmap> winLists = new ArrayList<>();
        // Every winning number, whatever its position, gets its own 59x59 cash_win_bg tile with
        // the number drawn by newBitmap. drawMultiH then combines the tiles into one bitmap.
        if (winList.size() > 3) {
            for (int i = 0; i < winList.size(); i++) {
                if (i < 3) {
                    Bitmap win_bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                    winLists.add(newBitmap(win_bg, winList.get(i)));
                } else {
                    Bitmap win_bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                    winLists.add(newBitmap(win_bg, winList.get(i)));
                }
            }
        } else {
            for (int i = 0; i < winList.size(); i++) {
                Bitmap win_bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                winLists.add(newBitmap(win_bg, winList.get(i)));
            }
        }
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).drawMultiH(winLists), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("YOUR NUMBERS", 23), pen);
        // getNumber reads the segment after "#" and draws the player numbers in rows of four.
        getNumber(cardOrder.getBet_content(), printCanvas, pen);

        String board_no = "Terminal:";
        String printed = "Printed:";
        String money_total = "Stake:";
        String validUntil = "Valid Until:";
        String str_money_total = "N" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());

        // For lottery id 40001 only, a blank line separates the numbers from the stake row.
        if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
            printCanvas.drawText("\n", pen);
        }
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total, str_money_total, 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                cardOrder.getData().getOrderInfo().getDevice_num(), 23), pen);
        // deadline and order_time must be decimal strings of milliseconds. Long.parseLong throws
        // NumberFormatException otherwise, and because the task is started only at the end,
        // nothing is printed in that case.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(validUntil,
                TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(printed,
                TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())), 23), pen);


        // The closing separator appears only in the image layout, matching the separators skipped
        // earlier for selectBtn.
        if (!selectBtn) {
            printCanvas.drawText("----------------------------------------------------", pen);
        }

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }

        str = cardOrder.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);

        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(cardOrder.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Prints a scratch box receipt. Id 40025 sets scratch_box_one at 370x200 and 10,000, id 40026
     * sets scratch_box_two at 370x280 and 500,000, and only these two ids set an image and amount.
     * For 40025, a SUPER JACKPOT line uses the third "#" segment of bet_content, so that string
     * must have at least three segments.
     */
    public boolean sendTicketCardBox(Context context, Resp_Scratch_Order_Success resp_order_success, boolean selectBtn, String playName) throws RemoteException {
        this.context = context;
        this.playName = playName;
        this.selectBtn = selectBtn;
        cardOrder = resp_order_success;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);

        Bitmap b = changeBitmapSize(R.drawable.print_logo); // logo
        printCanvas.drawBitmap(b, pen);
        Bitmap cardLogo = null;
        String monery = "";
        String getId = cardOrder.getData().getOrderInfo().getLottery_id();
        if (getId.equals("40025")) {
            cardLogo = cardBitmapSize(R.drawable.scratch_box_one, 370, 200);
            monery = "10,000";
        } else if (getId.equals("40026")) {
            cardLogo = cardBitmapSize(R.drawable.scratch_box_two, 370, 280);
            monery = "500,000";
        }
        // In the text layout, 40025 shows the SUPER JACKPOT line in place of "WIN UP TO". In the
        // image layout, 40025 shows it below the card image.
        if (selectBtn) {
            if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(playName, 23), pen);
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(
                        "SUPER JACKPOT " + FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]), 23), pen);
            } else {
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(playName, 23), pen);
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(
                        "WIN UP TO " + monery, 23), pen);
            }
        } else {
            printCanvas.drawBitmap(cardLogo, pen);
            if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(
                        "SUPER JACKPOT " + FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]), 23), pen);
            }
        }

        if (!selectBtn) {
            printCanvas.drawText("----------------------------------------------------", pen);
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("HOW TO PLAY", 23), pen);
        }

        String str, win;
        if (!selectBtn) {
            str = "Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n" +
                    "----------------------------------------------------";
            win = "----------------------------------------------------";
            printCanvas.drawText(str, pen);
            Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(
                    cardOrder.getOrderCode()), 23);
            printCanvas.drawBitmap(b_ordercode, pen);
            printCanvas.drawText(win, pen);
        } else {
            Bitmap b_ordercode = PrintBitmapUtil.getInstance(context).getCenterText(
                    FormatUtil.addCommas(cardOrder.getOrderCode()), 23);
            printCanvas.drawBitmap(b_ordercode, pen);
        }

        // The dash-separated winning entries are concatenated without separators, so "A-C" becomes
        // "AC". getNumberBox then marks a box open when its letter occurs anywhere in this string.
        String s = "";

        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            s += cardOrder.getBet_content().split("#")[0].split("-")[i];
        }

        getNumberBox(cardOrder.getBet_content(), printCanvas, pen, s);

        String board_no = "Terminal:";
        String printed = "Printed:";
        String money_total = "Stake:";
        String validUntil = "Valid Until:";
        // The stake is the order amount through GetMoney with an "N" prefix. No addComma is
        // applied here, unlike the draw games.
        String str_money_total = "N" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(money_total,
                str_money_total, 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(board_no,
                cardOrder.getData().getOrderInfo().getDevice_num(), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(validUntil,
                TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())), 23), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(printed,
                TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())), 23), pen);

        if (!selectBtn) {
            printCanvas.drawText("----------------------------------------------------", pen);
        }

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }

        str = cardOrder.getSafetyCode();
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(str, 18), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(cardOrder.getOrderCode()), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Prints a sports betting receipt. When type is "2", every selection of every match in
     * footBallSaveBeans gets a numbered entry, followed by combined total odds, a bonus and a
     * minimum and maximum winnings range. For any other type, each single in list gets its own
     * stake row, and one potential-winnings figure is shown. The parameters shadow the same-named
     * fields, so the body reads the arguments directly.
     */
    public boolean sendTicketFootball(Context context,
                                      List<FootBallSaveBean> footBallSaveBeans,
                                      BettingOrderBean.OrderInfo orderInfo,
                                      String orderId, String odds, String bonus,
                                      String minMoney, String maxMoney,
                                      String sign, String type,
                                      List<SaveSinglesBean> list, String utilDate,
                                      String saleDate) throws RemoteException {
        this.context = context;
        this.footBallSaveBeans = footBallSaveBeans;
        this.orderInfo = orderInfo;
        this.orderId = orderId;
        this.odds = odds;
        this.bonus = bonus;
        this.minMoney = minMoney;
        this.maxMoney = maxMoney;
        this.sign = sign;
        this.type = type;
        this.list = list;
        this.utilDate = utilDate;
        this.saleDate = saleDate;
        content = SPUtils.look(context, "putAd", "");

        PrintCanvas printCanvas = new PrintCanvas();
        Paint pen = new Paint();
        pen.setTextSize(23);


        Bitmap b = changeBitmapSize(R.drawable.print_bet_logo); // logo
        printCanvas.drawBitmap(b, pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Betting", 20), pen);
        printCanvas.drawText("----------------------------------------------------", pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(FormatUtil.addCommas(orderId), 20), pen);
        printCanvas.drawText("----------------------------------------------------", pen);

        // num runs across all matches and selections, so numbering never restarts. Values below 10
        // are zero-padded, so 7 prints "07" and 12 prints "12".
        int num = 0;
        String numStr = "";
        if (type.equals("2")) {
            for (int i = 0; i < footBallSaveBeans.size(); i++) {
                for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                    num += 1;
                    if (num < 10) {
                        numStr = "0" + num;
                    } else {
                        numStr = num + "";
                    }
                    printCanvas.drawText(numStr + "." + footBallSaveBeans.get(i).getHome_team_name() + " - " + footBallSaveBeans.get(i).getAway_team_name() + "\n", pen);
                    String s = footBallSaveBeans.get(i).getSelections().get(j).getMarketTypeName();
                    String o = "(" + footBallSaveBeans.get(i).getSelections().get(j).getSelectionKind() + ") " + footBallSaveBeans.get(i).getSelections().get(j).getOdds();
                    String matchTime = footBallSaveBeans.get(i).getSelections().get(j).getMatchTime();
                    // A match time longer than 19 characters loses its last two characters so it
                    // fits the 19-character yyyy-MM-dd HH:mm:ss pattern that parseServerTime
                    // defaults to. A string that still fails to parse becomes timestamp 0, which
                    // is then formatted as that instant.
                    if (matchTime.length() > 19) {
                        matchTime = matchTime.substring(0, matchTime.length() - 2);
                    }
                    matchTime = timeStamp2Date(parseServerTime(matchTime, ""));
                    // The date line and the "competition region" line are drawn as one text block,
                    // followed by a row pairing the market name with "(kind) odds".
                    printCanvas.drawText(matchTime + "\n" + footBallSaveBeans.get(i).getSelections().get(j).getCompetitionName() + " " + footBallSaveBeans.get(i).getSelections().get(j).getRegionName() + "\n", pen);
                    printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(s, o, 20), pen);
                }
            }
        } else {
            // Singles reuse the same numbering and date handling. Each one adds its own "Stake"
            // row from its money value, printed with "N" and no formatting.
            for (int i = 0; i < list.size(); i++) {
                num += 1;
                if (num < 10) {
                    numStr = "0" + num;
                } else {
                    numStr = num + "";
                }
                printCanvas.drawText(numStr + "." + list.get(i).getHome_team_name() + " - " + list.get(i).getAway_team_name() + "\n", pen);
                String s = list.get(i).getMarketTypeName();
                String o = "(" + list.get(i).getSelectionKind() + ") " + list.get(i).getOdds();
                String matchTime = list.get(i).getMatchTime();
                if (matchTime.length() > 19) {
                    matchTime = matchTime.substring(0, matchTime.length() - 2);
                }
                matchTime = timeStamp2Date(parseServerTime(matchTime, ""));
                printCanvas.drawText(matchTime + "\n" + list.get(i).getCompetitionName() + " " + list.get(i).getRegionName() + "\n", pen);
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(s, o, 20), pen);
                String stake = "Stake";
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(stake, "N" + list.get(i).getMoney(), 20), pen);
            }
        }


        // odds holds either one value or a range "low-high". Only the first two parts are used.
        String[] co = odds.split("-");
        DecimalFormat df = new DecimalFormat("#.00");
        String stake = "Stake";
        String moneyStr = "N" + MoneyUtil.getIns().GetMoney(orderInfo.getTotalMoney());
        String totalOdds = "Total Odds";
        String bonuss = "Bonus";
        String bonusStr = bonus;
        String minPotentialWinnings = "Min Potential Winnings";
        String minMonery = minMoney;
        String maxPotentialWinnings = "Max Potential Winnings";
        String maxMonery = maxMoney;
        String validUntil = "Valid Until:";
        String saleDateStr = "Sale Date:";

        printCanvas.drawText("----------------------------------------------------", pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(stake, moneyStr, 20), pen);
        if (type.equals("2")) {
            String ood = "";
            if (co.length > 1) {
                // DecimalFormat "#.00" always shows two decimals but drops a leading zero. For
                // example "1.5-3" prints "1.50-3.00", and 0.5 prints ".50". Non-numeric parts
                // throw NumberFormatException.
                ood = df.format(Double.parseDouble(co[0])) + "-" + df.format(Double.parseDouble(co[1]));
            } else {
                ood = df.format(Double.parseDouble(co[0]));
            }
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(totalOdds, ood, 20), pen);
            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(bonuss, bonusStr, 20), pen);
            // a zero maximum falls back to the minimum winnings
            if (Double.parseDouble(maxMonery) == 0.0) {
                // maxMoney must parse as a double. Values such as "0" and "0.00" both take this
                // branch and print minMoney in both winnings rows.
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(minPotentialWinnings, minMonery, 20), pen);
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(maxPotentialWinnings, minMonery, 20), pen);
            } else {
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(minPotentialWinnings, minMonery, 20), pen);
                printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(maxPotentialWinnings, maxMonery, 20), pen);
            }
        } else {
            // A singles ticket shows only maxMoney, labelled "Potential Winnings". Total odds,
            // bonus and minMoney are not printed for it.
            String maxPotentialWinnings2 = "Potential Winnings";
            String maxMonery2 = maxMoney;

            printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(maxPotentialWinnings2, maxMonery2, 20), pen);
        }
        // saleDate and utilDate are millisecond strings. After TimeUtils.getTime formats them,
        // every "-" is replaced with "/", so the dates here use slashes.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(saleDateStr,
                TimeUtils.getTime(context, Long.parseLong(saleDate)).replace("-", "/"), 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getTwoText(validUntil,
                TimeUtils.getTime(context, Long.parseLong(utilDate)).replace("-", "/"), 20), pen);

        if (!this.content.equals("")) {
            printCanvas.drawText(this.content + "\n", pen);
        }

        printCanvas.drawText("----------------------------------------------------", pen);
        // The sign argument takes the place where other receipts print a safety code, and the 2D
        // code encodes orderId.
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText(sign, 18), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).get2DCode(orderId), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("Acmelotto will not be responsible", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("or liable  in any case for", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("any damage or lost ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("totally disfigured or torn of Ticket", 20), pen);
        printCanvas.drawBitmap(PrintBitmapUtil.getInstance(context).getCenterText("www.acmelotto.example", 20), pen);
        printCanvas.drawText("\n\n", pen);

        PrintTask task = new PrintTask();
        task.setPrintCanvas(printCanvas);
        Printer printer = Printer.getInstance();
        printer.startPrint(task, new PrinterCallback() {
            @Override
            public void onResult(int i, PrintTask printTask) {

            }
        });
        return true;
    }

    /**
     * Draws the prize boxes of a box scratch card. Entries in the second "#" segment are split on
     * "-", and each one's amount after ":" is drawn as "N" plus a comma-formatted value under a
     * box icon. A box shows print_box_open when its letter A to H occurs in win, and print_box_no
     * otherwise. With only eight letters in g, an entry index above 7 has no letter.
     */
    private void getNumberBox(String bet_content, PrintCanvas printCanvas, Paint pen, String win) throws RemoteException {
        String content = bet_content;//待处理字符串
        String[] s = content.split("#");
        String[] ss = s[1].split("-");
        String[] g = {"A", "B", "C", "D", "E", "F", "G", "H"};
        Bitmap box_no = changeBitmapSize(R.drawable.print_box_no, 85, 76);
        Bitmap box_bg = changeBitmapSize(R.drawable.cash_you_bg, 120, 120);
        // With 8 entries, n = 2 and m = 2. The result is a first row of entries 0 and 1, then rows
        // 2 to 4 and 5 to 7, laid out as two, three and three.
        int n = ss.length / 3;
        int m = ss.length % 3;
        if (m != 0) {//拆分
            List<Bitmap> now = new ArrayList<>();
            // The shorter first row is drawn only when the count is not a multiple of three. It
            // always takes exactly the first two entries.
            for (int i = 0; i < 2; i++) {
                Bitmap icon_box = null;
                if (win.indexOf("" + g[i]) != -1) {
                    icon_box = changeBitmapSize(R.drawable.print_box_open, 85, 76);
                } else {
                    icon_box = changeBitmapSize(R.drawable.print_box_no, 85, 76);
                }
                now.add(newBitmaps(box_bg, icon_box, "N " + FormatUtil.addComma(ss[i].split(":")[1])));
            }
            Bitmap bestCharity = PrintBitmapUtil.getInstance(context).drawMultiHs(now);
            printCanvas.drawBitmap(bestCharity, pen);
        }
        for (int j = 1; j < n + 1; j++) {//拆分
            List<Bitmap> now = new ArrayList<>();
            // For row j, the indexes run from j*3-1 to j*3+1, so j = 1 covers 2 to 4 and j = 2
            // covers 5 to 7. The -1 offset assumes the first row consumed entries 0 and 1.
            for (int i = j * 3 - 1; i < j * 3 + 2; i++) {
                Bitmap icon_box = null;
                if (win.indexOf("" + g[i]) != -1) {
                    icon_box = changeBitmapSize(R.drawable.print_box_open, 85, 76);
                } else {
                    icon_box = changeBitmapSize(R.drawable.print_box_no, 85, 76);
                }
                now.add(newBitmaps(box_bg, icon_box, "N " + FormatUtil.addComma(ss[i].split(":")[1])));
            }
            Bitmap bestCharity = PrintBitmapUtil.getInstance(context).drawMultiHs(now);
            printCanvas.drawBitmap(bestCharity, pen);
        }
    }

    /**
     * Draws the player numbers of a scratch card in rows of four. Each entry "number:amount"
     * becomes a 96x96 tile with the number above a money icon and "N" plus the comma-formatted
     * amount below it. A final row holds any leftover entries. With 10 entries, n = 2 and m = 2,
     * giving rows 0 to 3, 4 to 7 and 8 to 9.
     */
    private void getNumber(String bet_content, PrintCanvas printCanvas, Paint pen) throws RemoteException {
        String content = bet_content;//待处理字符串
        String[] s = content.split("#");
        String[] ss = s[1].split("-");
        Bitmap icon = changeBitmapSize(R.drawable.print_money_icon, 24, 19);
        Bitmap box_bg = changeBitmapSize(R.drawable.cash_you_bg, 96, 96);
        int n = ss.length / 4;
        int m = ss.length % 4;
        for (int j = 1; j < n + 1; j++) {//拆分
            List<Bitmap> now = new ArrayList<>();
            for (int i = j * 4 - 4; i < j * 4; i++) {
                // Each entry needs a ":" followed by an amount; otherwise split(":")[1] throws
                // ArrayIndexOutOfBoundsException.
                now.add(newBitmaps(box_bg, icon, ss[i].split(":")[0], "N" + FormatUtil.addComma(ss[i].split(":")[1])));
            }
            Bitmap bestCharity = PrintBitmapUtil.getInstance(context).drawMultiHs(now);
            printCanvas.drawBitmap(bestCharity, pen);
        }
        if (m != 0) {//拆分
            List<Bitmap> now = new ArrayList<>();
            for (int i = n * 4; i < ss.length; i++) {
                now.add(newBitmaps(box_bg, icon, ss[i].split(":")[0], "N" + FormatUtil.addComma(ss[i].split(":")[1])));
            }
            Bitmap bestCharity = PrintBitmapUtil.getInstance(context).drawMultiHs(now);
            printCanvas.drawBitmap(bestCharity, pen);
        }
    }

    /**
     * Composes a box tile on a transparent canvas the size of bit1. The icon is centred
     * horizontally 10 pixels from the top, and s2 is centred below it at size 20. For the 120x120
     * background and an 85x76 icon, the icon lands at x = 60 - 42 = 18, and the text baseline sits
     * at 60 + 76 - 25 = 111.
     */
    public Bitmap newBitmaps(Bitmap bit1, Bitmap bit2, String s2) {
        int width = bit1.getWidth();
        int height = bit1.getHeight();
        Bitmap bit3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bit3);
        canvas.drawBitmap(bit1, 0, 0, null);
        canvas.drawBitmap(bit2, bit1.getWidth() / 2 - bit2.getWidth() / 2, 10, null);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(28);
        textPaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint textPaints = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaints.setTextSize(20);
        textPaints.setStrokeWidth(2);
        textPaints.setColor(Color.BLACK);
        textPaints.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(s2, bit1.getWidth() / 2, bit1.getHeight() / 2 + (bit2.getHeight() - 25), textPaints);
        return bit3;
    }

    /**
     * Composes a number tile. The icon is first shrunk to 24x20 with rounded corners and centred
     * on bit1. s1 is drawn at size 28 just above the icon, and s2 at size 18 below it. On a 96x96
     * background, the icon sits at (36, 38), s1's baseline at 38 - 7 = 31, and s2's baseline at 48
     * + 30 = 78.
     */
    public Bitmap newBitmaps(Bitmap bit1, Bitmap bit2, String s1, String s2) {
        bit2 = zoomImg(bit2, 24, 20);
        int width = bit1.getWidth();
        int height = bit1.getHeight();
        Bitmap bit3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bit3);
        canvas.drawBitmap(bit1, 0, 0, null);
        canvas.drawBitmap(bit2, bit1.getWidth() / 2 - bit2.getWidth() / 2, bit1.getHeight() / 2 - bit2.getHeight() / 2, null);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(28);
        textPaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint textPaints = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaints.setTextSize(18);
        textPaints.setStrokeWidth(2);
        textPaints.setColor(Color.BLACK);
        textPaints.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(s1, bit1.getWidth() / 2, bit1.getHeight() / 2 - bit2.getHeight() / 2 - 7, textPaint);
        canvas.drawText(s2, bit1.getWidth() / 2, bit1.getHeight() / 2 + (bit2.getHeight() + 10), textPaints);
        return bit3;
    }

    /**
     * Scales the bitmap to exactly newWidth by newHeight, using independent horizontal and
     * vertical factors, and then rounds its corners with a fixed radius of 250.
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
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
                true);
        // The radius of 250 is far larger than the small sizes passed in here, such as 24x20, so
        // the mask's rounded rectangle curves as far as the bitmap's bounds allow.
        newbm = makeRoundCorner(newbm, 250);
        return newbm;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size in which only the pixels inside a rounded
     * rectangle of corner radius px keep the source image. The corners outside it are transparent.
     */
    public Bitmap makeRoundCorner(Bitmap bitmap, int px) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap canvasBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        int color = 0xFF424242;
        Paint pen = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        pen.setAntiAlias(true);
        // The canvas starts fully transparent. The opaque grey round rect acts only as an alpha
        // mask, and SRC_IN then keeps the source pixels only where that mask was drawn.
        canvas.drawARGB(0, 0, 0, 0);
        pen.setColor(color);
        canvas.drawRoundRect(rectF, px, px, pen);
        pen.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, pen);
        return canvasBitmap;
    }

    /**
     * Decodes a drawable from the stored context and stretches it to exactly widths by heights.
     * The scale factors are computed from the decoded size, so the aspect ratio can change. For
     * example, a 200x100 source scaled to 59x59 uses factors 0.295 and 0.59.
     */
    private Bitmap changeBitmapSize(int id, int widths, int heights) {
        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), id);
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        int newWidth = widths;//设置想要的大小
        int newHeight = heights;//按照自己需求随便设置大小
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, width, height, matrix, true);
        int n = bitmap1.getWidth();
        int m = bitmap1.getHeight();
        return bitmap1;
    }

    /**
     * Draws s at size 30 over a copy of bit1. The text is left-aligned, with its start at the
     * centre minus 17 and its baseline at the centre plus 11. On the 59x59 winning tile, that
     * places the start at x = 12 and the baseline at y = 40, which roughly centres a one- or
     * two-digit number.
     */
    public Bitmap newBitmap(Bitmap bit1, String s) {
        int width = bit1.getWidth();
        int height = bit1.getHeight();
        Bitmap bit3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bit3);
        canvas.drawBitmap(bit1, 0, 0, null);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        canvas.drawText(s, bit1.getWidth() / 2 - 17, bit1.getHeight() / 2 + 11, textPaint);
        return bit3;
    }

    /**
     * Scales a card image exactly like changeBitmapSize(int, int, int). The card methods request
     * 370x200 or 370x280 images.
     */
    private Bitmap cardBitmapSize(int id, int widths, int heights) {
        //break up the original bitmap
        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), id);
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        int newWidth = widths;//pleases set your want size
        int newHeight = heights;//Free to set the size according to your needs
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, width, height, matrix, true);
        int n = bitmap1.getWidth();
        int m = bitmap1.getHeight();
        return bitmap1;
    }

    /**
     * Scales a drawable to the fixed 350x60 logo size used at the top of every order-based
     * receipt.
     */
    private Bitmap changeBitmapSize(int id) {
        //break up the original bitmap
        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), id);
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        int newWidth = 350;//pleases set your want size
        int newHeight = 60;//Free to set the size according to your needs
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, width, height, matrix, true);
        int n = bitmap1.getWidth();
        int m = bitmap1.getHeight();
        return bitmap1;
    }

    /**
     * Performs the same scaling as changeBitmapSize(int, int, int), but with the resource id as
     * the last argument.
     */
    private Bitmap changeBitmapSizes(int widths, int heights, int id) {
        //break up the original bitmap
        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), id);
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        int newWidth = widths;//pleases set your want size
        int newHeight = heights;//Free to set the size according to your needs
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, width, height, matrix, true);
        int n = bitmap1.getWidth();
        int m = bitmap1.getHeight();
        return bitmap1;
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的日期字符串转换为时间戳
     * yyyy-MM-dd HH:mm:ss
     */
    public static long parseServerTime(String timeString, String pattern) {
        // Returns 0 for an empty string and also when parsing fails; in that case the exception is
        // printed and swallowed. A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        // timeString must not be null, since equals is called on it. Parsing uses the device's
        // default time zone.
        long timestamp = 0;
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (!timeString.equals("")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);// 这里的格式必须和你的字符串的格式保持一致
                Date d = sdf.parse(timeString);
                timestamp = d.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timestamp;

    }

    /**
     * Formats milliseconds as day-month-year when the stored "language" preference equals exactly
     * "English", and as year-month-day otherwise, in both cases followed by hours and minutes. The
     * stored context must be set before this runs.
     */
    public String timeStamp2Date(long timeStamp) {
        String format = "yyyy-MM-dd HH:mm";
        String lan = SPUtils.look(context, "language");
        if (lan.equals("English")) {
            format = "dd-MM-yyyy HH:mm";
        } else {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }

    /**
     * Halves the bitmap in both directions using integer division, so odd sizes round down. For
     * example, 385x201 becomes 192x100.
     */
    private Bitmap changeBitmapSizes(Bitmap bitmap) {
        //break up the original bitmap
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = width / 2;//pleases set your want size
        int newHeight = height / 2;//Free to set the size according to your needs
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int n = bitmap.getWidth();
        int m = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Cuts the bitmap into two strips of equal height, top first. Because the height is halved
     * with integer division, an odd height drops its last pixel row. For example, a height of 201
     * gives strips covering rows 0 to 99 and 100 to 199.
     */
    private Bitmap[] print(Bitmap bmp) {
        int num = bmp.getHeight() / 2;//每一份的高度（图片切成上下两份）
        int bitmapWidth = bmp.getWidth();
        //定义一个Bitmap数组
        Bitmap[] bitmaparray = new Bitmap[2];
        //按照切割的份数进行循环切割
        for (int i = 0; i < 2; i++) {
            bitmaparray[i] = Bitmap.createBitmap(bmp, 0, i * num, bitmapWidth,
                    num);
        }
        //返回Bitmap数组
        return bitmaparray;
    }

}
