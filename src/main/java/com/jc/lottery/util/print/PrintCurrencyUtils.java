/*
 * Prints lottery tickets on a built-in Sunmi printer. Each public send method stores its order
 * data and a Context in instance fields, then binds the printer service with a matching
 * InnerPrinterCallback. That callback's onConnected later reads the fields and lays out the logo,
 * header rows, numbers, stake, safety code, QR code and disclaimer. Printing starts only when the
 * service connects, so the fields are shared state: a send made before an earlier callback runs
 * overwrites the data that callback will print. Private helpers scale drawable resources, compose
 * number tiles on canvases and pad label/value pairs to a 32-character line, and every printer
 * call reports to one shared result callback.
 */
package com.jc.lottery.util.print;

import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.util.Log;

import com.jc.lottery.R;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.NumberContentBean;
import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.bean.req.BettingOrderBean;
import com.jc.lottery.bean.resp.Resp_Order_Success;
import com.jc.lottery.bean.resp.Resp_Order_Success_Victory;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.bean.sport.SaveSinglesBean;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.TransfromUtils;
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
 * Holds the data for one print job at a time in public fields, which the send methods fill and the
 * printer callbacks consume.
 */
public class PrintCurrencyUtils {
    /**
     * Pre-rendered ticket image set by sendTicket and sendTicketFootball; their callbacks scale it
     * to 384 pixels wide before printing it.
     */
    public Bitmap bitmap;
    /**
     * Draw-game order read by the 90x5, 11x5 and k3 callbacks; its data, order info and ticket
     * list must be non-null when the service connects, because every layout dereferences them.
     */
    public Resp_Order_Success order = null;
    /**
     * Scratch order shared by the card and card-box layouts; its bet content is split on '#' and
     * then on '-' to find the winning numbers and the player entries.
     */
    public Resp_Scratch_Order_Success cardOrder = null;
    /**
     * Order read by both victory layouts for the device number, issue number, end time, order
     * time, order code and safety code.
     */
    public Resp_Order_Success_Victory victoryOrder = null;
    public List<FootBallSaveBean> footBallSaveBeans = null;
    public List<SaveSinglesBean> list;
    public BettingOrderBean.OrderInfo orderInfo = null;
    /**
     * Stake text for the victory layouts, printed exactly as passed in, with no money formatting
     * applied here.
     */
    public String money = "";
    public String play = "";
    /**
     * Victory lines: every entry except the last becomes a pick line and the last becomes the
     * bonus line, so the list needs at least one entry.
     */
    public List<String> contentWin = null;
    /**
     * Set by every send method and used by the callbacks and helpers to decode drawables, read
     * preferences and format times.
     */
    public Context context = null;
    /**
     * Advertisement text loaded from the "putAd" preference by every send method that takes an
     * order; the callbacks print it only when it is not empty.
     */
    public String content = "";
    /**
     * Header text printed above the ticket lines in the 90x5 and 11x5 layouts and in the text mode
     * of the card layouts.
     */
    public String playName = "";
    public String orderId = "";

    public String odds = "";
    public String bonus = "";


