/*
 * Lays out and prints lottery, scratch-card and sports-betting tickets on the built-in printer
 * through the printer service library. Each public send method copies its order data and options
 * into this object's public fields, reads the stored advert text, and binds the printer service
 * with one of the InnerPrinterCallback fields. Printing happens later, inside that callback's
 * onConnected, which reads the same fields back. If a second send call runs before the first
 * binding connects, the earlier callback will read the overwritten fields. Private helpers scale
 * drawables, compose number tiles, pad label/value rows to 32 characters and format server times.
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
import android.text.TextUtils;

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
import com.jc.lottery.util.TransfromUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallbcak;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrintSunmiUtils {
    /**
     * Order for the draw-game layouts. Set by sendTicket, sendTicket90x5, sendTicket11x5 and
     * sendTicketk3, and read by the four matching callbacks when the service connects.
     */
    public Resp_Order_Success order = null;
    /**
     * Scratch order shared by the card and card-box layouts. Its bet content is split on '#':
     * field 0 holds the winning numbers, field 1 holds the "number:prize" pairs, and the box
     * layout also reads field 2.
     */
    public Resp_Scratch_Order_Success cardOrder = null;
    /**
     * Order read by both victory layouts. It supplies the device number, issue number, end and
     * order times, safety code and the order code used for the QR.
     */
    public Resp_Order_Success_Victory victoryOrder = null;
    /**
     * Matches with their selections, printed only when type equals "2". Each match can contribute
     * several numbered selection blocks.
     */
    public List<FootBallSaveBean> footBallSaveBeans = null;
    /**
     * Supplies the total money printed on the Stake row of the football layout.
     */
    public BettingOrderBean.OrderInfo orderInfo = null;
    /**
     * Stake text that the victory layouts print exactly as given, without passing it through
     * MoneyUtil.
     */
    public String money = "";
    /**
     * Text printed after "POWER PLAY:" in the first draw layout.
     */
    public String play = "";
    /**
     * Victory ticket lines. Every entry except the last becomes a number line, and the last entry
     * is printed as the bonus line, so the list must hold at least one element.
     */
    public List<String> contentWin = null;
    /**
     * Context used to decode drawables, read preferences and format times. It is replaced on every
     * send call.
     */
    public Context context = null;
    /**
     * Advert text loaded from the "putAd" preference with an empty default. Every layout skips it
     * when it is empty.
     */
    public String content = "";
    /**
     * Heading printed above the numbers in the 90x5 and 11x5 layouts, and as a text title on card
     * tickets when selectBtn is set.
     */
    public String playName = "";
    /**
     * Betting order id. It is printed with commas as the heading and also encoded in the football
     * QR code.
     */
    public String orderId = "";
    /**
     * Total odds as one number or as two numbers joined by '-'. Both parts must parse as doubles
     * when type is "2".
     */
    public String odds = "";
    public String bonus = "";
    /**
     * Min and max potential winnings are printed as given. maxMoney must parse as a double when
     * type is "2", because a value of zero there replaces the max row with the min value.
     */
    public String minMoney = "";
    public String maxMoney = "";
    /**
     * Printed where the other layouts print the order's safety code.
     */
    public String sign = "";
    /**
     * Selects the football layout: "2" prints grouped matches with odds, bonus and min/max rows;
     * any other value prints one block per entry of list with its own stake.
     */
    public String type = "";
    /**
     * Both date strings are millisecond timestamps fed to Long.parseLong, so a non-numeric value
     * throws NumberFormatException out of onConnected.
     */
    public String utilDate = "";
    public String saleDate = "";
    /**
     * Single bets printed when type is not "2". Each entry carries its own stake.
     */
    public List<SaveSinglesBean> list;
    /**
     * Ready-made ticket image that innerFootballsCallback scales to 384 px wide before printing.
     */
    public Bitmap bitmap;
    /**
     * When true, card layouts print a text heading instead of the game image and skip the HOW TO
     * PLAY block and some spacer lines.
     */
    public boolean selectBtn = false;
    /**
     * Power-ball style layout: builds the number block from the order's ticket list, then prints
     * the logo, order code, a five-row info block, the numbers, stake, pool prize, advert, safety
     * code, QR and footer.
     */
    InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            String number = "";
            // Joins every ticket into one block, one ticket per line, before anything is sent to
            // the printer.
            for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
                TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
                String top = "";
                if (i == 0) {
                    top = "";
                } else if (i == 1) {
                    top = "";
                } else if (i == 2) {
                    top = "";
                } else if (i == 3) {
                    top = "";
                } else if (i == 4) {
                    top = "";
                }

                String ticket = ticketListBean.getTicket();
                // Doubling every space widens the gap between numbers on the printed line.
                ticket = ticket.replace(" ", "  ");

                // The ticket must contain a '|', or s[1] throws ArrayIndexOutOfBoundsException.
                // Anything after a second '|' is dropped. For example, "01 02 03|04" becomes "01
                // 02  03 + 04".
                String[] s = ticket.split("\\|");
                ticket = s[0] + " + " + s[1];
                number += top + ticket + "\n";
            }
            try {
                // Alignment 1 centres the logo, game icon and order code, and 0 later switches to
                // left for the label rows. Both settings persist on the service until they are
                // changed again.
                service.setAlignment(1, innerResultCallbcak);
                // Both images are decoded and scaled from drawables on every print. The header is
                // forced to 350x60, and the game icon to 120x120.
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                Bitmap logo = changeBitmapSizes(120, 120, R.drawable.power_game_icon);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                String paly_name = TransfromUtils.NewPlayCode2Name(context, order.getData().getOrderInfo().getGamePlayNum());
                if (!TextUtils.isEmpty(order.getData().getOrderInfo().getGamePlayNum()) && !TextUtils.equals(paly_name, "") && !TextUtils.equals(paly_name, "")) {
                    gamename += " " + paly_name;
                }
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                service.printText("\n",innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                // The order code is printed with commas through FormatUtil and without a trailing
                // newline.
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                // The info rows are left-aligned so that getSpace's padding pushes each value to
                // the right edge of a 32-character line.
                service.setAlignment(0, innerResultCallbcak);
                String terminall = "Terminal:";
                String draw = "Issue Number:";
                String drawTime = "Draw Time:";
                String valid = "Valid Until:";
                String sale = "Sale Date:";
                // Each row is label + getSpace(label, value) + value. Times come from
                // TimeUtils.getTime with every '-' turned into '/', and each time is computed
                // twice: once to measure the padding and once to print.
                service.printText(terminall + getSpace(terminall, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n" +
                        draw + getSpace(draw, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n" +
                        drawTime + getSpace(drawTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n" +
                        sale + getSpace(sale, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n"
                        , innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // The dashed rule is 32 characters, the same width getSpace pads to. The number
                // block built above follows it directly.
                service.printText("--------------------------------\nPOWER PLAY:" + play + "\n" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);

                String stake = "Stake:";
                // This local shadows the money field. The value is the order total passed through
                // FormatUtil.addComma and then MoneyUtil.GetMoney.
                String money = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                service.printText("" + stake + getSpace(stake, money) + money + "", innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                // The top-prize amount comes from the "powerPoolMoney" preference, not from the
                // order, so it reflects whatever was last stored there.
                String gamePool = SPUtils.look(context, "powerPoolMoney");
                service.printText("If you hit all 6 numbers, you can get a prize of up to " + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(gamePool)) + "\n", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.setFontSize(20, innerResultCallbcak);

                // content is never null here, because every send method that leads to this
                // callback loads it with an empty default.
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }
                // The safety code is printed above the QR code and followed by a blank line.
                String safetyCode = order.getSafetyCode();
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);
                service.setFontSize(20, innerResultCallbcak);
                // The QR encodes the raw order code without commas. The two numbers are the module
                // size and the error-correction level the service call takes.
                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);
                // The trailing newlines feed the footer clear of the print head at the end of the
                // ticket.
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // Nothing is reset on disconnect. The fields keep the last order until the next send call
        // overwrites them.
        @Override
        protected void onDisconnected() {

        }
    };

    //90x5
    InnerPrinterCallback innerPrinter90Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Unlike the first layout, each ticket is only trimmed and printed as-is, with no '|'
            // split and no space doubling.
            String number = "";
            for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
                TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
                String top = "";
                if (i == 0) {
                    top = "";
                } else if (i == 1) {
                    top = "";
                } else if (i == 2) {
                    top = "";
                } else if (i == 3) {
                    top = "";
                } else if (i == 4) {
                    top = "";
                }

                String ticket = ticketListBean.getTicket().trim();
                number += top + ticket + "\n";
            }
            try {
                service.setAlignment(1, innerResultCallbcak);
                // The header logo is printed before the 150x120 game icon is decoded. The icon
                // follows after a newline at font size 28.
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                Bitmap logo = changeBitmapSizes(150, 120, R.drawable.s90x5_game_icon);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                String paly_name = TransfromUtils.NewPlayCode2Name(context, order.getData().getOrderInfo().getGamePlayNum());
                if (!TextUtils.isEmpty(order.getData().getOrderInfo().getGamePlayNum()) && !TextUtils.equals(paly_name, "") && !TextUtils.equals(paly_name, "")) {
                    gamename += " " + paly_name;
                }
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printBitmapCustom(logo, 1, innerResultCallbcak);
                service.printText("\n",innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                String terminall = "Terminal:";
                String draw = "Issue Number:";
                String drawTime = "Draw Time:";
                String valid = "Valid Until:";
                String sale = "Sale Date:";

                // The info block uses the same 32-column label/value layout as the first callback,
                // with the same fields.
                service.printText(terminall + getSpace(terminall, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n" +
                        draw + getSpace(draw, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n" +
                        drawTime + getSpace(drawTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n" +
                        sale + getSpace(sale, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n"
                        , innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // playName from sendTicket90x5 heads the number block. An empty name leaves only a
                // blank line above the numbers.
                service.printText("" + playName + "\n" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);

                String stake = "Stake:";
                String money = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                // No pool line is printed here. The stake row is followed directly by the optional
                // advert.
                service.printText("" + stake + getSpace(stake, money) + money + "", innerResultCallbcak);

                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                String safetyCode = order.getSafetyCode();
                // The font size is reduced to 20 before the safety code, so the code, QR caption
                // area and footer print smaller.
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);

                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    //11_5
    InnerPrinterCallback innerPrinter11Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {

            // Builds the number block the same way as the 90x5 layout: trimmed tickets, one per
            // line.
            String number = "";
            for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
                TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
                String top = "";
                if (i == 0) {
                    top = "";
                } else if (i == 1) {
                    top = "";
                } else if (i == 2) {
                    top = "";
                } else if (i == 3) {
                    top = "";
                } else if (i == 4) {
                    top = "";
                }

                String ticket = ticketListBean.getTicket().trim();
                number += top + ticket + "\n";
            }
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                Bitmap logo = changeBitmapSizes(150, 120, R.drawable.s90x5_game_icon);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                // The game name is resolved from the alias with an empty fallback and printed as
                // text, where the other draw layouts print an image at this position.
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                String paly_name = TransfromUtils.NewPlayCode2Name(context, order.getData().getOrderInfo().getGamePlayNum());
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                service.printText(gamename + "\n", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                String terminall = "Terminal:";
                String draw = "Issue Number:";
                String drawTime = "Draw Time:";
                String valid = "Valid Until:";
                String sale = "Sale Date:";

                service.printText(terminall + getSpace(terminall, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n" +
                        draw + getSpace(draw, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n" +
                        drawTime + getSpace(drawTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n" +
                        sale + getSpace(sale, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n"
                        , innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // playName from sendTicket11x5 heads the numbers, matching the 90x5 layout.
                service.printText("" + playName + "\n" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);

                String stake = "Stake:";
                String money = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                service.printText("" + stake + getSpace(stake, money) + money + "", innerResultCallbcak);

                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                String safetyCode = order.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);

                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    //K3
    InnerPrinterCallback innerPrinterk3Callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {

            // Tickets are trimmed and stacked one per line, as in the 90x5 and 11x5 layouts.
            String number = "";
            for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
                TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
                String top = "";
                if (i == 0) {
                    top = "";
                } else if (i == 1) {
                    top = "";
                } else if (i == 2) {
                    top = "";
                } else if (i == 3) {
                    top = "";
                } else if (i == 4) {
                    top = "";
                }

                String ticket = ticketListBean.getTicket().trim();
                number += top + ticket + "\n";
            }
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                Bitmap logo = changeBitmapSizes(150, 120, R.drawable.s90x5_game_icon);
                String gameAlias = order.getData().getOrderInfo().getGameAlias();
                String gamename = TransfromUtils.GameAlias2Name(context, gameAlias, "");
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\n", innerResultCallbcak);
                // The game title is printed as text from the order's alias.
                service.printText(gamename + "\n", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(order.getOrderCode()) + "", innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                String terminall = "Terminal:";
                String draw = "Issue Number:";
                String drawTime = "Draw Time:";
                String valid = "Valid Until:";
                String sale = "Sale Date:";

                service.printText(terminall + getSpace(terminall, order.getData().getOrderInfo().getTerminal()) + order.getData().getOrderInfo().getTerminal() + "\n" +
                        draw + getSpace(draw, order.getData().getOrderInfo().getDrawNumber()) + order.getData().getOrderInfo().getDrawNumber() + "\n" +
                        drawTime + getSpace(drawTime, TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/") + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/") + "\n" +
                        sale + getSpace(sale, TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/")) + TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/") + "\n"
                        , innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // Only the number block is printed, with no play-name heading above it.
                service.printText("" + number, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);

                String stake = "Stake:";
                String money = "" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney()));
                service.printText("" + stake + getSpace(stake, money) + money + "", innerResultCallbcak);

                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                String safetyCode = order.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);

                service.printQRCode(order.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    //Card
    InnerPrinterCallback innerPrinterCardCallbacks = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Scratch-card layout: header logo, game image or text heading, instructions,
            // winning-number tiles, player-number tiles via getNumber, the stake/terminal/date
            // rows, then advert, safety code, QR and footer.
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                Bitmap gameIcon = null;
                String monery = "";
                // The lottery id picks the game image and its height (280 for "40001", 200
                // otherwise) plus the WIN UP TO amount. Any id other than the first two falls into
                // the last branch.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40018")) {
                    gameIcon = cardBitmapSize(R.drawable.scratch_m50, 350, 200);
                    monery = "10,000";
                } else if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
                    gameIcon = cardBitmapSize(R.drawable.scratch_m100, 350, 280);
                    monery = "";
                } else {
                    gameIcon = cardBitmapSize(R.drawable.scratch_m200, 350, 200);
                    monery = "";
                }
                service.printText("\n", innerResultCallbcak);
                // With selectBtn set, the heading is text; otherwise the scaled game image is
                // printed in its place.
                if (selectBtn) {
                    service.setFontSize(24, innerResultCallbcak);
                    service.printText("" + playName + "\nWIN UP TO " + monery, innerResultCallbcak);
                } else {
                    service.printBitmapCustom(gameIcon, 1, innerResultCallbcak);
                }

                service.setFontSize(24, innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("", innerResultCallbcak);
                    service.setFontSize(28, innerResultCallbcak);
                    service.printText("HOW TO PLAY\n", innerResultCallbcak);
                } else {
                    service.printText("\n", innerResultCallbcak);
                }
                service.setFontSize(24, innerResultCallbcak);
                String how = "";
                String len = "";
                // Without selectBtn the instructions and two dashed rules wrap the order code.
                // With it set, only the bare order code is printed.
                if (!selectBtn) {
                    how = "Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n--------------------------------";
                    len = "--------------------------------";
                }
                service.printText(how + FormatUtil.addCommas(cardOrder.getOrderCode()) + "\n" + len, innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);

                service.printText("WINNING NUMBERS\n", innerResultCallbcak);
                List<String> winList = new ArrayList<>();
                // Winning numbers are the '-'-separated values before the first '#'. For example,
                // "7-12-30#..." gives ["7","12","30"]. The bet content is re-split on every pass
                // of the loop.
                for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
                    winList.add(cardOrder.getBet_content().split("#")[0].split("-")[i]);
                }
                // With more than three numbers, the first three share a row separated by five
                // spaces and end with a blank line, and the rest share a second row. For example,
                // five numbers print as 1 2 3 / 4 5.
                if (winList.size() > 3) {
                    for (int i = 0; i < winList.size(); i++) {
                        if (i < 3) {
                            // A 59x59 background is decoded again for every tile, and newBitmap
                            // draws the number over it.
                            Bitmap bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                            service.printBitmapCustom(newBitmap(bg, winList.get(i)), 1, innerResultCallbcak);
                            if (i != 2) {
                                service.printText("     ", innerResultCallbcak);
                            } else {
                                service.printText("\n\n", innerResultCallbcak);
                            }
                        } else {
                            Bitmap bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                            service.printBitmapCustom(newBitmap(bg, winList.get(i)), 1, innerResultCallbcak);
                            if (i != winList.size() - 1) {
                                service.printText("     ", innerResultCallbcak);
                            }
                        }
                    }
                } else {
                    // Three or fewer numbers print on one row, with five spaces between tiles and
                    // none after the last.
                    for (int i = 0; i < winList.size(); i++) {
                        Bitmap bg = changeBitmapSize(R.drawable.cash_win_bg, 59, 59);
                        service.printBitmapCustom(newBitmap(bg, winList.get(i)), 1, innerResultCallbcak);
                        if (i != winList.size() - 1 && winList.size() != 1) {
                            service.printText("     ", innerResultCallbcak);
                        }
                    }
                }

                service.printText("\nYOUR NUMBERS\n", innerResultCallbcak);
                // Renders the "number:prize" pairs after the first '#' as 96x96 tiles, four per
                // row.
                getNumber(cardOrder.getBet_content(), service);
                String terminall = "Terminal:";
                String valid = "Printed:";
                String stake = "Stake:";
                String util = "Valid Until:";
                // The stake comes from the order amount through MoneyUtil, without the addComma
                // step used in the draw layouts.
                String money = "" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());
                // Only lottery "40001", whose image is 280 high rather than 200, gets an extra
                // newline before the stake rows.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
                    service.printText("\n", innerResultCallbcak);
                }
                // Deadline and order time are parsed with Long.parseLong. A non-numeric value
                // throws NumberFormatException, which the RemoteException catch does not handle.
                service.printText("" + stake + getSpace(stake, money) + money + "\n" +
                        terminall + getSpace(terminall, cardOrder.getData().getOrderInfo().getDevice_num()) + cardOrder.getData().getOrderInfo().getDevice_num() + "\n" +
                        util + getSpace(util, TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/") + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/") + "\n"

                        , innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("", innerResultCallbcak);
                }
                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                String safetyCode = cardOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n", innerResultCallbcak);
                // The extra newline before the QR is added only in the image variant.
                if (!selectBtn) {
                    service.printText("\n", innerResultCallbcak);
                }
                service.printQRCode(cardOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    //CardBox
    InnerPrinterCallback innerPrinterCardBoxCallbacks = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Box-card layout: same outline as the card layout, but the winning letters drive
            // which boxes getNumberBox prints as opened.
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                Bitmap gameIcon = null;
                String monery = "";
                // Only ids "40025" and "40026" select an image. With any other id, gameIcon stays
                // null and the WIN UP TO amount stays empty.
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                    gameIcon = cardBitmapSize(R.drawable.scratch_box_one, 350, 200);
                    monery = "10,000";
                } else if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40026")) {
                    gameIcon = cardBitmapSize(R.drawable.scratch_box_two, 350, 280);
                    monery = "";
                }
                service.printText("\n", innerResultCallbcak);
                service.setFontSize(28, innerResultCallbcak);
                if (selectBtn) {
                    if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                        // For "40025", the SUPER JACKPOT amount is the third '#'-separated field
                        // of the bet content, so that field must exist or split(...)[2] throws.
                        service.printText(playName + "\nSUPER JACKPOT " + FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]), innerResultCallbcak);
                    } else {
                        service.printText("" + playName + "\nWIN UP TO " + monery, innerResultCallbcak);
                    }
                } else {
                    service.printBitmapCustom(gameIcon, 1, innerResultCallbcak);
                    if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40025")) {
                        service.printText("\nSUPER JACKPOT " + FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]), innerResultCallbcak);
                    }
                }

                service.setFontSize(24, innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("", innerResultCallbcak);
                    service.setFontSize(28, innerResultCallbcak);
                    service.printText("HOW TO PLAY\n", innerResultCallbcak);
                } else {
                    service.printText("\n", innerResultCallbcak);
                }
                service.setFontSize(24, innerResultCallbcak);
                String how = "";
                String len = "";
                if (!selectBtn) {
                    how = "Match any of the WINNING NUMBERS to any of YOUR NUMBERS to win PRIZE.\n--------------------------------";
                    len = "--------------------------------";
                }
                service.printText(how + FormatUtil.addCommas(cardOrder.getOrderCode()) + "\n" + len, innerResultCallbcak);
                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                List<String> winList = new ArrayList<>();
                String win = "";
                // The winning entries before the first '#' are concatenated without separators.
                // For example, "A-C" becomes "AC", which getNumberBox searches for each box
                // letter.
                for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
                    win = win + cardOrder.getBet_content().split("#")[0].split("-")[i];
                }

                // Prints one tile per "number:prize" pair after the first '#', opening the box
                // whose letter appears in win.
                getNumberBox(cardOrder.getBet_content(), service, win);
                String terminall = "Terminal:";
                String valid = "Printed:";
                String util = "Valid Until:";
                String stake = "Stake:";
                // The stake again comes from the order amount through MoneyUtil.GetMoney only.
                String money = "" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount());
                if (cardOrder.getData().getOrderInfo().getLottery_id().equals("40001")) {
                    service.printText("\n", innerResultCallbcak);
                }
                service.printText("" + stake + getSpace(stake, money) + money + "\n" +
                        terminall + getSpace(terminall, cardOrder.getData().getOrderInfo().getDevice_num()) + cardOrder.getData().getOrderInfo().getDevice_num() + "\n" +
                        util + getSpace(util, TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/") + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/") + "\n"

                        , innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.setAlignment(1, innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("", innerResultCallbcak);
                }
                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                String safetyCode = cardOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n", innerResultCallbcak);
                if (!selectBtn) {
                    service.printText("\n", innerResultCallbcak);
                }

                service.printQRCode(cardOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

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

            // Every entry but the last becomes a number line. An empty contentWin makes get(size -
            // 1) throw IndexOutOfBoundsException before anything prints.
            String number = "";
            for (int i = 0; i < contentWin.size() - 1; i++) {
                number += contentWin.get(i) + "\n";
            }
            // This local shadows the bonus field. It holds the last contentWin entry plus a
            // newline.
            String bonus = contentWin.get(contentWin.size() - 1) + "\n";

            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28, innerResultCallbcak);
                // The title is fixed text rather than resolved from the order.
                service.printText("\nMillionaire 14+1\n", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(victoryOrder.getOrderCode()) + "", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                String terminall = "Terminal:";
                String draw = "Issue Number:";
                String valid = "Valid Until:";
                String sale = "Sale Date:";

                String next = "NEXT JACKPOT";
                // Four label/value rows (terminal, issue, valid-until, sale date), each padded to
                // 32 characters. There is no draw-time row here.
                service.printText(terminall + getSpace(terminall, victoryOrder.getData().getOrderInfo().getDevice_num()) + victoryOrder.getData().getOrderInfo().getDevice_num() + "\n" +
                        draw + getSpace(draw, victoryOrder.getData().getOrderInfo().getIssue_no()) + victoryOrder.getData().getOrderInfo().getIssue_no() + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/") + "\n" +
                        sale + getSpace(sale, TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/") + "\n"

                        , innerResultCallbcak);

                String pick = "PICK14";
                String end = "";
                service.setFontSize(24, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // With an empty right-hand value, getSpace pads the label to 32 characters, so the
                // header is the label followed by spaces.
                service.printText(pick + getSpace(pick, end) + end, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + number, innerResultCallbcak);

                String picks = "BONUS";
                String ends = "";
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                // The bonus section gets its own padded BONUS header, followed by the bonus line.
                service.printText(picks + getSpace(picks, ends) + ends, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + bonus, innerResultCallbcak);

                String stake = "Stake:";
                // The money field is printed without formatting, so callers pass it already
                // formatted.
                String moneyS = "" + money;
                service.printText("" + stake + getSpace(stake, moneyS) + moneyS + "", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                // The jackpot amount comes from the "victoryPoolMoney" preference and is formatted
                // twice: once to measure padding and once to print.
                String victoryPoolMoney = SPUtils.look(context, "victoryPoolMoney");
                service.printText(next + getSpace(next, "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney))) + "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney)) + "\n", innerResultCallbcak);

                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                // Centring is restored before the safety code and QR, because the rows above were
                // printed left-aligned.
                service.setAlignment(1, innerResultCallbcak);
                String safetyCode = victoryOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);
                service.printQRCode(victoryOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);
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

            // Same split as the other victory layout: all entries but the last are number lines,
            // and the last is the bonus.
            String number = "";
            for (int i = 0; i < contentWin.size() - 1; i++) {
                number += contentWin.get(i) + "\n";
            }
            String bonus = contentWin.get(contentWin.size() - 1) + "\n";

            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28, innerResultCallbcak);
                // The title is fixed text, and the rest of the header matches the other victory
                // layout.
                service.printText("\nMulti-Millionaire 4\n", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(victoryOrder.getOrderCode()) + "", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                String terminall = "Terminal:";
                String draw = "Issue Number:";
                String valid = "Valid Until:";
                String sale = "Sale Date:";

                String next = "NEXT JACKPOT";
                service.printText(terminall + getSpace(terminall, victoryOrder.getData().getOrderInfo().getDevice_num()) + victoryOrder.getData().getOrderInfo().getDevice_num() + "\n" +
                        draw + getSpace(draw, victoryOrder.getData().getOrderInfo().getIssue_no()) + victoryOrder.getData().getOrderInfo().getIssue_no() + "\n" +
                        valid + getSpace(valid, TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/") + "\n" +
                        sale + getSpace(sale, TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/")) + TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/") + "\n"
                        , innerResultCallbcak);

                String pick = "PICK14";
                String end = "";
                service.setFontSize(24, innerResultCallbcak);
                service.printText("", innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText(pick + getSpace(pick, end) + end, innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + number, innerResultCallbcak);

                // Unlike the other victory layout, there is no BONUS header; the bonus line
                // follows the numbers directly.
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + bonus, innerResultCallbcak);

                String stake = "Stake:";
                String moneyS = "" + money;
                service.printText("" + stake + getSpace(stake, moneyS) + moneyS + "", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                // The jackpot is read from the same "victoryPoolMoney" preference as the other
                // victory layout.
                String victoryPoolMoney = SPUtils.look(context, "victoryPoolMoney");
                service.printText(next + getSpace(next, "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney))) + "" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney)) + "\n", innerResultCallbcak);

                //empty content when is ''
                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                service.setAlignment(1, innerResultCallbcak);
                String safetyCode = victoryOrder.getSafetyCode();
                service.setFontSize(20, innerResultCallbcak);
                service.printText("" + safetyCode + "\n\n", innerResultCallbcak);
                service.printQRCode(victoryOrder.getOrderCode(), 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    //FootBall
    InnerPrinterCallback innerFootballCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Betting-slip layout: bet logo, order id, then per-selection blocks in one of two
            // shapes chosen by type, followed by the totals, dates, advert, sign and a QR of the
            // order id.
            try {
                service.setAlignment(1, innerResultCallbcak);
                Bitmap b = changeBitmapSize(R.drawable.print_bet_logo);
                service.printBitmapCustom(b, 1, innerResultCallbcak);
                service.setFontSize(28, innerResultCallbcak);
                service.printText("\nBetting\n", innerResultCallbcak);

                service.setFontSize(24, innerResultCallbcak);
                service.printText("" + FormatUtil.addCommas(orderId) + "", innerResultCallbcak);
                service.setAlignment(0, innerResultCallbcak);
                service.setFontSize(23, innerResultCallbcak);
                // num is shared across all matches and selections, so numbering runs on
                // continuously. A match with three selections takes three consecutive numbers.
                int num = 0;
                // When type is "2", every selection of every match prints its own numbered block
                // repeating the team names.
                if (type.equals("2")) {
                    for (int i = 0; i < footBallSaveBeans.size(); i++) {
                        for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                            service.setFontSize(24, innerResultCallbcak);
                            service.sendRAWData(new byte[]{}, innerResultCallbcak);
                            String numString = "";
                            num++;
                            // Zero-pads single digits. For example, 7 becomes "07", and 12 stays
                            // "12".
                            if (num < 10) {
                                numString = "0" + num;
                            } else {
                                numString = "" + num;
                            }
                            service.printText("" + numString+"."+footBallSaveBeans.get(i).getHome_team_name() + " - " + footBallSaveBeans.get(i).getAway_team_name() + "\n", innerResultCallbcak);
                            service.setFontSize(22, innerResultCallbcak);
                            service.sendRAWData(new byte[]{}, innerResultCallbcak);
                            String select = footBallSaveBeans.get(i).getSelections().get(j).getMarketTypeName();
                            String selectValue = "(" + footBallSaveBeans.get(i).getSelections().get(j).getSelectionKind() + ") " + footBallSaveBeans.get(i).getSelections().get(j).getOdds();
                            String time = footBallSaveBeans.get(i).getSelections().get(j).getMatchTime();
                            // A time longer than 19 characters loses its last two characters,
                            // bringing a 21-character value down to the 19 of the "yyyy-MM-dd
                            // HH:mm:ss" pattern.
                            if(time.length()>19){
                                time = time.substring(0, time.length()-2);
                            }
                            // parseServerTime returns 0 on an empty or unparseable time, and
                            // timeStamp2Date then prints the epoch in local time.
                            time = timeStamp2Date(parseServerTime(time, ""));
                            // Three lines per selection: the formatted time, competition plus
                            // region, and the market name padded against "(kind) odds".
                            service.printText("" + time + "\n" + footBallSaveBeans.get(i).getSelections().get(j).getCompetitionName()+" "+footBallSaveBeans.get(i).getSelections().get(j).getRegionName() + "\n" + select + getSpace(select, selectValue) + selectValue + "\n", innerResultCallbcak);
                        }

                    }
                } else {
                    // Any type other than "2" walks list instead. Each entry adds its own Stake
                    // row after its match block.
                    for (int i = 0; i < list.size(); i++) {
                        service.setFontSize(24, innerResultCallbcak);
                        service.sendRAWData(new byte[]{}, innerResultCallbcak);
                        String numString = "";
                        num++;
                        if (num < 10) {
                            numString = "0" + num;
                        } else {
                            numString = "" + num;
                        }
                        service.printText("" + numString+"."+list.get(i).getHome_team_name() + " - " + list.get(i).getAway_team_name() + "\n", innerResultCallbcak);
                        service.setFontSize(22, innerResultCallbcak);
                        service.sendRAWData(new byte[]{}, innerResultCallbcak);
                        String select = list.get(i).getMarketTypeName();
                        String selectValue = "(" + list.get(i).getSelectionKind() + ") " + list.get(i).getOdds();
                        String time = list.get(i).getMatchTime();
                        if(time.length()>19){
                            time = time.substring(0, time.length()-2);
                        }
                        time = timeStamp2Date(parseServerTime(time, ""));
                        service.printText("" + time + "\n" + list.get(i).getCompetitionName()+" "+list.get(i).getRegionName() + "\n" + select + getSpace(select, selectValue) + selectValue + "\n", innerResultCallbcak);
                        String stake = "Stake";
                        service.printText("" + stake + getSpace(stake, "" + list.get(i).getMoney()) + "" + list.get(i).getMoney() + "\n", innerResultCallbcak);
                    }
                }
                service.setFontSize(24, innerResultCallbcak);
                // Odds are split on '-' so that a range prints both ends.
                String[] oddString = odds.split("-");

                // "#.00" gives exactly two decimals and drops a leading zero. For example, 3.456
                // prints as "3.46", and 0.5 as ".50".
                DecimalFormat df = new DecimalFormat("#.00");

                String stake = "Stake";
                // The overall stake comes from orderInfo's total through MoneyUtil.GetMoney.
                String moneyS = "" + MoneyUtil.getIns().GetMoney(orderInfo.getTotalMoney());
                String odd = "Total Odds";
                String bonuses = "Bonus";
                String bonusValue = bonus;
                String min = "Min Potential Winnings";
                String minValue = minMoney;
                String max = "Max Potential Winnings";
                String maxValue = maxMoney;
                String valid = "Valid Until:";
                String sale = "Sale Date:";
                service.printText("" , innerResultCallbcak);
                service.sendRAWData(new byte[]{}, innerResultCallbcak);
                service.printText("" + stake + getSpace(stake, moneyS) + moneyS+"\n", innerResultCallbcak);

                service.sendRAWData(new byte[]{}, innerResultCallbcak);

                if (type.equals("2")) {
                    String oddsValue = "";
                    // Two parts print as a range. For example, "2.5-10" prints as "2.50-10.00". A
                    // third part is ignored, and a non-numeric part throws NumberFormatException.
                    if (oddString.length > 1) {
                        oddsValue = df.format(Double.parseDouble((oddString[0]))) + "-" + df.format(Double.parseDouble(oddString[1]));
                    } else {
                        oddsValue = df.format(Double.parseDouble((oddString[0])));
                    }

                    service.printText("" + odd + getSpace(odd, oddsValue) + oddsValue+"\n", innerResultCallbcak);
                    service.printText("" + bonuses + getSpace(bonuses, bonusValue) + bonusValue+"\n", innerResultCallbcak);

                    // When the max parses to zero, the Max row repeats the min value, so both rows
                    // show the same amount.
                    if (Double.parseDouble(maxValue) == 0) {
                        service.printText("" + min + getSpace(min, minValue) + minValue+"\n", innerResultCallbcak);
                        service.setFontSize(24, innerResultCallbcak);
                        service.printText("" + max + getSpace(max, minValue) + minValue+"\n", innerResultCallbcak);
                        service.setFontSize(24, innerResultCallbcak);
                    } else {
                        service.printText("" + min + getSpace(min, minValue) + minValue+"\n", innerResultCallbcak);
                        service.setFontSize(24, innerResultCallbcak);
                        service.printText("" + max + getSpace(max, maxValue) + maxValue+"\n", innerResultCallbcak);
                        service.setFontSize(24, innerResultCallbcak);
                    }
                } else {
                    // For non-"2" types, a single Potential Winnings row shows maxMoney, and bonus
                    // and odds are not printed.
                    String m = "Potential Winnings";
                    String mv = maxMoney;
                    service.printText("" + m + getSpace(m, mv) + mv+"\n", innerResultCallbcak);
                }
                // The sale date prints before the valid-until date. Both are millisecond strings
                // parsed with Long.parseLong and formatted by TimeUtils.getTime.
                service.printText(sale + getSpace(sale, TimeUtils.getTime(context, Long.parseLong(saleDate)).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(saleDate)).replace("-", "/") + "\n", innerResultCallbcak);
                service.printText(valid + getSpace(valid, TimeUtils.getTime(context, Long.parseLong(utilDate)).replace("-", "/")) + TimeUtils.getTime(context, Long.parseLong(utilDate)).replace("-", "/") + "\n", innerResultCallbcak);
                //empty content when is ''

                if (!content.equals("")) {
                    service.printText(content + "\n", innerResultCallbcak);
                }

                service.setAlignment(1, innerResultCallbcak);
                service.setFontSize(20, innerResultCallbcak);
                // sign takes the place of a safety code on this ticket.
                service.printText("" + sign + "\n\n", innerResultCallbcak);

                // The QR encodes orderId as given, without the commas used in the heading.
                service.printQRCode(orderId, 5, 3, innerResultCallbcak);
                service.printText("Brightdraw will not be responsible\nor liable  in any case for\nany damage or lost ticket\ntotally disfigured or torn of Ticket\nwww.brightdraw.example\n\n\n\n\n\n", innerResultCallbcak);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onDisconnected() {

        }
    };

    InnerPrinterCallback innerFootballsCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // Prints the stored ready-made image scaled to 384 px wide, followed by blank lines.
            // No text, advert or QR is added.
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

    /**
     * Stores the order and power-play text, loads the advert, and binds the printer service with
     * innerPrinterCallback. The result only says whether binding was accepted; printing happens
     * later in onConnected. It returns false when bindService throws InnerPrinterException.
     */
    public boolean sendTicket(Context context, Resp_Order_Success resp_order_success, String play, String action) {
        this.context = context;
        this.play = play;
        this.order = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Same flow as sendTicket, but stores playName and binds the 90x5 layout.
     */
    public boolean sendTicket90x5(Context context, Resp_Order_Success resp_order_success, String action, String playName) {
        this.context = context;
        this.playName = playName;
        this.order = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerPrinter90Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Stores the order and playName, then binds the 11x5 layout, which prints the game name as
     * text.
     */
    public boolean sendTicket11x5(Context context, Resp_Order_Success resp_order_success, String action, String playName) {
        this.context = context;
        this.playName = playName;
        this.order = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerPrinter11Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Stores the order and playName, then binds the K3 layout. That layout does not print
     * playName.
     */
    public boolean sendTicketk3(Context context, Resp_Order_Success resp_order_success, String action, String playName) {
        this.context = context;
        this.playName = playName;
        this.order = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerPrinterk3Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Stores the victory order, the ticket lines (last entry = bonus) and the preformatted stake,
     * then binds the 14+1 layout.
     */
    public boolean sendVictoryTicket(Context context, Resp_Order_Success_Victory resp_order_success, long end_time, String action, List<String> contentWin, String money) {
        this.context = context;
        this.money = money;
        this.contentWin = contentWin;
        this.victoryOrder = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerVictoryPrinterCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Same stored state as sendVictoryTicket, but binds the layout that prints the bonus without
     * its own header.
     */
    public boolean sendVictory4Ticket(Context context, Resp_Order_Success_Victory resp_order_success, long end_time, String action, List<String> contentWin, String money) {
        this.context = context;
        this.money = money;
        this.contentWin = contentWin;
        this.victoryOrder = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerVictoryPrinter4Callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Stores the scratch order, the selectBtn choice and playName, then binds the card layout.
     */
    public boolean sendTicketCard(Context context, Resp_Scratch_Order_Success resp_order_success, boolean selectBtn, String playName) {
        this.context = context;
        this.playName = playName;
        this.selectBtn = selectBtn;
        this.cardOrder = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerPrinterCardCallbacks);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Overload that only stores context and the image to print. It leaves content and the other
     * order fields as they were.
     */
    public boolean sendTicketFootball(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerFootballsCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Stores every football field used by innerFootballCallback, which picks between
     * footBallSaveBeans and list by type, then binds it. Dates must be millisecond strings, and
     * odds and maxMoney must be numeric when type is "2".
     */
    public boolean sendTicketFootball(Context context, List<FootBallSaveBean> footBallSaveBeans, BettingOrderBean.OrderInfo orderInfo, String orderId, String odds, String bonus, String minMoney, String maxMoney, String sign, String type, List<SaveSinglesBean> list, String utilDate, String saleDate) {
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
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerFootballCallback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Stores the same state as sendTicketCard but binds the box-card layout, which reads letters
     * rather than numbers as winners.
     */
    public boolean sendTicketCardBox(Context context, Resp_Scratch_Order_Success resp_order_success, boolean selectBtn, String playName) {
        this.context = context;
        this.playName = playName;
        this.selectBtn = selectBtn;
        this.cardOrder = resp_order_success;
        this.content = SPUtils.look(context, "putAd", "");
        boolean isBind = false;
        try {
            isBind = InnerPrinterManager.getInstance().bindService(context, innerPrinterCardBoxCallbacks);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        return isBind;
    }

    /**
     * Decodes a drawable and stretches it to exactly widths x heights, so the aspect ratio is not
     * kept. For example, a 240x240 source scaled to 150x120 uses factors 0.625 and 0.5.
     */
    private Bitmap changeBitmapSizes(int widths, int heights, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        //获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //设置想要的大小
        int newWidth = widths;
        int newHeight = heights;
        //计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // The last argument of createBitmap enables filtering, which smooths the scaled pixels.
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Fixed 350x60 scaling used for every header logo. For example, a 700x120 source is halved on
     * both axes.
     */
    private Bitmap changeBitmapSize(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        //获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //设置想要的大小
        int newWidth = 350;
        int newHeight = 60;
        //计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        return bitmap;
    }

    //card
    private Bitmap cardBitmapSize(int id, int widths, int heights) {
        // Same exact-size stretch as changeBitmapSizes, with the drawable id passed first.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        //获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //设置想要的大小
        int newWidth = widths;
        int newHeight = heights;
        //计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Reads the '-'-separated "number:prize" pairs after the first '#'. For example,
     * "...#5:100-9:200" gives tiles for 5 and 9. An entry without ':' throws
     * ArrayIndexOutOfBoundsException.
     */
    private void getNumber(String s, SunmiPrinterService service) throws RemoteException {
        String[] youNum = s.split("#")[1].split("-");
        // The small icon and the 96x96 tile background are decoded once and reused for every tile.
        Bitmap y = changeBitmapSize(R.drawable.print_money_icon, 24, 19);
        Bitmap top = changeBitmapSize(R.drawable.cash_you_bg, 96, 96);
        // i runs from 1 so that i % 4 marks every fourth tile. With 10 pairs, rows break after
        // tiles 4 and 8, leaving 2 tiles on the last row.
        for (int i = 1; i < youNum.length + 1; i++) {
            Bitmap y1 = this.newBitmaps(top, y, youNum[i - 1].split(":")[0], "" + FormatUtil.addComma(youNum[i - 1].split(":")[1]));
            service.printBitmapCustom(y1, 1, innerResultCallbcak);
            if (i % 4 == 0) {
                service.printText("\n", innerResultCallbcak);
            }
        }
    }

    /**
     * Draws one 120x120 tile per "x:prize" pair. Box i is labelled by allNum[i-1], so more than
     * eight pairs throws ArrayIndexOutOfBoundsException.
     */
    private void getNumberBox(String s, SunmiPrinterService service, String win) throws RemoteException {
        String[] youNum = s.split("#")[1].split("-");
        String[] allNum = {"A", "B", "C", "D", "E", "F", "G", "H"};
        Bitmap y = changeBitmapSize(R.drawable.print_box_no, 85, 76);

        Bitmap top = changeBitmapSize(R.drawable.cash_you_bg, 120, 120);
        for (int i = 1; i < youNum.length + 1; i++) {
            Bitmap y1;
            // A box prints opened when its letter appears anywhere in win. For example, win "AC"
            // opens boxes 1 and 3.
            if (win.indexOf(allNum[i - 1]) != -1) {
                y1 = changeBitmapSize(R.drawable.print_box_open, 85, 76);
            } else {
                y1 = changeBitmapSize(R.drawable.print_box_no, 85, 76);
            }
            // Only the prize after ':' is drawn on the tile; the part before ':' is not printed.
            Bitmap y2 = this.newBitmaps(top, y1, "" + FormatUtil.addComma(youNum[i - 1].split(":")[1]));
            service.printBitmapCustom(y2, 1, innerResultCallbcak);
            // Row breaks fall after tile 2, then whenever (i - 2) is a multiple of 3, and after
            // the last tile. For example, eight tiles print as rows 1-2, 3-5 and 6-8.
            if (i < 4) {
                if (i == 2) {
                    service.printText("\n", innerResultCallbcak);
                }
            } else {
                if ((i - 2) % 3 == 0 || i == youNum.length) {
                    service.printText("\n", innerResultCallbcak);
                }
            }
        }
    }

    /**
     * Prints one hand image per pair after the first '#': index 1 uses card_hand01, even indices
     * card_hand02, and other odd indices card_hand03. Every fourth image ends its row with a blank
     * line, and the others are followed by two spaces.
     */
    private void getNumbers(String s, SunmiPrinterService service) throws RemoteException {
        service.printText("\n", innerResultCallbcak);
        String[] youNum = s.split("#")[1].split("-");
        Bitmap top = changeBitmapSize(R.drawable.card_hand01, 60, 38);
        Bitmap top1 = changeBitmapSize(R.drawable.card_hand02, 60, 38);
        Bitmap top2 = changeBitmapSize(R.drawable.card_hand03, 60, 38);
        for (int i = 1; i < youNum.length + 1; i++) {
            if (i % 4 == 0) {
                service.printBitmapCustom(top1, 1, innerResultCallbcak);
                service.printText("\n\n", innerResultCallbcak);
            } else {
                if (i % 2 == 0) {
                    service.printBitmapCustom(top1, 1, innerResultCallbcak);
                } else {
                    if (i == 1) {
                        service.printBitmapCustom(top, 1, innerResultCallbcak);
                    } else {
                        service.printBitmapCustom(top2, 1, innerResultCallbcak);
                    }
                }
                service.printText("  ", innerResultCallbcak);
            }
        }
    }

    /**
     * Splits source into consecutive groups of n. It returns null for a null or empty list or n <=
     * 0. Because the group count is size / n + 1, 7 items with n = 3 give [3,3,1], while 6 items
     * give [3,3,0] with an empty last group.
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
     * Shared by every service call. All four handlers are empty, so print results and printer
     * errors are ignored.
     */
    private InnerResultCallbcak innerResultCallbcak = new InnerResultCallbcak() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String value) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    /**
     * Returns the spaces needed to make label + spaces + value exactly 32 characters. For example,
     * "Stake:" (6) and "1,000" (5) get 21 spaces. When the two already reach 32 or more, it
     * returns no spaces and the row runs past the width.
     */
    private String getSpace(String draw, String win) {
        String k = "";
        if (32 > (draw.length() + win.length())) {
            int l = 32 - (draw.length() + win.length());
            for (int j = 0; j < l; j++) {
                k += " ";
            }
        }
        return k;
    }

    /**
     * Concatenates each bean's name (type "0") or money (any other type), each centred in an
     * 8-character cell by getSpaceTList.
     */
    private String getContent(List<NumberContentBean> s, String type) {
        String content = "";
        for (int i = 0; i < s.size(); i++) {
            if (type.equals("0")) {
                content += getSpaceTList(s.get(i).getName());
            } else {
                content += getSpaceTList(s.get(i).getMoney());
            }
        }
        return content;
    }

    /**
     * Centres s in 8 characters. Even lengths get equal padding: "ab" gets 3 spaces on each side.
     * Odd lengths get one extra space on the left: "abc" becomes 3 spaces + "abc" + 2 spaces.
     * Strings of 8 or more are returned unchanged.
     */
    private String getSpaceTList(String s) {
        String k = "";
        if (8 > (s.length())) {
            if (s.length() % 2 == 0) {
                k = "";
                for (int i = 0; i < (8 - s.length()) / 2; i++) {
                    k += " ";
                }
                s = k + s + k;
            } else {
                k = "";
                for (int i = 0; i < (8 - s.length() - 1) / 2; i++) {
                    k += " ";
                }
                s = k + " " + s + k;
            }
        }
        return s;
    }

    /**
     * Overload used for tiles and icons: decodes a drawable and stretches it to exactly widths x
     * heights, without keeping the aspect ratio.
     */
    private Bitmap changeBitmapSize(int id, int widths, int heights) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        //获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //设置想要的大小
        int newWidth = widths;
        int newHeight = heights;
        //计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Copies bit1 onto a new ARGB canvas and draws name at size 30, left-aligned at a fixed offset
     * from the centre. On a 59x59 background the text starts at x = 12 with its baseline at y =
     * 40, which suits short numbers.
     */
    public Bitmap newBitmap(Bitmap bit1, String name) {
        int bitImageWidth1 = bit1.getWidth();
        int bitImageHeight1 = bit1.getHeight();
        Bitmap emptyImage = Bitmap.createBitmap(bitImageWidth1, bitImageHeight1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(emptyImage);
        //画第一张
        canvas.drawBitmap(bit1, 0, 0, null);
        // 设置画笔
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔的文字大小
        paint2.setTextSize(30);
        paint2.setStrokeWidth(2);
        paint2.setColor(Color.BLACK);
        canvas.drawText(name, bit1.getWidth() / 2 - 17, bit1.getHeight() / 2 + 11, paint2);
        return emptyImage;
    }

    /**
     * Builds a number tile: the icon is shrunk to 24x20 with rounded corners and centred, name1 is
     * centred above it, and name2 below. On a 96x96 tile the icon sits at (36, 38), name1's
     * baseline is at y = 31, and name2's is at y = 78.
     */
    public Bitmap newBitmaps(Bitmap bit1, Bitmap bit2, String name1, String name2) {
        bit2 = this.zoomImg(bit2, 24, 20);
        int bitImageWidth1 = bit1.getWidth();
        int bitImageHeight1 = bit1.getHeight();
        Bitmap emptyImage = Bitmap.createBitmap(bitImageWidth1, bitImageHeight1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(emptyImage);
        //画第一张
        canvas.drawBitmap(bit1, 0, 0, null);
        //画第2张
        canvas.drawBitmap(bit2, (bit1.getWidth() / 2) - (bit2.getWidth() / 2), (bit1.getHeight() / 2) - (bit2.getHeight() / 2), null);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(28);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment, x is the text's midpoint, so numbers of any length stay centred
        // on the tile.
        canvas.drawText(name1, (bit1.getWidth() / 2), (bit1.getHeight() / 2) - (bit2.getHeight() / 2) - 7, paint);

        // 设置画笔
        Paint paints = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔的文字大小
        paints.setTextSize(18);
        paints.setStrokeWidth(2);
        paints.setColor(Color.BLACK);
        paints.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(name2, (bit1.getWidth() / 2), (bit1.getHeight() / 2) + (bit2.getHeight() + 10), paints);
        return emptyImage;
    }

    /**
     * Builds a box tile: bit2 is centred horizontally 10 px from the top, with name2 below at size
     * 20. For a 120 tile and an 85x76 icon, the icon starts at x = 18 and the text baseline is at
     * y = 111.
     */
    public Bitmap newBitmaps(Bitmap bit1, Bitmap bit2, String name2) {
        int bitImageWidth1 = bit1.getWidth();
        int bitImageHeight1 = bit1.getHeight();
        Bitmap emptyImage = Bitmap.createBitmap(bitImageWidth1, bitImageHeight1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(emptyImage);
        //画第一张
        canvas.drawBitmap(bit1, 0, 0, null);
        //画第2张
        canvas.drawBitmap(bit2, (bit1.getWidth() / 2) - (bit2.getWidth() / 2), 10, null);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(28);
        paint.setStrokeWidth(2);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint paints = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔的文字大小
        paints.setTextSize(20);
        paints.setStrokeWidth(2);
        paints.setColor(Color.BLACK);
        paints.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(name2, (bit1.getWidth() / 2), (bit1.getHeight() / 2) + (bit2.getHeight() - 25), paints);
        return emptyImage;
    }

    /**
     * Stretches bm to exactly newWidth x newHeight, then masks it with makeRoundCorner. The 250 px
     * radius is far larger than a 24x20 icon, so the mask is as round as the rectangle allows.
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {// 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();// 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        newbm = makeRoundCorner(newbm, 250);
        return newbm;
    }

    /**
     * Draws an opaque rounded rectangle, then draws the bitmap with SRC_IN, so only pixels inside
     * the rounded shape survive and the corners become transparent. The grey colour matters only
     * for its full alpha.
     */
    public Bitmap makeRoundCorner(Bitmap bitmap, int px) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clearing to fully transparent first ensures the area outside the rounded rectangle stays
        // empty after the SRC_IN pass.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, px, px, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Scales an image to 384 px wide and scales the height by the same factor, rounded. For
     * example, 768x1000 becomes 384x500.
     */
    private Bitmap changeBitmapSize(Bitmap bitmap) {
        //获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //设置想要的大小
        int newWidth = 384;
        float newHeight = (height * (384f / width));
        double h = (height * (384d / width));
        //计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // The scale factor uses the rounded target height, so createBitmap lands on a whole-pixel
        // height rather than truncating.
        float scaleHeight = ((float) Math.round(newHeight)) / height;

        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Parses info with timeFormat, falling back to "yyyy-MM-dd HH:mm:ss" when the format is null
     * or empty. It returns 0 for an empty info or a parse failure, and a null info throws
     * NullPointerException at equals.
     */
    public static long parseServerTime(String info, String timeFormat) {
        long data = 0;
        if (timeFormat == null || timeFormat.isEmpty()) {
            timeFormat = "yyyy-MM-dd HH:mm:ss";
        }
        if (!info.equals("")) {
            try {
                // A new SimpleDateFormat is created per call, so no formatter instance is shared
                // between threads.
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
                data = sdf.parse(info).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Formats epoch milliseconds in the device's default time zone. The "language" preference
     * equal to "English" gives day-first "dd-MM-yyyy HH:mm"; any other value gives year-first
     * "yyyy-MM-dd HH:mm".
     */
    public String timeStamp2Date(long date) {
        String format = "";
        String language = SPUtils.look(context, "language");
        if (language.equals("English")) {
            format = "dd-MM-yyyy HH:mm";
        } else {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(date));
    }
}