    public String minMoney = "";
    public String maxMoney = "";
    public String sign = "";
    public String type = "";
    public String utilDate = "";
    public String saleDate = "";
    /**
     * When true, the card layouts print the play name as text instead of the card image and leave
     * out the how-to-play block.
     */
    public boolean selectBtn= false;
    /**
     * Returns the value bindService reports. If the manager throws InnerPrinterException, the
     * stack trace is logged and false is returned. The bitmap is printed later from
     * innerPrinterCallback, so it must stay valid until the service connects.
     */
    public boolean sendTicket(Context context, Bitmap bitmap) {
        boolean isSupport = false;
        this.context = context;
        this.bitmap = bitmap;
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Loads the ad text now, at send time, so the callback prints whatever the "putAd" preference
     * held when this method ran, together with the stored order and play name.
     */
    public boolean sendTicket90x5(Context context, Resp_Order_Success order, String sign7, String playName) {
        boolean isSupport = false;
        this.context = context;
        this.playName = playName;
        this.order = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerPrinter90Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Same field setup as sendTicket90x5; the bound callback prints the game name as text instead
     * of the game icon.
     */
    public boolean sendTicket11x5(Context context, Resp_Order_Success order, String sign11, String playName) {
        boolean isSupport = false;
        this.context = context;
        this.playName = playName;
        this.order = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerPrinter11Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Same field setup as sendTicket90x5; the k3 callback prints the ticket lines without the play
     * name header.
     */
    public boolean sendTicketk3(Context context, Resp_Order_Success order, String sign, String playName) {
        boolean isSupport = false;
        this.context = context;
        this.playName = playName;
        this.order = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerPrinterk3Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Keeps money and contentWin as given; the Millionaire 14+1 layout in
     * innerVictoryPrinterCallback splits contentWin into pick lines and a bonus line.
     */
    public boolean sendVictoryTicket(Context context, Resp_Order_Success_Victory order, long time, String sign, List<String> contentWin, String money) {
        boolean isSupport = false;
        this.context = context;
        this.money=money;
        this.contentWin = contentWin;
        this.victoryOrder = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerVictoryPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Same field setup as sendVictoryTicket but binds innerVictoryPrinter4Callback, whose layout
     * prints the bonus line without a BONUS header.
     */
    public boolean sendVictory4Ticket(Context context, Resp_Order_Success_Victory order, long time, String sign, List<String> contentWin, String money) {
        boolean isSupport = false;
        this.context = context;
        this.money=money;
        this.contentWin = contentWin;
        this.victoryOrder = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerVictoryPrinter4Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Stores the scratch order and selectBtn for innerPrinterCardCallbacks; the card image and
     * prize text are chosen there from the order's lottery id.
     */
    public boolean sendTicketCard(Context context, Resp_Scratch_Order_Success order, boolean selectBtn, String playName) {
        boolean isSupport = false;
        this.context = context;
        this.playName = playName;
        this.selectBtn = selectBtn;
        this.cardOrder = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerPrinterCardCallbacks);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Matches sendTicket except that it binds innerFootballsCallback, which prints the same scaled
     * bitmap followed by the same paper feed.
     */
    public boolean sendTicketFootball(Context context, Bitmap bitmap) {
        boolean isSupport = false;
        this.context = context;
        this.bitmap = bitmap;
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerFootballsCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    /**
     * Same field setup as sendTicketCard but binds the box layout, which draws player entries as
     * open or closed boxes.
     */
    public boolean sendTicketCardBox(Context context, Resp_Scratch_Order_Success order, boolean selectBtn, String playName) {
        boolean isSupport = false;
        this.context = context;
        this.playName = playName;
        this.selectBtn = selectBtn;
        this.cardOrder = order;
        content = SPUtils.look(context, "putAd", "");
        try {
            isSupport = InnerPrinterManager.getInstance().bindService(context, innerPrinterCardBoxCallbacks);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isSupport;
    }
    // 打印机连接回调
    InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Scales the stored bitmap to the 384-pixel print width, prints it, then feeds five
            // blank lines; a RemoteException from the service is only logged.
            try {
                service.printBitmapCustom(changeBitmapSize(bitmap), 1, innerResultCallbcak);
                service.printText("\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Nothing is released or reset on disconnect, so the fields keep the last job's data.
        @Override
        protected void onDisconnected() {

        }
    };
    /**
     * Bound by sendTicketFootball; it runs the same steps as innerPrinterCallback: scale to 384
     * pixels wide, print, feed five lines.
     */
    InnerPrinterCallback innerFootballsCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                service.printBitmapCustom(changeBitmapSize(bitmap), 1, innerResultCallbcak);
                service.printText("\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    // 打印机连接回调
    InnerPrinterCallback innerPrinter90Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Joins every ticket's trimmed text, adding a newline after each one; for the tickets
            // "1 2 3" and " 4 5 " the result is "1 2 3\n4 5\n". Every index branch below assigns
            // an empty prefix.
            String number = "";
            // This runs inside the connection callback, so a null order, order info or ticket list
            // throws here before anything is printed.
            for (int si = 0; si < order.getData().getOrderInfo().getTicketList().size(); si++) {
                TicketListBean bean = order.getData().getOrderInfo().getTicketList().get(si);
                String ticketNum = "";
                if (si == 0) {
                    ticketNum = "";
                } else if (si == 1) {
                    ticketNum = "";
                } else if (si == 2) {
                    ticketNum = "";
                } else if (si == 3) {
                    ticketNum = "";
                } else if (si == 4) {
                    ticketNum = "";
                }
                String tickets = bean.getTicket().trim();
                number += ticketNum + tickets + "\n";
            }
            try {
                final Bitmap bitmap2;
                String payName = "";
                // Centers the logo and the game icon. The logo is stretched to 350x60 and the icon
                // to 150x120, whatever the proportions of their source images.
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                bitmap2 = changeBitmapSizes(150, 120, R.drawable.s90x5_game_icon);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                String paly_name = TransfromUtils.NewPlayCode2Name(context, order.getData().getOrderInfo().getGamePlayNum());
                if (!TextUtils.isEmpty(order.getData().getOrderInfo().getGamePlayNum()) ){
                    if (!TextUtils.equals(paly_name, "") && !TextUtils.equals(paly_name, "")) {
                        payName = gamename + " " + paly_name;
                    }
                }
                // Font sizes step down from 28 in the title area to 24 for the order code, 23 for
                // the detail rows and 20 for the safety code.
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printBitmapCustom(bitmap2, 1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                // addCommas formats the order code only for display; the QR code printed later
                // encodes the raw order code.
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                // Switches to left alignment for the label rows, because getSpace pads each row on
                // the assumption that the text starts at the left edge.
                service.setAlignment(0, innerResultCallbcak);
                String terminal = "Terminal:";
                String issuenumber = "Issue Number:";
                String lotteryTime = "Draw Time:";
                String util = "Valid Until:";
                String saleDate = "Sale Date:";
                // Each row is label + padding + value so that the pair spans 32 characters; for
                // "Terminal:" (9 characters) and a 6-character terminal, getSpace adds 17 spaces.
                // Times come from TimeUtils with dashes replaced by slashes. Each time is computed
                // twice so that the padding length matches the printed text.
                service.printText(terminal + getSpace(terminal, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n"
                        + issuenumber + getSpace(issuenumber, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n"
                        + lotteryTime + getSpace(lotteryTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n"
                        + util + getSpace(util, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n"
                        + saleDate + getSpace(saleDate, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                // Returns to centered text for the play name and the ticket lines built before the
                // try block.
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + playName + "\n" + number, innerResultCallbcak);


                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                String amount = "Stake:";
                // The total money is comma-grouped first and then passed through MoneyUtil's
                // formatting; getSpace then pushes the result to the right of "Stake:".
                String cost = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                service.printText("" + amount + getSpace(amount, cost) + cost + "" , innerResultCallbcak);
                // The ad line is optional: an empty preference value skips it entirely.
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                // The safety code is printed in the smallest font, followed by a blank line, just
                // above the QR code.
                String tickKt = order.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + tickKt + "\n\n", innerResultCallbcak);
                // The QR code carries the raw order code, so scanning it returns the same
                // identifier shown above with separators.
                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);

                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                // Six trailing newlines advance the paper past the last printed line of the
                // disclaimer.
                service.printText(instruction + "\n\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    InnerPrinterCallback innerPrinter11Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Assembles the ticket lines the same way as innerPrinter90Callback: trimmed ticket
            // text, one line per ticket.
            String number = "";
            for (int si = 0; si < order.getData().getOrderInfo().getTicketList().size(); si++) {
                TicketListBean bean = order.getData().getOrderInfo().getTicketList().get(si);
                String ticketNum = "";
                if (si == 0) {
                    ticketNum = "";
                } else if (si == 1) {
                    ticketNum = "";
                } else if (si == 2) {
                    ticketNum = "";
                } else if (si == 3) {
                    ticketNum = "";
                } else if (si == 4) {
                    ticketNum = "";
                }
                String tickets = bean.getTicket().trim();
                number += ticketNum + tickets + "\n";
            }
            try {
                final Bitmap bitmap2;
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                bitmap2 = changeBitmapSizes(150, 120, R.drawable.s90x5_game_icon);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                String paly_name = TransfromUtils.NewPlayCode2Name(context, order.getData().getOrderInfo().getGamePlayNum());
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                // Unlike the 90x5 layout, the game name is printed as text; gamename comes from
                // TransfromUtils mapping the order's game alias.
                service.printText(gamename + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                String terminal = "Terminal:";
                String issuenumber = "Issue Number:";
                String lotteryTime = "Draw Time:";
                String util = "Valid Until:";
                String saleDate = "Sale Date:";
                service.printText(terminal + getSpace(terminal, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n"
                        + issuenumber + getSpace(issuenumber, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n"
                        + lotteryTime + getSpace(lotteryTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n"
                        + util + getSpace(util, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n"
                        + saleDate + getSpace(saleDate, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // The play name heads the ticket lines here, as it does in the 90x5 layout.
                service.printText("" + playName + "\n" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                String amount = "Stake:";
                String cost = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                service.printText("" + amount + getSpace(amount, cost) + cost + "" , innerResultCallbcak);
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                String tickKt = order.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + tickKt + "\n\n", innerResultCallbcak);
                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);
                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                service.printText(instruction + "\n\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    InnerPrinterCallback innerPrinterk3Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Builds the same newline-joined ticket lines as the other draw-game callbacks.
            String number = "";
            for (int si = 0; si < order.getData().getOrderInfo().getTicketList().size(); si++) {
                TicketListBean bean = order.getData().getOrderInfo().getTicketList().get(si);
                String ticketNum = "";
                if (si == 0) {
                    ticketNum = "";
                } else if (si == 1) {
                    ticketNum = "";
                } else if (si == 2) {
                    ticketNum = "";
                } else if (si == 3) {
                    ticketNum = "";
                } else if (si == 4) {
                    ticketNum = "";
                }
                String tickets = bean.getTicket().trim();
                number += ticketNum + tickets + "\n";
            }
            try {
                final Bitmap bitmap2;
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                bitmap2 = changeBitmapSizes(150, 120, R.drawable.s90x5_game_icon);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printText(gamename + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                String terminal = "Terminal:";
                String issuenumber = "Issue Number:";
                String lotteryTime = "Draw Time:";
                String util = "Valid Until:";
                String saleDate = "Sale Date:";
                service.printText(terminal + getSpace(terminal, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n"
                        + issuenumber + getSpace(issuenumber, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n"
                        + lotteryTime + getSpace(lotteryTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n"
                        + util + getSpace(util, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n"
                        + saleDate + getSpace(saleDate, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // The k3 layout prints only the ticket lines, with no play name header above them.
                service.printText("" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                String amount = "Stake:";
                String cost = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                service.printText("" + amount + getSpace(amount, cost) + cost + "" , innerResultCallbcak);
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                String tickKt = order.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + tickKt + "\n\n", innerResultCallbcak);
                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);
                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                service.printText(instruction + "\n\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    // 打印机连接回调
    InnerPrinterCallback innerPrinterCardCallbacks = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Layout order: logo, card image or text header, how-to-play block, order code,
            // winning numbers as round tiles, player entries through getNumber, then detail rows,
            // ad text, safety code, QR code and disclaimer.
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                final Bitmap bitmap2;
                String monery="";
                // The lottery id picks the card art and its print height. Only the first id sets a
                // prize-cap text, so for the other ids "WIN UP TO " is followed by an empty string
                // in text mode.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40018")) {
                    bitmap2 = cardBitmapSize(R.drawable.scratch_m50,350,200);
                    monery="10,000";
                }else if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
                    bitmap2 = cardBitmapSize(R.drawable.scratch_m100,350,280);
                }else{
                    bitmap2 = cardBitmapSize(R.drawable.scratch_m200,350,200);
                }
                // In text mode the play name and prize line replace the card image; in image mode
                // the scaled card art is printed instead.
                if(selectBtn){
                    service.setFontSize(24, innerResultCallbcak);
                    service.printText(playName + "\nWIN UP TO "+monery, innerResultCallbcak);
                }
                else{
                    service.printBitmapCustom(bitmap2,1, innerResultCallbcak);
                }
                service.setFontSize(24, innerResultCallbcak);
                if(!selectBtn){
                    service.printText("", innerResultCallbcak);
                    service.setFontSize(28, innerResultCallbcak);
                    service.printText("HOW TO PLAY\n", innerResultCallbcak);
                }
                else{
                    service.printText("\n", innerResultCallbcak);
                }

                service.setFontSize(24, innerResultCallbcak);
                String how="";
                String len="";
                // The how-to-play sentence and the dashed rule are added only in image mode; in
                // text mode how and len stay empty, and only the order code and a newline print.
                if(!selectBtn){
                    how="Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n--------------------------------";
                    len="--------------------------------";
                }
                service.printText(how+FormatUtil.addCommas(cardOrder.getOrderCode())+"\n"+len, innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.printText("WINNING NUMBERS\n", innerResultCallbcak);
                // The winning numbers are the part of bet_content before the first '#', split on
                // '-'; for "7-12-25-31#..." the list is [7, 12, 25, 31]. The string is split again
                // on every loop pass.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
                    list.add(cardOrder.getBet_content().split("#")[0].split("-")[i]);
                }
                // With more than three numbers, the first three share a row that ends in a blank
                // line and the rest follow on the next row; [7, 12, 25, 31] prints 7 12 25, then
                // 31 alone. Five spaces separate tiles, and none follow the last tile.
                if (list.size() > 3) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 3) {
                            // Each tile is a 59x59 background with the number drawn on it by
                            // newBitmap; the background is decoded again for every tile.
                            Bitmap bitmap_bg = changeBitmapSize(R.drawable.cash_win_bg,59,59);
                            service.printBitmapCustom(newBitmap(bitmap_bg, list.get(i)),1, innerResultCallbcak);
                            if (i == 2) {
                                service.printText("\n\n", innerResultCallbcak);
                            } else {
                                service.printText("     ", innerResultCallbcak);
                            }
                        } else {
                            Bitmap bitmap_bg = changeBitmapSize(R.drawable.cash_win_bg,59,59);
                            service.printBitmapCustom(newBitmap(bitmap_bg, list.get(i)),1, innerResultCallbcak);
                            if (i == list.size() - 1) {
                            } else {
                                service.printText("     ", innerResultCallbcak);
                            }
                        }
                    }
                } else {
                    // Three or fewer numbers share one row; no separator follows the last tile,
                    // and a single number gets no separator at all.
                    for (int i = 0; i < list.size(); i++) {
                        Bitmap bitmap_bg = changeBitmapSize(R.drawable.cash_win_bg,59,59);
                        service.printBitmapCustom(newBitmap(bitmap_bg, list.get(i)),1, innerResultCallbcak);
                        if (i != list.size() - 1 && list.size() != 1) {
                            service.printText("     ", innerResultCallbcak);
                        }
                    }
                }
                service.printText("\nYOUR NUMBERS\n", innerResultCallbcak);
                // getNumber reads the part after the first '#' and throws
                // ArrayIndexOutOfBoundsException when bet_content has no '#'; the RemoteException
                // handler does not catch that exception.
                getNumber(cardOrder.getBet_content(), service);
                String terminal = "Terminal:";
                String prining = "Printed:";
                String amount = "Stake:";
                String util = "Valid Until:";
                // The stake comes from the order's amount through MoneyUtil, without the comma
                // grouping used in the draw-game layouts.
                String cost = "" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
                    service.printText("\n", innerResultCallbcak);
                }
                // The deadline and order time arrive as strings and are parsed with
                // Long.parseLong; a non-numeric value throws NumberFormatException out of
                // onConnected.
                service.printText(amount + getSpace(amount, cost) + cost + "\n" + terminal + getSpace(terminal, cardOrder.getData().getOrderInfo().getDevice_num()) + cardOrder.getData().getOrderInfo().getDevice_num() + "\n" + util + getSpace(util,
                        TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/") + "\n" + prining + getSpace(prining, TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/") + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);

                // In image mode, extra empty and newline writes surround the ad and safety code,
                // which changes the spacing compared with text mode.
                if(!selectBtn) {
                    service.printText("", innerResultCallbcak);
                }
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                String tickKt = cardOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText(tickKt + "\n", innerResultCallbcak);

                if(!selectBtn) {
                    service.printText("\n", innerResultCallbcak);
                }

                service.printQRCode(cardOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                service.printText(instruction+ "\n\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    // 打印机箱连接回调
    InnerPrinterCallback innerPrinterCardBoxCallbacks = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            try {
                // Box-card layout: it follows the scratch-card layout, but getNumberBox draws the
                // player area as boxes shown open or closed, and one card id adds a super jackpot
                // line.
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                final Bitmap bitmap1;
                final Bitmap bitmap2 = null;
                String monery="";
                // Only two ids map to box art; for any other id, bitmap1 takes the value of
                // bitmap2, which is declared null.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                    bitmap1 = cardBitmapSize(R.drawable.scratch_box_one,350,200);
                    monery="10,000";
                }else if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40026")) {
                    bitmap1 = cardBitmapSize(R.drawable.scratch_box_two,350,280);
                }
                else{
                    bitmap1=bitmap2;
                }
                service.setFontSize(28, innerResultCallbcak);
                if(selectBtn){
                    // The super jackpot amount is the third '#'-separated field of bet_content,
                    // comma-grouped; a third field of 5000000 prints as 5,000,000. For this id,
                    // bet_content must therefore have at least three fields.
                    if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                        service.printText(playName + "\nSUPER JACKPOT "+FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]), innerResultCallbcak);
                    }
                    else{
                        service.printText(playName + "\nWIN UP TO "+monery, innerResultCallbcak);
                    }

                }
                else{
                    service.printBitmapCustom(bitmap1,1, innerResultCallbcak);
                    if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                        service.printText("\nSUPER JACKPOT "+FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]), innerResultCallbcak);
                    }
                }
                service.setFontSize(24, innerResultCallbcak);
                if(!selectBtn){
                    service.printText("", innerResultCallbcak);
                    service.setFontSize(28, innerResultCallbcak);
                    service.printText("HOW TO PLAY\n", innerResultCallbcak);
                }
                else{
                    service.printText("\n", innerResultCallbcak);
                }

                service.setFontSize(24, innerResultCallbcak);
                String how="";
                String len="";
                if(!selectBtn){
                    how="Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n--------------------------------";
                    len="--------------------------------";
                }
                service.printText(how+FormatUtil.addCommas(cardOrder.getOrderCode())+"\n"+len, innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                // Concatenates the winning part without separators; for "A-C-F" the value of all
                // becomes "ACF", and getNumberBox searches it letter by letter.
                String all="";
                List<String> allNum = new ArrayList<>();
                for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
                    all+=cardOrder.getBet_content().split("#")[0].split("-")[i];
                }
                getNumberBox(cardOrder.getBet_content(),service,all);

                String terminal = "Terminal:";
                String prining = "Printed:";
                String util = "Valid Until:";
                String amount = "Stake:";
                String cost = "" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());
                // The extra newline before the detail rows uses the same id test as in the
                // scratch-card layout.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
                    service.printText("\n", innerResultCallbcak);
                }
                service.printText(amount + getSpace(amount, cost) + cost + "\n" + terminal + getSpace(terminal, cardOrder.getData().getOrderInfo().getDevice_num()) + cardOrder.getData().getOrderInfo().getDevice_num() + "\n" + util + getSpace(util,
                        TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/") + "\n" + prining + getSpace(prining, TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/") + "\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                if(!selectBtn) {
                    service.printText("", innerResultCallbcak);
                }
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                String tickKt = cardOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText(tickKt + "\n", innerResultCallbcak);

                if(!selectBtn) {
                    service.printText("\n", innerResultCallbcak);
                }

                service.printQRCode(cardOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                service.printText(instruction+ "\n\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    InnerPrinterCallback innerVictoryPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Every contentWin entry except the last becomes a pick line; for ["1 2 3", "4 5 6",
            // "9"], number is "1 2 3\n4 5 6\n" and bonus is "9\n". An empty list makes get(-1)
            // throw before printing starts.
            String number = "";
            for (int n = 0; n < contentWin.size()-1; n++) {
                number += contentWin.get(n) + "\n";
            }
            String bonus = contentWin.get(contentWin.size()-1) + "\n";
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\nMillionaire 14+1\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(victoryOrder.getOrderCode()) + "", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                String terminall = "Terminal:";
                String issuenumber = "Issue Number:";
                String util = "Valid Until:";
                String saleDate = "Sale Date:";
                String draw = "NEXT JACKPOT";

                // The detail rows use the same 32-character label/value padding as the draw-game
                // layouts, with times from TimeUtils and dashes shown as slashes.
                service.printText(terminall + getSpace(terminall, victoryOrder.getData().getOrderInfo().getDevice_num()) + victoryOrder.getData().getOrderInfo().getDevice_num() + "\n"
                        + issuenumber + getSpace(issuenumber, victoryOrder.getData().getOrderInfo().getIssue_no()) + victoryOrder.getData().getOrderInfo().getIssue_no() + "\n"
                        + util + getSpace(util, TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/") + "\n"
                        + saleDate + getSpace(saleDate, TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/") + "\n", innerResultCallbcak);
                String payName = "PICK14";
                String payName1 = "";
                service.setFontSize(24, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // payName1 is empty, so the six-character "PICK14" header is padded with 26
                // trailing spaces to fill the 32-character line.
                service.printText("" + payName + getSpace(payName, payName1) + payName1 + "", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText(number, innerResultCallbcak);
                String payName2 = "BONUS";
                String payName3 = "";
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // The "BONUS" header (5 characters) is likewise padded with 27 spaces before the
                // bonus line prints.
                service.printText("" + payName2 + getSpace(payName2, payName3) + payName3 + "", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText(bonus, innerResultCallbcak);

                String amount = "Stake:";
                // The stake is money exactly as passed to the send method, padded against
                // "Stake:".
                String cost = "" + money;
                service.printText("" + amount + getSpace(amount, cost) + cost + "" , innerResultCallbcak);


                service.setFontSize(24, innerResultCallbcak);

                // The next jackpot amount is read from the "victoryPoolMoney" preference,
                // formatted by MoneyUtil, comma-grouped and padded against "NEXT JACKPOT" (12
                // characters).
                String time=SPUtils.look(context,"victoryPoolMoney");
                service.printText(draw + getSpace(draw,""+ FormatUtil.addComma(MoneyUtil.getIns().GetMoney(time))) + "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(time)) + "\n", innerResultCallbcak);
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                service.setAlignment(1, innerResultCallbcak);
                String tickKt = victoryOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + tickKt + "\n\n", innerResultCallbcak);
                service.printQRCode(victoryOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                service.printText(instruction + "\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };
    InnerPrinterCallback innerVictoryPrinter4Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Splits contentWin exactly as the 14+1 layout does: leading entries become picks and
            // the last entry becomes the bonus.
            String number = "";
            for (int n = 0; n < contentWin.size()-1; n++) {
                number += contentWin.get(n) + "\n";
            }
            String bonus = contentWin.get(contentWin.size()-1) + "\n";
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap logo = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\nMulti-Millionaire 4\n", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(victoryOrder.getOrderCode()) + "", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                String terminall = "Terminal:";
                String issuenumber = "Issue Number:";
                String util = "Valid Until:";
                String saleDate = "Sale Date:";
                String draw = "NEXT JACKPOT";

                service.printText(terminall + getSpace(terminall, victoryOrder.getData().getOrderInfo().getDevice_num()) + victoryOrder.getData().getOrderInfo().getDevice_num() + "\n"
                        + issuenumber + getSpace(issuenumber, victoryOrder.getData().getOrderInfo().getIssue_no()) + victoryOrder.getData().getOrderInfo().getIssue_no() + "\n"
                        + util + getSpace(util, TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/") + "\n"
                        + saleDate + getSpace(saleDate, TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/") + "\n", innerResultCallbcak);
                String payName = "PICK14";
                String payName1 = "";
                service.setFontSize(24, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + payName + getSpace(payName, payName1) + payName1 + "", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText(number, innerResultCallbcak);
                // Unlike the 14+1 layout, the bonus line follows the picks directly, without a
                // BONUS header row.
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText(bonus, innerResultCallbcak);

                String amount = "Stake:";
                String cost = "" + money;
                service.printText("" + amount + getSpace(amount, cost) + cost + "" , innerResultCallbcak);


                service.setFontSize(24, innerResultCallbcak);

                String time=SPUtils.look(context,"victoryPoolMoney");
                service.printText(draw + getSpace(draw,""+ FormatUtil.addComma(MoneyUtil.getIns().GetMoney(time))) + "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(time)) + "\n", innerResultCallbcak);
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                service.setAlignment(1, innerResultCallbcak);
                String tickKt = victoryOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + tickKt + "\n\n", innerResultCallbcak);
                service.printQRCode(victoryOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                String instruction = "Luckyline will not be responsible\n" +
                        "or liable  in any case for\n" +
                        "any damage or lost ticket\n" +
                        "totally disfigured or torn of Ticket\n" +
                        "www.luckyline.example";
                service.printText(instruction + "\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    /**
     * Decodes a drawable and stretches it to exactly width x height. The x and y scales are
     * independent, so a 300x300 icon asked for 150x120 is scaled by 0.5 and 0.4 and loses its
     * proportions.
     */
    private Bitmap changeBitmapSizes(int width, int height, int print_logo) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), print_logo);
        int sr_w = src.getWidth();
        int sr_h = src.getHeight();
        int dw = width;
        int dh = height;
        float widthScale = (float) dw / sr_w;
        float heightScale = (float) dh / sr_h;
        Matrix matrix2 = new Matrix();//缩小放大用的
        matrix2.postScale(widthScale, heightScale);
        src = Bitmap.createBitmap(src, 0, 0, sr_w, sr_h, matrix2, true);
        int width2 = src.getWidth();
        int height2 = src.getHeight();
        return src;
    }

    /**
     * Fixed 350x60 target used for the ticket logo; a 700x240 source gets a width scale of 0.5 and
     * a height scale of 0.25.
     */
    private Bitmap changeBitmapSize(int id) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), id);
        int sr_w = src.getWidth();
        int sr_h = src.getHeight();
        int dw = 350;
        int dh = 60;
        float widthScale = (float) dw / sr_w;
        float heightScale = (float) dh / sr_h;
        Matrix matrix2 = new Matrix();//缩小放大用的
        matrix2.postScale(widthScale, heightScale);
        src = Bitmap.createBitmap(src, 0, 0, sr_w, sr_h, matrix2, true);
        int width2 = src.getWidth();
        int height2 = src.getHeight();
        return src;
    }
    /**
     * Same stretch-to-size scaling as changeBitmapSizes, used for the card art at 350 pixels wide
     * and 200 or 280 high.
     */
    private Bitmap cardBitmapSize(int id, int w, int h) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), id);
        int sr_w = src.getWidth();
        int sr_h = src.getHeight();
        int dw = w;
        int dh = h;
        float widthScale = (float) dw / sr_w;
        float heightScale = (float) dh / sr_h;
        Matrix matrix2 = new Matrix();//缩小放大用的
        matrix2.postScale(widthScale, heightScale);
        src = Bitmap.createBitmap(src, 0, 0, sr_w, sr_h, matrix2, true);
        int width2 = src.getWidth();
        int height2 = src.getHeight();
        return src;
    }

    /**
     * Each player entry has the form label:amount; "3:500-8:1000" prints two tiles, labelled 3 and
     * 8, with amounts 500 and 1,000 under the money icon. A newline after every fourth tile makes
     * rows of four. An entry without ':' throws ArrayIndexOutOfBoundsException.
     */
    private void getNumber(String bet_content, SunmiPrinterService service) throws RemoteException {
        String bet_code = bet_content.split("#")[1];
        String[] youNum = bet_code.split("-");

        // The money icon is decoded once at 24x19 and the tile background at 96x96, and both are
        // reused for every tile.
        Bitmap bitmap=changeBitmapSize(R.drawable.print_money_icon,24,19);
        Bitmap bitmap_bg= changeBitmapSize(R.drawable.cash_you_bg,96,96);

        for (int i = 1; i < youNum.length + 1; i++) {
            Bitmap lastBitmap = newBitmaps(bitmap_bg,bitmap,youNum[i - 1].split(":")[0],""+FormatUtil.addComma(youNum[i - 1].split(":")[1]));
            service.printBitmapCustom(lastBitmap,1, innerResultCallbcak);
            if (i % 4 == 0) {
                service.printText("\n", innerResultCallbcak);
            }
        }
    }

    /**
     * Entry i is paired with the letter at the same position in A..H; the box is drawn open when
     * that letter occurs in all, the concatenated winning part, and closed otherwise. With all =
     * "AC", entries 1 and 3 open. More than eight entries overrun the letter array and throw
     * ArrayIndexOutOfBoundsException.
     */
    private void getNumberBox(String bet_content, SunmiPrinterService service, String all) throws RemoteException {
        String bet_code = bet_content.split("#")[1];
        String[] youNum = bet_code.split("-");

        String[] allNum = {"A", "B", "C", "D", "E", "F", "G", "H"};

        Bitmap bitmap_nos=changeBitmapSize(R.drawable.print_box_no,85,76);
        Bitmap bitmap_bg= changeBitmapSize(R.drawable.cash_you_bg,120,120);

        for (int i = 1; i < youNum.length + 1; i++) {
            Bitmap bitmap_open;
            if (all.indexOf(allNum[i - 1]) != -1) {
                bitmap_open=changeBitmapSize(R.drawable.print_box_open,85,76);
            } else {
                bitmap_open=changeBitmapSize(R.drawable.print_box_no,85,76);
            }
            // Each tile shows the box image with the entry's amount, comma-grouped, underneath;
            // the label before ':' is not drawn.
            Bitmap lastBitmap = newBitmaps(bitmap_bg,bitmap_open,""+FormatUtil.addComma(youNum[i - 1].split(":")[1]));
            service.printBitmapCustom(lastBitmap,1, innerResultCallbcak);
            // Row breaks fall after tiles 2, 5 and 8 and after the last tile, giving rows of two,
            // three and three; (i - 2) % 3 == 0 holds for i = 5 and i = 8.
            if (i < 4) {
                if (i == 2) {
                    service.printText("\n", innerResultCallbcak);
                }
            } else {
                if ((i - 2) % 3 == 0||i==youNum.length) {
                    service.printText("\n", innerResultCallbcak);
                }
            }
        }
    }

    /**
     * Prints one hand image per player entry, not the values: hand01 for the first, hand03 for
     * later odd positions and hand02 for even ones. Every fourth entry ends its row with a blank
     * line, so rows hold four images separated by two spaces.
     */
    private void getNumbers(String bet_content, SunmiPrinterService service) throws RemoteException {
        service.printText("\n", innerResultCallbcak);
        String bet_code = bet_content.split("#")[1];
        String[] youNum = bet_code.split("-");

        Bitmap bitmaps = changeBitmapSize(R.drawable.card_hand01, 60, 38);
        Bitmap bitmapss = changeBitmapSize(R.drawable.card_hand02, 60, 38);
        Bitmap bitmaper = changeBitmapSize(R.drawable.card_hand03, 60, 38);
        for (int i = 1; i < youNum.length + 1; i++) {
            if (i % 4 == 0) {
                service.printBitmapCustom(bitmapss, 1, innerResultCallbcak);
                service.printText("\n\n", innerResultCallbcak);
            } else {
                if (i % 2 == 0) {
                    service.printBitmapCustom(bitmapss, 1, innerResultCallbcak);
                } else {
                    if (i == 1) {
                        service.printBitmapCustom(bitmaps, 1, innerResultCallbcak);
                    } else {
                        service.printBitmapCustom(bitmaper, 1, innerResultCallbcak);
                    }
                }
                service.printText("  ", innerResultCallbcak);
            }
        }
    }


    /**
     * Single result callback shared by every printer call in this class; each event is only
     * logged, except print results, which also show a long toast with the code and message.
     */
    private InnerResultCallbcak innerResultCallbcak = new InnerResultCallbcak() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
            Log.d("one", ",msg:" + isSuccess);
        }

        @Override
        public void onReturnString(String result) throws RemoteException {
            Log.d("two", ",msg:" + result);
        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
            Log.d("three", "code:" + code + ",msg:" + msg);
        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {
            Log.d("four", "code:" + code + ",msg:" + msg);
            ToastUtils.showLong("code:" + code + ",msg:" + msg);
        }
    };

    /**
     * Splits source into consecutive groups of n, returning null for a null or empty source or for
     * n <= 0. The group count is size / n + 1, so 10 items with n = 4 give items 0-3, 4-7 and 8-9,
     * while 8 items give two full groups plus an empty third.
     */
    public static List<List<NumberContentBean>> fixedGrouping(List<NumberContentBean> source, int n) {
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<NumberContentBean>> result = new ArrayList<List<NumberContentBean>>();

        int sourceSize = source.size();
        int size = (source.size() / n) + 1;
        for (int i = 0; i < size; i++) {
            List<NumberContentBean> subset = new ArrayList<NumberContentBean>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                if (j < sourceSize) {
                    subset.add(source.get(j));
                }
            }
            result.add(subset);
        }
        return result;
    }

    /**
     * Returns the spaces that make content1 + spaces + content2 span 32 characters; "Stake:" (6)
     * with "1,000" (5) gets 21 spaces. When the two together reach 32 or more, the result is empty
     * and the value touches the label. Both arguments must be non-null.
     */
    private String getSpace(String content1, String content2) {
        int maxNum = 32;
        String space = "";
        if ((maxNum) > (content1.length() + content2.length())) {
            int differ = (maxNum) - (content1.length() + content2.length());
            for (int j = 0; j < differ; j++) {
                space += " ";
            }
        }
        return space;
    }

    /**
     * Concatenates each bean's name when playCode is "0" and its money otherwise, each centered in
     * an 8-character cell by getSpaceTList; three values shorter than 8 yield a 24-character line.
     */
    private String getContent(List<NumberContentBean> beans, String playCode) {
        String Content = "";
        for (int i = 0; i < beans.size(); i++) {
            if (playCode.equals("0")) {
                Content += getSpaceTList(beans.get(i).getName());
            } else {
                Content += getSpaceTList(beans.get(i).getMoney());
            }
        }
        return Content;
    }

    /**
     * Centers text in 8 characters. Even lengths get equal padding: "12" becomes 3 spaces, 12, 3
     * spaces. Odd lengths put the extra space on the left: "123" becomes 3 spaces, 123, 2 spaces.
     * Text of 8 or more characters is returned unchanged.
     */
    private String getSpaceTList(String content1) {
        String space = "";
        if ((8) > (content1.length())) {
            int differ = 0;
            if (content1.length() % 2 == 0) {//字符偶数
                differ = ((8) - (content1.length())) / 2;
                for (int j = 0; j < differ; j++) {
                    space += " ";
                }
                content1 = space + content1 + space;
            } else {
                differ = ((8) - (content1.length()) -1 ) / 2;
                for (int j = 0; j < differ; j++) {
                    space += " ";
                }
                content1 = space + " " + content1 + space;
            }
        }
        return content1;
    }

    /**
     * Stretches a drawable to w x h with independent x and y factors; used for the number tile
     * backgrounds, the money icon and the box images.
     */
    private Bitmap changeBitmapSize(int id, int w, int h) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), id);
        int sr_w = src.getWidth();
        int sr_h = src.getHeight();
        int dw = w;
        int dh = h;
        float widthScale = (float) dw / sr_w;
        float heightScale = (float) dh / sr_h;
        Matrix matrix2 = new Matrix();//缩小放大用的
        matrix2.postScale(widthScale, heightScale);
        src = Bitmap.createBitmap(src, 0, 0, sr_w, sr_h, matrix2, true);
        int width2 = src.getWidth();
        int height2 = src.getHeight();
        return src;
    }
    /**
     * Copies bit1 into a new ARGB bitmap and draws number1 in black at text size 30, offset from
     * the center by 17 pixels left and 11 pixels down; on the 59x59 winning tile the baseline
     * starts at (12, 40) after integer division.
     */
    @SuppressLint("NewApi")
    public Bitmap newBitmap(Bitmap bit1, String number1){
        int width = bit1.getWidth();
        int height = bit1.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bit1, 0, 0, null);
        String num = number1;//需要添加的文字
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);  //画笔
        paint1.setTextSize(30.0f);     //  文字大小
        paint1.setStrokeWidth(2);
        paint1.setColor(Color.BLACK); //  文字颜色
        canvas.drawText(num,bit1.getWidth()/2-17,bit1.getHeight()/2+11,paint1);
        return newBitmap;
    }
    /**
     * Builds a player tile. The icon is shrunk to 24x20 and rounded by zoomImg, then centered on
     * the background; number1 (size 28) is centered above it and money (size 18) below it. On a
     * 96x96 background the icon sits at (36, 38), number1's baseline at y 31 and money's at y 78.
     */
    @SuppressLint("NewApi")
    public Bitmap newBitmaps(Bitmap bit1,Bitmap bit3,String number1,String money){
        Bitmap  smallMap = zoomImg(bit3, 24,20);
        int width = bit1.getWidth();
        int height = bit1.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bit1, 0, 0, null);
        canvas.drawBitmap(smallMap, bit1.getWidth()/2-smallMap.getWidth()/2, bit1.getHeight()/2-smallMap.getHeight()/2, null);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);  //画笔
        paint1.setTextSize(28f);     //  文字大小
        paint1.setStrokeWidth(2);
        paint1.setColor(Color.BLACK); //  文字颜色
        paint1.setTextAlign(Paint.Align.CENTER);//设置文本左右居中
        canvas.drawText(number1, bit1.getWidth()/2, bit1.getHeight()/2-smallMap.getHeight()/2-7,paint1);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);  //画笔
        paint2.setTextSize(18f);     //  文字大小
        paint2.setStrokeWidth(2);
        paint2.setColor(Color.BLACK); //  文字颜色
        paint2.setTextAlign(Paint.Align.CENTER);//设置文本左右居中
        canvas.drawText(money, bit1.getWidth()/2, bit1.getHeight()/2+(smallMap.getHeight()+10),paint2);
        return newBitmap;
    }
    /**
     * Box tile: bit2 is centered horizontally 10 pixels from the top, and name2 is drawn below it
     * at size 20 with its baseline at height / 2 + bit2 height - 25; for a 120x120 background and
     * an 85x76 box that is x 60, y 111.
     */
    public Bitmap newBitmaps(Bitmap bit1,Bitmap bit2,String name2){
        int width = bit1.getWidth();
        int height = bit1.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bit1, 0, 0, null);
        String num = name2;//需要添加的文字
        canvas.drawBitmap(bit2, bit1.getWidth()/2-bit2.getWidth()/2, 10, null);
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);  //画笔
        paint1.setTextSize(28f);     //  文字大小
        paint1.setStrokeWidth(2);
        paint1.setColor(Color.BLACK); //  文字颜色
        paint1.setTextAlign(Paint.Align.CENTER);//设置文本左右居中
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);  //画笔
        paint2.setTextSize(20f);     //  文字大小
        paint2.setStrokeWidth(2);
        paint2.setColor(Color.BLACK); //  文字颜色
        paint2.setTextAlign(Paint.Align.CENTER);//设置文本左右居中
        canvas.drawText(num, bit1.getWidth()/2, bit1.getHeight()/2+(bit2.getHeight()-25),paint2);
        return newBitmap;
    }
    /**
     * Scales bm to newWidth x newHeight with separate x and y factors, then masks it with
     * makeRoundCorner using a 250-pixel corner radius, which is far larger than a 24x20 icon.
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth ,int newHeight){
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float)newWidth)/width;
        float scaleHeight = ((float)newHeight)/height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return makeRoundCorner(newbm,250);
    }

    /**
     * Paints an opaque rounded rectangle as a mask on a transparent canvas, then draws the bitmap
     * with SRC_IN so that only pixels inside the mask survive; the mask's colour never shows, only
     * its alpha matters.
     */
    public Bitmap makeRoundCorner(Bitmap bitmap,int pixels) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0,0,w,h);
        RectF rect1 = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rect1, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap,rect,rect, paint);
        return output;
    }

    /**
     * Scales a bitmap to 384 pixels wide while keeping its aspect ratio; a 768x200 image gets a
     * height of round(200 x 0.5) = 100. Used for the pre-rendered ticket images before
     * printBitmapCustom.
     */
    private Bitmap changeBitmapSize(Bitmap bitmap) {
        Bitmap src = bitmap;
        int sr_w = src.getWidth();
        int sr_h = src.getHeight();
        int dw = 384;
        float drawH = (float) sr_h * (384f / sr_w);//根据图片宽度算出的高度
        double dH = (double) sr_h * (384d / sr_w);
        int dh = Math.round(drawH);
        float widthScale = (float) dw / sr_w;
        float heightScale = (float) dh / sr_h;
        Matrix matrix2 = new Matrix();//缩小放大用的
        matrix2.postScale(widthScale, heightScale);
        src = Bitmap.createBitmap(src, 0, 0, sr_w, sr_h, matrix2, true);
        int width2 = src.getWidth();
        int height2 = src.getHeight();
        return src;
    }

    /**
     * Parses serverTime with dateFormat, falling back to yyyy-MM-dd HH:mm:ss when the format is
     * null or empty, in the device's default time zone. An empty time or a parse failure returns
     * 0, the same value as the epoch. A null serverTime throws NullPointerException.
     */
    public static long parseServerTime(String serverTime, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        long timestamp = 0;
        if (!serverTime.equals("")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                timestamp = sdf.parse(serverTime).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timestamp;
    }

    /**
     * Formats a millisecond timestamp day-first as dd-MM-yyyy HH:mm when the "language" preference
     * is exactly "English", and as yyyy-MM-dd HH:mm otherwise, both in the default time zone.
     */
    public String timeStamp2Date(long time) {
        SimpleDateFormat sdf = null;
        String language = SPUtils.look(context, "language");
        if (language.equals("English")) {
            sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        Date date = new Date(time);
        return sdf.format(date);
    }
}
