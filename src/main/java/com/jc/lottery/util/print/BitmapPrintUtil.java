/*
 * Renders lottery orders as ticket bitmaps for printing. Every public sendTicket method inflates
 * one ticket layout, fills its views from the order data, adds a QR code of the order code built
 * by createQRCode, then measures the whole view tree without limits and hands it to BitmapOrView
 * at the display width. The scratch-card methods parse a packed bet string split on '#', '-' and
 * ':'. The draw-game methods join ticket lines under letters A to E. All of them read optional ad
 * text and a QR prefix through SPUtils, and each casts its Context to Activity, so only an
 * Activity may be passed.
 */
package com.jc.lottery.util.print;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.jc.lottery.R;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.JackpotBitmapBean;
import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.bean.req.BettingOrderBean;
import com.jc.lottery.bean.resp.Resp_Order_Success;
import com.jc.lottery.bean.resp.Resp_Order_Success_Victory;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.bean.sport.SaveSinglesBean;
import com.jc.lottery.util.BitmapOrView;
import com.jc.lottery.util.DataGhanaUtil;
import com.jc.lottery.util.FormatUtil;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.NumChangeUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

public class BitmapPrintUtil {
    /**
     * Opaque black in ARGB form, with the alpha byte at 0xff. createQRCode writes it only into the
     * pixels of set modules and leaves every other pixel at 0, which ARGB_8888 reads as fully
     * transparent rather than white.
     */
    private static final int BLACK = 0xff000000;

    /**
     * soccer card打印小票
     */
    public static Bitmap sendTicketCardSoccer(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Fills the fixed six-slot soccer layout. The part of the bet content after '#' must hold
        // at least six '-'-separated 'symbol:amount' entries. Each entry becomes a drawable chosen
        // by getImage plus a naira amount, and fewer entries throw ArrayIndexOutOfBoundsException.
        // Order time and deadline are parsed with Long.parseLong, so both must be numeric strings.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_soccer_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        ImageView img_win = (ImageView) view.findViewById(R.id.img_win);
        ImageView img_you_one = (ImageView) view.findViewById(R.id.img_you_one);
        ImageView img_you_two = (ImageView) view.findViewById(R.id.img_you_two);
        ImageView img_you_three = (ImageView) view.findViewById(R.id.img_you_three);
        ImageView img_you_four = (ImageView) view.findViewById(R.id.img_you_four);
        ImageView img_you_five = (ImageView) view.findViewById(R.id.img_you_five);
        ImageView img_you_six = (ImageView) view.findViewById(R.id.img_you_six);
        TextView tv_win = (TextView) view.findViewById(R.id.tv_win);
        TextView tv_you_one = (TextView) view.findViewById(R.id.tv_you_one);
        TextView tv_you_two = (TextView) view.findViewById(R.id.tv_you_two);
        TextView tv_you_three = (TextView) view.findViewById(R.id.tv_you_three);
        TextView tv_you_four = (TextView) view.findViewById(R.id.tv_you_four);
        TextView tv_you_five = (TextView) view.findViewById(R.id.tv_you_five);
        TextView tv_you_six = (TextView) view.findViewById(R.id.tv_you_six);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        // The ad block depends on two stored strings. With empty text, both the divider view and
        // the ad row are GONE whatever the URL holds. With text present, the ad QR image appears
        // only when the URL is non-empty, and it then encodes the URL followed directly by the
        // order code, with no separator between them.
        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    // A WriterException from the encoder is only printed, so the ad image stays
                    // visible but empty instead of stopping the ticket from rendering.
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        // Typefaces are loaded from the app's assets folder by file name on every call. The names
        // must match the bundled files exactly, including the space inside one of them.
        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");//根据路径得到Typeface

        if ("0".equals("0")) {
            tvPrintCode.setVisibility(View.GONE);
        } else {
            tvPrintCode.setVisibility(View.GONE);
        }
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);

        // The stake line is the order amount run through MoneyUtil with a literal naira sign in
        // front. The order code line is whatever FormatUtil.addCommas produces for the raw code.
        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        tv_win.setTypeface(tfNumber);
        tv_win.setText("Your pattern");

        //赢
        Random random = new Random();
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            img_win.setImageResource(getImage(cardOrder.getBet_content().split("#")[0].split("-")[i]));
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout layout = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout layout1 = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout layout2 = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);
        // Entries 0 to 3 fill the first four fixed slots. Each entry is split on ':' into a symbol
        // code for getImage and an amount, so '02:500' gives the drawable for code 02 and the text
        // ₦ followed by addCommaK('500'). An entry without ':' throws
        // ArrayIndexOutOfBoundsException on index 1.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                img_you_one.setImageResource(getImage(youNum[i].split(":")[0]));
                tv_you_one.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            } else if (i == 1) {
                img_you_two.setImageResource(getImage(youNum[i].split(":")[0]));
                tv_you_two.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            } else if (i == 2) {
                img_you_three.setImageResource(getImage(youNum[i].split(":")[0]));
                tv_you_three.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            } else if (i == 3) {
                img_you_four.setImageResource(getImage(youNum[i].split(":")[0]));
                tv_you_four.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            }
        }
        // Entries 4 and 5 fill the last two slots, so the second half of the bet content needs at
        // least six entries. Any entries after the sixth are ignored.
        for (int i = 4; i < 6; i++) {
            if (i == 4) {
                img_you_five.setImageResource(getImage(youNum[i].split(":")[0]));
                tv_you_five.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            } else if (i == 5) {
                img_you_six.setImageResource(getImage(youNum[i].split(":")[0]));
                tv_you_six.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            }
        }
        // Order time and deadline arrive as numeric strings and go through Long.parseLong, so a
        // non-numeric value throws NumberFormatException. Every hyphen in the text that TimeUtils
        // returns is then swapped for a slash.
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            // The ticket's own QR code holds only the order code at a requested 150 pixels. If
            // encoding fails, the image is left empty and the rest of the ticket still renders.
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Fixed disclaimer text. The explicit line breaks decide where it wraps, independent of
        // the view width.
        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        // The Context is cast to Activity to reach its WindowManager, so passing an application or
        // service context throws ClassCastException here, after all the views have been filled.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Both specs are UNSPECIFIED, so measure lets the inflated tree take its natural size, and
        // the measured height then sizes the bitmap. This step has to come after every row is
        // added, or the later rows would fall outside the measured height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // The bitmap is as wide as the default display rather than the measured view width, and as
        // tall as the view's natural height. How the view is laid out and drawn into it is left to
        // BitmapOrView.createBitmapCard.
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * 新card打印小票(C2022)
     */
    public static Bitmap sendTicketCardC2022(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the C2022 ticket in two sections. One win row is made per '-' token before '#'
        // and appended in order. The part after '#' supplies twelve prize cells, grouped four per
        // row into three row views. Fewer than twelve 'symbol:amount' entries throw
        // ArrayIndexOutOfBoundsException.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_c2022_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        LinearLayout llyPrintYou = (LinearLayout) view.findViewById(R.id.lly_print_your);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        // Same ad-block rule as the soccer ticket: no stored text hides the block outright, and
        // stored text with no URL shows the text without a QR image.
        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");//根据路径得到Typeface

        if ("0".equals("0")) {
            tvPrintCode.setVisibility(View.GONE);
        } else {
            tvPrintCode.setVisibility(View.GONE);
        }
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        Random random = new Random();
        // The win tokens are re-split from the bet content on every pass. A content of '07-15#...'
        // gives two rows showing '07' and '15' exactly as typed, leading zero kept, each in the
        // number face.
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            View viewWinItem = LayoutInflater.from(context).inflate(R.layout.view_card_c2022_print_item_win, null, false);
            TextView tvWin = (TextView) viewWinItem.findViewById(R.id.tv_win);
            TextView tvWinNum = (TextView) viewWinItem.findViewById(R.id.tv_win_num);
            tvWin.setTypeface(tfNumber);
            tvWin.setText(cardOrder.getBet_content().split("#")[0].split("-")[i]);

            // The label next to each number joins NumChangeUtil.showNum of a random value with
            // showNum of the parsed token. The random value runs from 1 to 9, because nextInt(9)
            // yields 0 to 8 and 1 is added. The same order printed twice can therefore get
            // different labels. A token that is not an int throws NumberFormatException.
            int ballId_01 = random.nextInt(9) + 1;
            tvWinNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(cardOrder.getBet_content().split("#")[0].split("-")[i])));

            // Rows are appended in token order, so the printed win numbers follow the bet content
            // left to right.
            llyPrintWin.addView(viewWinItem);
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouThree = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);
        // Entries 0 to 3 make the first row of prize cells. Each cell is a freshly inflated item
        // added to the first row container.
        for (int i = 0; i < 4; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            tvYou.setTypeface(tfNumber);
            tvYouNum.setTypeface(tfNumber);
            tvYouMoney.setTypeface(tfNumber);

            // showImage2022 returns 0 for any symbol other than A, B or C in either case. A 0
            // means the symbol is treated as a number: it is shown as text and parsed for the
            // label. A letter shows its drawable instead, and its number label is hidden.
            if (showImage2022(youNum[i].split(":")[0]) == 0) {
                tvYou.setVisibility(View.VISIBLE);
                imgYou.setVisibility(View.GONE);
                tvYou.setText(youNum[i].split(":")[0]);

                int ballId_01 = random.nextInt(9) + 1;
                tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            } else {
                tvYou.setVisibility(View.GONE);
                imgYou.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the label's space, so letter cells stay the
                // same size as number cells in the same row.
                tvYouNum.setVisibility(View.INVISIBLE);
                imgYou.setImageResource(showImage2022(youNum[i].split(":")[0]));
            }


            // The amount is the part after ':'. For example, 'B:1000' shows the B drawable and ₦
            // followed by addCommaK('1000').
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouOne.addView(viewYouItem);
        }
        // Entries 4 to 7 fill the second row, with the same letter-or-number rule as the first.
        for (int i = 4; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print_item_you_item, null, false);

            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            tvYou.setTypeface(tfNumber);
            tvYouNum.setTypeface(tfNumber);
            tvYouMoney.setTypeface(tfNumber);

            if (showImage2022(youNum[i].split(":")[0]) == 0) {
                tvYou.setVisibility(View.VISIBLE);
                imgYou.setVisibility(View.GONE);
                tvYou.setText(youNum[i].split(":")[0]);

                int ballId_01 = random.nextInt(9) + 1;
                tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            } else {
                tvYou.setVisibility(View.GONE);
                imgYou.setVisibility(View.VISIBLE);
                tvYouNum.setVisibility(View.INVISIBLE);
                imgYou.setImageResource(showImage2022(youNum[i].split(":")[0]));
            }
            tvYou.setText(youNum[i].split(":")[0]);

            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouTwo.addView(viewYouItem);

        }
        // Entries 8 to 11 fill the third row. This is where an order with fewer than twelve prize
        // entries fails with an index error.
        for (int i = 8; i < 12; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print_item_you_item, null, false);

            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            tvYou.setTypeface(tfNumber);
            tvYouNum.setTypeface(tfNumber);
            tvYouMoney.setTypeface(tfNumber);

            if (showImage2022(youNum[i].split(":")[0]) == 0) {
                tvYou.setVisibility(View.VISIBLE);
                imgYou.setVisibility(View.GONE);
                tvYou.setText(youNum[i].split(":")[0]);

                int ballId_01 = random.nextInt(9) + 1;
                tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            } else {
                tvYou.setVisibility(View.GONE);
                imgYou.setVisibility(View.VISIBLE);
                tvYouNum.setVisibility(View.INVISIBLE);
                imgYou.setImageResource(showImage2022(youNum[i].split(":")[0]));
            }

            tvYou.setText(youNum[i].split(":")[0]);

            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouThree.addView(viewYouItem);

        }
        // The three row views are attached to the prize container only after their cells are
        // filled, top to bottom in index order.
        llyPrintYou.addView(viewYouOneItem);
        llyPrintYou.addView(viewYouTwoItem);
        llyPrintYou.addView(viewYouThreeItem);
        // Both times are numeric strings converted to long before formatting. Slashes replace
        // every hyphen in the formatted text.
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Measured after the win rows and all three prize rows exist, so the bitmap height covers
        // the whole grid.
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * 新card打印小票(5)
     */
    public static Bitmap sendTicketCardC5(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the C5 ticket. Win rows come from the tokens before '#', and eight prize cells
        // come from the part after it, four per row in two rows. Symbols are checked with
        // showImage, so letters A to C get the plain drawables, not the 2022 ones. The prize part
        // must hold at least eight 'symbol:amount' entries.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        LinearLayout llyPrintYou = (LinearLayout) view.findViewById(R.id.lly_print_your);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintWin = (TextView) view.findViewById(R.id.tv_print_win);
        TextView tvPrintYou = (TextView) view.findViewById(R.id.tv_print_you);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");//根据路径得到Typeface

        if ("0".equals("0")) {
            tvPrintCode.setVisibility(View.GONE);
        } else {
            tvPrintCode.setVisibility(View.GONE);
        }
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);
        // The two section titles take the heavy title face on this ticket, while the C2022 ticket
        // leaves them at the layout's own font.
        tvPrintWin.setTypeface(tfTitle);
        tvPrintYou.setTypeface(tfTitle);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        Random random = new Random();
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            View viewWinItem = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print_item_win, null, false);
            TextView tvWin = (TextView) viewWinItem.findViewById(R.id.tv_win);
            TextView tvWinNum = (TextView) viewWinItem.findViewById(R.id.tv_win_num);

            // Win numbers here keep the layout's own font; only the prize cells get the number
            // face.
            tvWin.setText(cardOrder.getBet_content().split("#")[0].split("-")[i]);

            int ballId_01 = random.nextInt(9) + 1;
            tvWinNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(cardOrder.getBet_content().split("#")[0].split("-")[i])));

            llyPrintWin.addView(viewWinItem);
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout layout = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);
        for (int i = 0; i < 4; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            tvYou.setTypeface(tfNumber);
            tvYouNum.setTypeface(tfNumber);
            tvYouMoney.setTypeface(tfNumber);

            // showImage returns 0 for anything but A, B or C, so a symbol such as '12' takes the
            // text path and must parse as an int for its label.
            if (showImage(youNum[i].split(":")[0]) == 0) {
                tvYou.setVisibility(View.VISIBLE);
                imgYou.setVisibility(View.GONE);
                tvYou.setText(youNum[i].split(":")[0]);

                int ballId_01 = random.nextInt(9) + 1;
                tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            } else {
                tvYou.setVisibility(View.GONE);
                imgYou.setVisibility(View.VISIBLE);
                tvYouNum.setVisibility(View.INVISIBLE);
                imgYou.setImageResource(showImage(youNum[i].split(":")[0]));
            }

            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouOne.addView(viewYouItem);
        }
        // Entries 4 to 7 form the second and last row. Entries past index 7 are ignored.
        for (int i = 4; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card_c5_print_item_you_item, null, false);

            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            tvYou.setTypeface(tfNumber);
            tvYouNum.setTypeface(tfNumber);
            tvYouMoney.setTypeface(tfNumber);

            if (showImage(youNum[i].split(":")[0]) == 0) {
                tvYou.setVisibility(View.VISIBLE);
                imgYou.setVisibility(View.GONE);
                tvYou.setText(youNum[i].split(":")[0]);

                int ballId_01 = random.nextInt(9) + 1;
                tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            } else {
                tvYou.setVisibility(View.GONE);
                imgYou.setVisibility(View.VISIBLE);
                tvYouNum.setVisibility(View.INVISIBLE);
                imgYou.setImageResource(showImage(youNum[i].split(":")[0]));
            }
            tvYou.setText(youNum[i].split(":")[0]);

            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouTwo.addView(viewYouItem);

        }
        // Only two rows are attached for this ticket type, matching the eight cells filled above.
        llyPrintYou.addView(viewYouOneItem);
        llyPrintYou.addView(viewYouTwoItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * 新card打印小票(2)
     */
    public static Bitmap sendTicketCardC2(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the C2 ticket: win rows from the first part of the bet content, then twelve prize
        // cells from the second, four per row, all shown as numbers. Unlike the C5 and C2022
        // tickets there is no letter check, so every symbol must parse as an int or
        // Integer.parseInt throws.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_c2_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        LinearLayout llyPrintYou = (LinearLayout) view.findViewById(R.id.lly_print_your);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintWin = (TextView) view.findViewById(R.id.tv_print_win);
        TextView tvPrintYou = (TextView) view.findViewById(R.id.tv_print_you);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        ImageView imgPrintStar = (ImageView) view.findViewById(R.id.img_print_star);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");//根据路径得到Typeface

        if ("0".equals("0")) {
            tvPrintCode.setVisibility(View.GONE);
            imgPrintStar.setVisibility(View.GONE);
        } else {
            tvPrintCode.setVisibility(View.GONE);
            imgPrintStar.setVisibility(View.GONE);
        }
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);
        tvPrintWin.setTypeface(tfTitle);
        tvPrintYou.setTypeface(tfTitle);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        Random random = new Random();
        // Win rows use the card200 item layout and the number face. Each row's label is again
        // built from a random value from 1 to 9 followed by the parsed token.
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            View viewWinItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_win, null, false);
            TextView tvWin = (TextView) viewWinItem.findViewById(R.id.tv_win);
            TextView tvWinNum = (TextView) viewWinItem.findViewById(R.id.tv_win_num);
            tvWin.setTypeface(tfNumber);
            tvWin.setText(cardOrder.getBet_content().split("#")[0].split("-")[i]);
            int ballId_01 = random.nextInt(9) + 1;
            tvWinNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(cardOrder.getBet_content().split("#")[0].split("-")[i])));
            llyPrintWin.addView(viewWinItem);
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouThree = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);
        // No image branch exists here. An entry like 'A:500' would reach Integer.parseInt('A') and
        // throw NumberFormatException, so this ticket expects numeric symbols only.
        for (int i = 0; i < 4; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouOne.addView(viewYouItem);
        }
        for (int i = 4; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouTwo.addView(viewYouItem);
        }
        // Indices 8 to 11 complete the third row, so twelve prize entries are the minimum.
        for (int i = 8; i < 12; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouThree.addView(viewYouItem);
        }
        // Rows are added in index order after all three loops finish, so each row is complete when
        // it joins the prize container.
        llyPrintYou.addView(viewYouOneItem);
        llyPrintYou.addView(viewYouTwoItem);
        llyPrintYou.addView(viewYouThreeItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * select card打印小票
     */
    public static Bitmap sendTicketCardSelect(Context context, Resp_Scratch_Order_Success cardOrder) {
        // Builds the pick-two ticket. A heading is chosen from the order content, then one
        // numbered row is added per '#'-separated group of the bet content, each group shaped
        // 'first-second-multiplier'. There is no win/prize split here, and the number of rows
        // follows the data rather than a fixed count.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_select_print, null, false);
        LinearLayout llyPrintContents = (LinearLayout) view.findViewById(R.id.lly_print_contents);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintWin = (TextView) view.findViewById(R.id.tv_print_win);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        tvPrintCode.setVisibility(View.GONE);
        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);
        tvPrintWin.setTypeface(tfTitle);
        tvPrintCode.setTypeface(tfTitle);
        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));
        // Content '1' prints the odd-numbers heading. Any other value prints the even one,
        // including an empty string.
        if (cardOrder.getData().getOrderInfo().getContent().equals("1")) {
            tvPrintWin.setText("ODD\nNUMBERS");
        } else {
            tvPrintWin.setText("EVEN\nNUMBERS");
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#");
        // Each group must have three '-' parts. For example, '3-8-2' gives a row numbered 1
        // showing 3 and 8, the text 'x2', and NumChangeUtil labels for 3 and 8. A group with fewer
        // parts throws ArrayIndexOutOfBoundsException, and a non-numeric first or second part
        // throws NumberFormatException.
        for (int i = 0; i < youNum.length; i++) {
            String[] num = youNum[i].split("-");
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card_select_print_item, null, false);
            TextView tvItemNum = (TextView) viewYouItem.findViewById(R.id.tv_item_num);
            TextView tvItemX = (TextView) viewYouItem.findViewById(R.id.tv_item_x);
            TextView tvItemOne = (TextView) viewYouItem.findViewById(R.id.tv_item_one);
            TextView tvItemOneEn = (TextView) viewYouItem.findViewById(R.id.tv_item_one_en);
            TextView tvItemTwo = (TextView) viewYouItem.findViewById(R.id.tv_item_two);
            TextView tvItemTwoEn = (TextView) viewYouItem.findViewById(R.id.tv_item_two_en);
            // Row numbers count from 1 in bet-content order, independent of the numbers picked.
            tvItemNum.setText((i + 1) + "");
            tvItemX.setText("x" + num[2]);
            tvItemOne.setText(num[0]);
            tvItemTwo.setText(num[1]);
            tvItemNum.setTypeface(tfTitle);
            tvItemX.setTypeface(tfNumber);
            tvItemOne.setTypeface(tfNumber);
            tvItemTwo.setTypeface(tfNumber);
            tvItemOneEn.setTypeface(tfNumber);
            tvItemTwoEn.setTypeface(tfNumber);
            tvItemOneEn.setText(NumChangeUtil.getIns().showNum(Integer.parseInt(num[0])));
            tvItemTwoEn.setText(NumChangeUtil.getIns().showNum(Integer.parseInt(num[1])));
            llyPrintContents.addView(viewYouItem);
        }
        // Sale and valid times come from the order's numeric time strings, as on the other scratch
        // tickets.
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Measured only after every group row is in place, so the bitmap grows with the number of
        // groups.
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * box02打印小票
     */
    public static Bitmap sendTicketCardBox02(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the five-box ticket. The first bet part lists opened box letters, the second
        // gives five 'box:prize' entries, and the third is the jackpot amount in the heading.
        // Boxes are lettered A to E by their position in the list, not by the entry's own text.
        View view = LayoutInflater.from(context).inflate(R.layout.view_box02_print, null, false);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintJackpot = (TextView) view.findViewById(R.id.tv_print_jackpot);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        tvPrintCode.setVisibility(View.GONE);
        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        // The jackpot heading reads the third '#' part, so bet content with fewer than three parts
        // throws ArrayIndexOutOfBoundsException.
        tvPrintJackpot.setText("SUPER JACKPOT " + FormatUtil.addComma(cardOrder.getBet_content().split("#")[2]));

        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        String win = "";
        // The opened letters are joined into one string with the '-' separators dropped. For
        // example, 'A-C' becomes 'AC', and the box loops below test membership with indexOf on
        // that string.
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            win = win + cardOrder.getBet_content().split("#")[0].split("-")[i];
        }

        // Position i in the prize list maps to letter allNum[i], so entry 0 is box A and entry 4
        // is box E. The same eight letters also serve the eight-box ticket.
        String[] allNum = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);

        for (int i = 0; i < 2; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_box2_print_item_you_item, null, false);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            // A box shows as open only if its letter appears in the joined string, so with 'AC'
            // box B gets the closed drawable. The test is case-sensitive, so 'a' does not open box
            // A.
            if (win.indexOf(allNum[i]) != -1) {
                imgYou.setImageResource(R.drawable.print_box_open);
            } else {
                imgYou.setImageResource(R.drawable.print_box_no);
            }

            // The literal prize 'jackpot' is printed as is, without the naira sign or comma
            // formatting. Any other value goes through addCommaK.
            if (youNum[i].split(":")[1].equals("jackpot")) {
                tvYouMoney.setText(youNum[i].split(":")[1]);
            } else {
                tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            }

            llyYouOne.addView(viewYouItem);
        }
        // Entries 2 to 4 go into the second row, three boxes wide against two in the first.
        for (int i = 2; i < 5; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_box2_print_item_you_item, null, false);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            if (win.indexOf(allNum[i]) != -1) {
                imgYou.setImageResource(R.drawable.print_box_open);
            } else {
                imgYou.setImageResource(R.drawable.print_box_no);
            }
            if (youNum[i].split(":")[1].equals("jackpot")) {
                tvYouMoney.setText(youNum[i].split(":")[1]);
            } else {
                tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            }

            llyYouTwo.addView(viewYouItem);

        }
        // Both box rows are placed in the win container; this layout has no separate prize
        // container.
        llyPrintWin.addView(viewYouOneItem);
        llyPrintWin.addView(viewYouTwoItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * box01打印小票
     */
    public static Bitmap sendTicketCardBox(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the eight-box ticket with boxes A to H in rows of two, three and three. Only the
        // first two '#' parts are read, so no jackpot heading is printed, and the prize part needs
        // at least eight entries.
        View view = LayoutInflater.from(context).inflate(R.layout.view_box01_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        tvPrintCode.setVisibility(View.GONE);
        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        String win = "";
        // The opened letters are concatenated as on the five-box ticket, dropping the separators
        // before the membership tests.
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            win = win + cardOrder.getBet_content().split("#")[0].split("-")[i];
        }

        String[] allNum = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouThree = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);

        for (int i = 0; i < 2; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_box1_print_item_you_item, null, false);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            if (win.indexOf(allNum[i]) != -1) {
                imgYou.setImageResource(R.drawable.print_box_open);
            } else {
                imgYou.setImageResource(R.drawable.print_box_no);
            }

            // Only boxes A and B recognise the 'jackpot' prize text. Boxes C to H always go
            // through addCommaK with a naira sign in front.
            if (youNum[i].split(":")[1].equals("jackpot")) {
                tvYouMoney.setText(youNum[i].split(":")[1]);
            } else {
                tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            }

            llyYouOne.addView(viewYouItem);
        }
        // Entries 2 to 4 fill the middle row of three.
        for (int i = 2; i < 5; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_box1_print_item_you_item, null, false);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            if (win.indexOf(allNum[i]) != -1) {
                imgYou.setImageResource(R.drawable.print_box_open);
            } else {
                imgYou.setImageResource(R.drawable.print_box_no);
            }
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));

            llyYouTwo.addView(viewYouItem);

        }
        // Entries 5 to 7 fill the bottom row. Box H is the last letter in allNum, so this loop
        // reaches the end of the array.
        for (int i = 5; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_box1_print_item_you_item, null, false);
            ImageView imgYou = (ImageView) viewYouItem.findViewById(R.id.img_you);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            if (win.indexOf(allNum[i]) != -1) {
                imgYou.setImageResource(R.drawable.print_box_open);
            } else {
                imgYou.setImageResource(R.drawable.print_box_no);
            }
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouThree.addView(viewYouItem);
        }
        // Rows go into the win container top to bottom.
        llyPrintWin.addView(viewYouOneItem);
        llyPrintWin.addView(viewYouTwoItem);
        llyPrintWin.addView(viewYouThreeItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * card200打印小票
     */
    public static Bitmap sendTicketCardS200(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the card200 ticket. The flow matches sendTicketCardC2 and reuses the same item
        // layouts: win rows, then twelve numeric prize cells in three rows of four. The same
        // twelve-entry and numeric-symbol requirements apply.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card200_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        LinearLayout llyPrintYou = (LinearLayout) view.findViewById(R.id.lly_print_your);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintWin = (TextView) view.findViewById(R.id.tv_print_win);
        TextView tvPrintYou = (TextView) view.findViewById(R.id.tv_print_you);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        ImageView imgPrintStar = (ImageView) view.findViewById(R.id.img_print_star);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");//根据路径得到Typeface

        if ("0".equals("0")) {
            tvPrintCode.setVisibility(View.GONE);
            imgPrintStar.setVisibility(View.GONE);
        } else {
            tvPrintCode.setVisibility(View.GONE);
            imgPrintStar.setVisibility(View.GONE);
        }
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);
        tvPrintWin.setTypeface(tfTitle);
        tvPrintYou.setTypeface(tfTitle);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        Random random = new Random();
        // Each win token gets its own row with a random-plus-token label. A bet with no win tokens
        // still yields one row, because splitting an empty string returns a single empty element,
        // and that element then fails in Integer.parseInt.
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            View viewWinItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_win, null, false);
            TextView tvWin = (TextView) viewWinItem.findViewById(R.id.tv_win);
            TextView tvWinNum = (TextView) viewWinItem.findViewById(R.id.tv_win_num);
            tvWin.setTypeface(tfNumber);
            tvWin.setText(cardOrder.getBet_content().split("#")[0].split("-")[i]);
            int ballId_01 = random.nextInt(9) + 1;
            tvWinNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(cardOrder.getBet_content().split("#")[0].split("-")[i])));
            llyPrintWin.addView(viewWinItem);
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouThree = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);
        // First row, entries 0 to 3; each cell shows the symbol, its label and the formatted
        // amount.
        for (int i = 0; i < 4; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouOne.addView(viewYouItem);
        }
        for (int i = 4; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouTwo.addView(viewYouItem);
        }
        // Third row, entries 8 to 11; this loop sets the twelve-entry minimum.
        for (int i = 8; i < 12; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card200_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouThree.addView(viewYouItem);
        }
        // The three filled rows are attached in order before the times and QR code are set.
        llyPrintYou.addView(viewYouOneItem);
        llyPrintYou.addView(viewYouTwoItem);
        llyPrintYou.addView(viewYouThreeItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * card100打印小票
     */
    public static Bitmap sendTicketCardS100(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the card100 ticket: win rows, then ten numeric prize cells split four, four and
        // two across three rows.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card100_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        LinearLayout llyPrintYou = (LinearLayout) view.findViewById(R.id.lly_print_your);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintWin = (TextView) view.findViewById(R.id.tv_print_win);
        TextView tvPrintYou = (TextView) view.findViewById(R.id.tv_print_you);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        tvPrintCode.setVisibility(View.GONE);
        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        // The number face and the title face are both the heavy title font here, so win and prize
        // numbers print in it rather than in the rounded face used by the other tickets.
        Typeface tfNumber = Typeface.createFromAsset(mgr, "Arial Black.ttf");
        Typeface tfTitle = Typeface.createFromAsset(mgr, "Arial Black.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);
        tvPrintWin.setTypeface(tfTitle);
        tvPrintYou.setTypeface(tfTitle);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        Random random = new Random();
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            View viewWinItem = LayoutInflater.from(context).inflate(R.layout.view_card100_print_item_win, null, false);
            TextView tvWin = (TextView) viewWinItem.findViewById(R.id.tv_win);
            TextView tvWinNum = (TextView) viewWinItem.findViewById(R.id.tv_win_num);
            tvWin.setTypeface(tfNumber);
            tvWin.setText(cardOrder.getBet_content().split("#")[0].split("-")[i]);
            int ballId_01 = random.nextInt(9) + 1;
            tvWinNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(cardOrder.getBet_content().split("#")[0].split("-")[i])));
            llyPrintWin.addView(viewWinItem);
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        View viewYouThreeItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouThree = (LinearLayout) viewYouThreeItem.findViewById(R.id.lly_print_win);
        for (int i = 0; i < 4; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card100_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouOne.addView(viewYouItem);
        }
        for (int i = 4; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card100_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouTwo.addView(viewYouItem);
        }
        // Only indices 8 and 9 go into the third row, leaving it two cells wide, so the prize part
        // needs at least ten entries.
        for (int i = 8; i < 10; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card100_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouThree.addView(viewYouItem);
        }
        // All three rows are attached even though the last holds only two cells.
        llyPrintYou.addView(viewYouOneItem);
        llyPrintYou.addView(viewYouTwoItem);
        llyPrintYou.addView(viewYouThreeItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * card50打印小票
     */
    public static Bitmap sendTicketCard(Context context, Resp_Scratch_Order_Success cardOrder, boolean selectBtn, String playName) {
        // Builds the card50 ticket: win rows from the first bet part and eight numeric prize cells
        // in two rows of four. Entries beyond the eighth are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card50_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintWin = (LinearLayout) view.findViewById(R.id.lly_print_win);
        LinearLayout llyPrintYou = (LinearLayout) view.findViewById(R.id.lly_print_your);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintMoney = (TextView) view.findViewById(R.id.tv_print_money);
        TextView tvPrintHow = (TextView) view.findViewById(R.id.tv_print_how);
        TextView tvPrintHowMatch = (TextView) view.findViewById(R.id.tv_print_how_match);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        TextView tvPrintCode = (TextView) view.findViewById(R.id.tv_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + cardOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        tvPrintCode.setVisibility(View.GONE);
        AssetManager mgr = context.getAssets();//得到AssetManager
        Typeface tfHow = Typeface.createFromAsset(mgr, "Phosphate.ttc");
        Typeface tfHowMatch = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");
        // This ticket loads no title face; only the two heading views and the numbers get custom
        // fonts.
        Typeface tfNumber = Typeface.createFromAsset(mgr, "PoetsenOne-Regular.ttf");

        tvPrintHow.setTypeface(tfHow);
        tvPrintHowMatch.setTypeface(tfHowMatch);

        tvPrintMoney.setText("₦" + MoneyUtil.getIns().GetMoney(cardOrder.getData().getOrderInfo().getAmount()));
        tvPrintOrder.setText(FormatUtil.addCommas(cardOrder.getOrderCode()));

        //赢
        Random random = new Random();
        // Win rows use the card50 item layout. Each token must parse as an int for the label,
        // though its text is printed unchanged.
        for (int i = 0; i < cardOrder.getBet_content().split("#")[0].split("-").length; i++) {
            View viewWinItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_win, null, false);
            TextView tvWin = (TextView) viewWinItem.findViewById(R.id.tv_win);
            TextView tvWinNum = (TextView) viewWinItem.findViewById(R.id.tv_win_num);
            tvWin.setTypeface(tfNumber);
            tvWin.setText(cardOrder.getBet_content().split("#")[0].split("-")[i]);

            int ballId_01 = random.nextInt(9) + 1;
            tvWinNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(cardOrder.getBet_content().split("#")[0].split("-")[i])));

            llyPrintWin.addView(viewWinItem);
        }

        //you
        String[] youNum = cardOrder.getBet_content().split("#")[1].split("-");
        View viewYouOneItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouOne = (LinearLayout) viewYouOneItem.findViewById(R.id.lly_print_win);
        View viewYouTwoItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you, null, false);
        LinearLayout llyYouTwo = (LinearLayout) viewYouTwoItem.findViewById(R.id.lly_print_win);
        // First prize row, entries 0 to 3, all numeric.
        for (int i = 0; i < 4; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouOne.addView(viewYouItem);
        }
        // Second prize row, entries 4 to 7; the eight-entry minimum comes from here.
        for (int i = 4; i < 8; i++) {
            View viewYouItem = LayoutInflater.from(context).inflate(R.layout.view_card50_print_item_you_item, null, false);
            TextView tvYou = (TextView) viewYouItem.findViewById(R.id.tv_you);
            TextView tvYouNum = (TextView) viewYouItem.findViewById(R.id.tv_you_num);
            TextView tvYouMoney = (TextView) viewYouItem.findViewById(R.id.tv_you_money);
            tvYou.setTypeface(tfNumber);
            tvYou.setText(youNum[i].split(":")[0]);
            int ballId_01 = random.nextInt(9) + 1;
            tvYouNum.setText(NumChangeUtil.getIns().showNum(ballId_01) + NumChangeUtil.getIns().showNum(Integer.parseInt(youNum[i].split(":")[0])));
            tvYouMoney.setText("₦" + FormatUtil.addCommaK(youNum[i].split(":")[1]));
            llyYouTwo.addView(viewYouItem);
        }
        // Two rows are attached, matching the two loops above.
        llyPrintYou.addView(viewYouOneItem);
        llyPrintYou.addView(viewYouTwoItem);
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getOrder_time())).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(cardOrder.getDeadline())).replace("-", "/"));
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(cardOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmapCard(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }


    /**
     * football打印小票
     */
    public static Bitmap sendTicketFootball(Context context,
                                            List<FootBallSaveBean> football,
                                            BettingOrderBean.OrderInfo orderInfo,
                                            String orderNO,
                                            String match_sum,
                                            String bonus_rate,
                                            String min,
                                            String max,
                                            String sign,
                                            String which,
                                            List<SaveSinglesBean> singles,
                                            String expire_time,
                                            String create_order_time
    ) {
        // Prints a football betting slip in one of two modes chosen by which. The value '2' prints
        // a combined slip with odds, bonus, minimum and maximum payout, and one row per selection
        // of every match in football. Any other value prints singles, one row per entry with its
        // own stake, plus a pot line. Both QR codes use orderNO, since no order object is passed.
        View view = LayoutInflater.from(context).inflate(R.layout.view_betting_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintMatch = (LinearLayout) view.findViewById(R.id.lly_print_match);
        LinearLayout llyPrintOdds = (LinearLayout) view.findViewById(R.id.lly_print_odds);
        LinearLayout llyPrintBonus = (LinearLayout) view.findViewById(R.id.lly_print_bonus);
        LinearLayout llyPrintMin = (LinearLayout) view.findViewById(R.id.lly_print_min);
        LinearLayout llyPrintMax = (LinearLayout) view.findViewById(R.id.lly_print_max);
        LinearLayout llyPrintPot = (LinearLayout) view.findViewById(R.id.lly_print_pot);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintOdds = (TextView) view.findViewById(R.id.tv_print_odds);
        TextView tvPrintBonusName = (TextView) view.findViewById(R.id.tv_print_bonus_name);
        TextView tvPrintBonus = (TextView) view.findViewById(R.id.tv_print_bonus);
        TextView tvPrintMin = (TextView) view.findViewById(R.id.tv_print_min);
        TextView tvPrintMax = (TextView) view.findViewById(R.id.tv_print_max);
        TextView tvPrintPot = (TextView) view.findViewById(R.id.tv_print_pot);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + orderNO, 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        // The stake string is the total money through MoneyUtil. The same total is parsed as an
        // int in the bonus formula below, so in mode '2' it must be an integer string.
        String moneyS = "₦" + MoneyUtil.getIns().GetMoney(orderInfo.getTotalMoney());
        String bonusTicket = bonus_rate;
        String minTicket = min;
        String maxTicket = max;


        tvPrintOrder.setText(FormatUtil.addCommas(orderNO));
        tvPrintStake.setText(moneyS);

        //只需要让小数位显示两位
        String[] oddString = match_sum.split("-");
        // match_sum may hold one odds value or a range written 'low-high'. The '#.00' pattern
        // always gives two decimals and drops a leading zero, so '1.5-3.25' prints '1.50-3.25' and
        // '0.5' prints '.50'.
        DecimalFormat df = new DecimalFormat("#.00");


        if (which.equals("2")) {
            String oddsValue;
            // Only the first two range parts are used; a third part after another '-' is ignored.
            if (oddString.length > 1) {
                oddsValue = df.format(Double.parseDouble(oddString[0])) + "-" + df.format(Double.parseDouble(oddString[1]));
            } else {
                oddsValue = df.format(Double.parseDouble(oddString[0]));
            }

            tvPrintOdds.setText(oddsValue);

            // bonus_rate is printed as a percentage in the label and parsed as an int in the
            // formula, so a decimal rate such as '7.5' throws NumberFormatException.
            tvPrintBonusName.setText("Bonus(" + bonusTicket + "%)");
            double bonusAll;
            // A max of 0 means there is no range, so the bonus is based on min; otherwise it is
            // based on max. The total is divided by 100 in integer arithmetic before the
            // subtraction. With min '300', total '10000' and rate '10', the result is (300 - 100)
            // * 10 / 100.0 = 20.0, printed as '20.00'. A total of '10050' also becomes 100.
            if (Double.parseDouble(maxTicket) == 0) {
                bonusAll = ((Double.parseDouble(minTicket) - Integer.parseInt(orderInfo.getTotalMoney()) / 100) * Integer.parseInt(bonusTicket) / 100.0);
            } else {
                bonusAll = ((Double.parseDouble(maxTicket) - Integer.parseInt(orderInfo.getTotalMoney()) / 100) * Integer.parseInt(bonusTicket) / 100.0);
            }
            DecimalFormat doubleFormat = new DecimalFormat("0.00");
            tvPrintBonus.setText(doubleFormat.format(bonusAll) + "");

            // With a zero max, both payout lines show min, so the slip never prints a maximum of
            // 0.
            if (Double.parseDouble(maxTicket) == 0) {
                tvPrintMin.setText(minTicket);
                tvPrintMax.setText(minTicket);
            } else {
                tvPrintMin.setText(minTicket);
                tvPrintMax.setText(maxTicket);
            }
        } else {
            // Outside mode '2', the odds, bonus, min and max lines are hidden and the pot line
            // shows the raw max string without formatting.
            llyPrintOdds.setVisibility(View.GONE);
            llyPrintBonus.setVisibility(View.GONE);
            llyPrintMin.setVisibility(View.GONE);
            llyPrintMax.setVisibility(View.GONE);

            llyPrintPot.setVisibility(View.VISIBLE);
            tvPrintPot.setText(max);
        }

        // num runs across every printed row, not per match, so a second match's first selection
        // continues the count.
        int num = 0;
        String numString;
        if (which.equals("2")) {
            for (int i = 0; i < football.size(); i++) {
                for (int j = 0; j < football.get(i).getSelections().size(); j++) {
                    View viewItem = LayoutInflater.from(context).inflate(R.layout.view_betting_print_item, null, false);
                    TextView tvMatchName = (TextView) viewItem.findViewById(R.id.tv_match_name);
                    TextView tvMatchTime = (TextView) viewItem.findViewById(R.id.tv_match_time);
                    TextView tvMatchContent = (TextView) viewItem.findViewById(R.id.tv_match_content);
                    TextView tvMatchSelect = (TextView) viewItem.findViewById(R.id.tv_match_select);
                    TextView tvMatchValue = (TextView) viewItem.findViewById(R.id.tv_match_value);

                    num++;
                    // Numbers below 10 get one leading zero: 7 prints '07', 12 prints '12' and 100
                    // prints '100'.
                    if (num < 10) {
                        numString = "0" + num;
                    } else {
                        numString = num + "";
                    }

                    tvMatchName.setText(numString + "." + football.get(i).getHome_team_name() + " - " + football.get(i).getAway_team_name());
                    String select = football.get(i).getSelections().get(j).getMarketTypeName();
                    // Each value reads '(kind) odds', taken from the selection's own fields, and
                    // is printed without number formatting.
                    String selectValue = "(" + football.get(i).getSelections().get(j).getSelectionKind() + ") " + football.get(i).getSelections().get(j).getOdds();
                    String time = football.get(i).getSelections().get(j).getMatchTime();
                    // The match time is trimmed to fit the default pattern yyyy-MM-dd HH:mm:ss,
                    // which is 19 characters. A 21-character value loses its last two characters
                    // and ends up exactly that length.
                    if (time.length() > 19) {
                        time = time.substring(0, time.length() - 2);
                    }
                    // The empty pattern makes parseServerTime use its default. The resulting
                    // millis go through timeStamp2Date, so day-first or year-first order follows
                    // the stored language.
                    time = timeStamp2Date(context, parseServerTime(time, ""));
                    tvMatchTime.setText(time);
                    tvMatchContent.setText(football.get(i).getSelections().get(j).getCompetitionName() + " " +
                            football.get(i).getSelections().get(j).getRegionName());
                    tvMatchSelect.setText(select);
                    tvMatchValue.setText(selectValue);

                    llyPrintMatch.addView(viewItem);
                }

            }

        } else {
            // Singles mode ignores the football list and iterates singles. The stake row is
            // switched on for every entry.
            for (int i = 0; i < singles.size(); i++) {
                View viewItem = LayoutInflater.from(context).inflate(R.layout.view_betting_print_item, null, false);
                LinearLayout llyMatchStake = (LinearLayout) viewItem.findViewById(R.id.lly_match_stake);
                TextView tvMatchName = (TextView) viewItem.findViewById(R.id.tv_match_name);
                TextView tvMatchTime = (TextView) viewItem.findViewById(R.id.tv_match_time);
                TextView tvMatchContent = (TextView) viewItem.findViewById(R.id.tv_match_content);
                TextView tvMatchSelect = (TextView) viewItem.findViewById(R.id.tv_match_select);
                TextView tvMatchValue = (TextView) viewItem.findViewById(R.id.tv_match_value);
                TextView tvMatchStake = (TextView) viewItem.findViewById(R.id.tv_match_stake);

                llyMatchStake.setVisibility(View.VISIBLE);

                num++;
                if (num < 10) {
                    numString = "0" + num;
                } else {
                    numString = num + "";
                }
                tvMatchName.setText(numString + "." + singles.get(i).getHome_team_name() + " - " + singles.get(i).getAway_team_name());
                String select = singles.get(i).getMarketTypeName();
                String selectValue = "(" + singles.get(i).getSelectionKind() + ") " + singles.get(i).getOdds();
                String time = singles.get(i).getMatchTime();
                if (time.length() > 19) {
                    time = time.substring(0, time.length() - 2);
                }
                time = timeStamp2Date(context, parseServerTime(time, ""));
                tvMatchTime.setText(time);
                tvMatchContent.setText(singles.get(i).getCompetitionName() + " " +
                        singles.get(i).getRegionName());
                tvMatchSelect.setText(select);
                tvMatchValue.setText(selectValue);
                // Each single's stake is printed with a naira sign but without the MoneyUtil
                // formatting used for the total stake.
                tvMatchStake.setText("₦" + singles.get(i).getMoney());

                llyPrintMatch.addView(viewItem);
            }

        }
        // create_order_time and expire_time must be numeric strings for Long.parseLong.
        tvPrintSale.setText(TimeUtils.getTime(context, Long.parseLong(create_order_time)).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, Long.parseLong(expire_time)).replace("-", "/"));
        // sign is printed as the safety code exactly as passed in.
        tvPrintSafety.setText(sign);
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(orderNO, 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // The draw and sports tickets go through BitmapOrView.createBitmap3 instead of
        // createBitmapCard, still at display width and the measured height.
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * power打印小票
     */
    public static Bitmap sendTicketPower(Context context, Resp_Order_Success order, String play, String action) {
        // Builds the ticket-number block before inflating. Each ticket line becomes a letter label
        // plus its formatted numbers, joined with newlines but with no newline after the last.
        String number = "";
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            // The label starts as 'A  ' and only indices 0 to 4 change it, so a sixth or later
            // ticket is labelled 'A' again.
            String top = "A  ";
            if (i == 0) {
                top = "A  ";

            } else if (i == 1) {
                top = "B  ";
            } else if (i == 2) {
                top = "C  ";
            } else if (i == 3) {
                top = "D  ";
            } else if (i == 4) {
                top = "E  ";
            }
            String ticket = ticketListBean.getTicket();
            // Single spaces between numbers are doubled, then the part before '|' and the part
            // after it are joined with ' + '. For example, '1 2 3|4' becomes '1  2  3 + 4'. A
            // ticket without '|' throws ArrayIndexOutOfBoundsException, and anything after a
            // second '|' is dropped.
            ticket = ticket.replace(" ", "  ");
            String[] parts = ticket.split("\\|");
            ticket = parts[0] + " + " + parts[1];

            // Only the last line skips the newline, so the text view gets no trailing blank line.
            if (i == order.getData().getOrderInfo().getTicketList().size() - 1) {
                number = number + top + ticket;
            } else {
                number = number + top + ticket + "\n";
            }

        }

        // The layout is inflated only after the number text is built; building that string does
        // not touch any view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_power_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintNumber = (TextView) view.findViewById(R.id.tv_print_number);
        TextView tvPrintTerminal = (TextView) view.findViewById(R.id.tv_print_terminal);
        TextView tvPrintIssue = (TextView) view.findViewById(R.id.tv_print_issue);
        TextView tvPrintDraw = (TextView) view.findViewById(R.id.tv_print_draw);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintPrize = (TextView) view.findViewById(R.id.tv_print_prize);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + order.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        tvPrintOrder.setText(FormatUtil.addCommas(order.getOrderCode()));
        tvPrintTerminal.setText(order.getData().getOrderInfo().getTerminal());
        tvPrintIssue.setText(order.getData().getOrderInfo().getDrawNumber());
        // Draw, sale and valid times come from the order as long values, so no string parsing
        // happens here, unlike the scratch tickets.
        tvPrintDraw.setText(TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/"));
        tvPrintSale.setText(TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/"));
        // The numbers block is headed by a 'POWER PLAY:' line carrying play.
        tvPrintNumber.setText("POWER PLAY:" + play + "\n" + number);
        // Here the total money goes through addComma first and then GetMoney, the reverse of the
        // order used for the prize line below.
        tvPrintStake.setText("₦" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney())));
        // The prize sentence reads the pool amount stored under 'powerPoolMoney' at print time,
        // not from the order.
        String powerPoolMoney = SPUtils.look(context, "powerPoolMoney");
        tvPrintPrize.setText("If you hit all 6 numbers, you can get a prize of up to " + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(powerPoolMoney)));
        // The safety code comes from the order response unchanged.
        tvPrintSafety.setText(order.getSafetyCode());
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(order.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * S90x5G打印小票
     */
    public static Bitmap sendTicketS90x5G(Context context, Resp_Order_Success order, String play, String gamePlay) {
        // Ticket lines here are only trimmed, not reshaped as on the power ticket. Labels follow
        // the same A to E scheme, with later lines falling back to 'A'.
        String number = "";
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String top = "A  ";
            if (i == 0) {
                top = "A  ";

            } else if (i == 1) {
                top = "B  ";
            } else if (i == 2) {
                top = "C  ";
            } else if (i == 3) {
                top = "D  ";
            } else if (i == 4) {
                top = "E  ";
            }
            String ticket = ticketListBean.getTicket().trim();

            if (i == order.getData().getOrderInfo().getTicketList().size() - 1) {
                number = number + top + ticket;
            } else {
                number = number + top + ticket + "\n";
            }

        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_s90x5g_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        ImageView imgPrintIcon = (ImageView) view.findViewById(R.id.img_print_icon);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintNumber = (TextView) view.findViewById(R.id.tv_print_number);
        TextView tvPrintTerminal = (TextView) view.findViewById(R.id.tv_print_terminal);
        TextView tvPrintIssue = (TextView) view.findViewById(R.id.tv_print_issue);
        TextView tvPrintDraw = (TextView) view.findViewById(R.id.tv_print_draw);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + order.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        tvPrintOrder.setText(FormatUtil.addCommas(order.getOrderCode()));
        // The header icon is whatever drawable DataGhanaUtil.getImage returns at print time.
        imgPrintIcon.setImageResource(DataGhanaUtil.getImage());
        tvPrintTerminal.setText(order.getData().getOrderInfo().getTerminal());
        tvPrintIssue.setText(order.getData().getOrderInfo().getDrawNumber());
        tvPrintDraw.setText(TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/"));
        tvPrintSale.setText(TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/"));
        // gamePlay is always printed as the first line of the numbers block on this ticket.
        tvPrintNumber.setText(gamePlay + "\n" + number);
        tvPrintStake.setText("₦" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney())));
        // The safety code and the order-code QR both come from the same order response.
        tvPrintSafety.setText(order.getSafetyCode());
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(order.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * S90x5打印小票
     */
    public static Bitmap sendTicketS90x5(Context context, Resp_Order_Success order, String play, String gamePlay) {
        // Same line building as sendTicketS90x5G; only the inflated layout differs, and this one
        // has no header icon.
        String number = "";
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String top = "A  ";
            if (i == 0) {
                top = "A  ";

            } else if (i == 1) {
                top = "B  ";
            } else if (i == 2) {
                top = "C  ";
            } else if (i == 3) {
                top = "D  ";
            } else if (i == 4) {
                top = "E  ";
            }
            String ticket = ticketListBean.getTicket().trim();

            if (i == order.getData().getOrderInfo().getTicketList().size() - 1) {
                number = number + top + ticket;
            } else {
                number = number + top + ticket + "\n";
            }

        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_s90x5_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintNumber = (TextView) view.findViewById(R.id.tv_print_number);
        TextView tvPrintTerminal = (TextView) view.findViewById(R.id.tv_print_terminal);
        TextView tvPrintIssue = (TextView) view.findViewById(R.id.tv_print_issue);
        TextView tvPrintDraw = (TextView) view.findViewById(R.id.tv_print_draw);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + order.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        tvPrintOrder.setText(FormatUtil.addCommas(order.getOrderCode()));
        tvPrintTerminal.setText(order.getData().getOrderInfo().getTerminal());
        tvPrintIssue.setText(order.getData().getOrderInfo().getDrawNumber());
        tvPrintDraw.setText(TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/"));
        tvPrintSale.setText(TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/"));
        // gamePlay heads the numbers block unconditionally, as on the S90x5G ticket.
        tvPrintNumber.setText(gamePlay + "\n" + number);
        tvPrintStake.setText("₦" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney())));
        tvPrintSafety.setText(order.getSafetyCode());
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(order.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * 11x5打印小票
     */
    public static Bitmap sendTicketLotto(Context context, Resp_Order_Success order, String play, String gamePlay) {
        // Builds the same lettered, trimmed ticket lines as the S90x5 tickets, joined with
        // newlines and no trailing newline.
        String number = "";
        for (int i = 0; i < order.getData().getOrderInfo().getTicketList().size(); i++) {
            TicketListBean ticketListBean = order.getData().getOrderInfo().getTicketList().get(i);
            String top = "A  ";
            if (i == 0) {
                top = "A  ";

            } else if (i == 1) {
                top = "B  ";
            } else if (i == 2) {
                top = "C  ";
            } else if (i == 3) {
                top = "D  ";
            } else if (i == 4) {
                top = "E  ";
            }
            String ticket = ticketListBean.getTicket().trim();

            if (i == order.getData().getOrderInfo().getTicketList().size() - 1) {
                number = number + top + ticket;
            } else {
                number = number + top + ticket + "\n";
            }

        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_s11x5_print, null, false);
        TextView tvPrintGame = (TextView) view.findViewById(R.id.tv_print_game);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintNumber = (TextView) view.findViewById(R.id.tv_print_number);
        TextView tvPrintTerminal = (TextView) view.findViewById(R.id.tv_print_terminal);
        TextView tvPrintIssue = (TextView) view.findViewById(R.id.tv_print_issue);
        TextView tvPrintDraw = (TextView) view.findViewById(R.id.tv_print_draw);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + order.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }


        // The game title comes from the order itself rather than a fixed string.
        tvPrintGame.setText(order.getGameName());
        tvPrintOrder.setText(FormatUtil.addCommas(order.getOrderCode()));
        tvPrintTerminal.setText(order.getData().getOrderInfo().getTerminal());
        tvPrintIssue.setText(order.getData().getOrderInfo().getDrawNumber());
        tvPrintDraw.setText(TimeUtils.getTime(context, order.getPrizeTime()).replace("-", "/"));
        tvPrintSale.setText(TimeUtils.getTime(context, order.getBuyTime()).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, order.getCashingTime()).replace("-", "/"));
        // The game-play header line is printed only when play equals that exact action string. Any
        // other value, including null, prints the numbers alone.
        if ("action_11x5_query_printer_state".equals(play)) {
            tvPrintNumber.setText(gamePlay + "\n" + number);
        } else {
            tvPrintNumber.setText(number);
        }

        // The stake takes the same addComma-then-GetMoney path as the other draw tickets.
        tvPrintStake.setText("₦" + MoneyUtil.getIns().GetMoney(FormatUtil.addComma(order.getData().getOrderInfo().getTotalMoney())));
        tvPrintSafety.setText(order.getSafetyCode());
        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(order.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * jackpot打印小票
     */
    public static Bitmap sendTicketJackpot(Context context,
                                           Resp_Order_Success_Victory victoryOrder, long end_time, String action, List<JackpotBitmapBean> contentWin, String money
    ) {
        // Prints a jackpot slip from contentWin. Every entry but the last becomes a match row, and
        // the last fills the fixed home, away and end fields in the main layout. An empty list
        // therefore throws IndexOutOfBoundsException at the get(size - 1) calls.
        View view = LayoutInflater.from(context).inflate(R.layout.view_jackpot_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintMatch = (LinearLayout) view.findViewById(R.id.lly_print_match);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintTerminal = (TextView) view.findViewById(R.id.tv_print_terminal);
        TextView tvPrintIssue = (TextView) view.findViewById(R.id.tv_print_issue);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        TextView tvPrintHome = (TextView) view.findViewById(R.id.tv_match_home);
        TextView tvPrintAway = (TextView) view.findViewById(R.id.tv_match_away);
        TextView tvPrintEnd = (TextView) view.findViewById(R.id.tv_match_end);
        TextView tvPrintNext = (TextView) view.findViewById(R.id.tv_print_next);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + victoryOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        tvPrintOrder.setText(FormatUtil.addCommas(victoryOrder.getOrderCode()));
        // Terminal and issue come from the order's device and issue fields.
        tvPrintTerminal.setText(victoryOrder.getData().getOrderInfo().getDevice_num());
        tvPrintIssue.setText(victoryOrder.getData().getOrderInfo().getIssue_no());
        // Sale and valid times are read from the order as numbers and formatted with slashes in
        // place of hyphens.
        tvPrintSale.setText(TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/"));

        // The loop bound size() - 1 holds back the last entry. With three entries, rows 0 and 1
        // are added and entry 2 goes to the fixed fields below.
        for (int i = 0; i < contentWin.size() - 1; i++) {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.view_jackpot_print_item, null, false);
            TextView tvMatchHome = (TextView) viewItem.findViewById(R.id.tv_match_home);
            TextView tvMatchAway = (TextView) viewItem.findViewById(R.id.tv_match_away);
            TextView tvMatchEnd = (TextView) viewItem.findViewById(R.id.tv_match_end);
            tvMatchHome.setText(contentWin.get(i).getHome());
            tvMatchAway.setText(contentWin.get(i).getAway());
            tvMatchEnd.setText(contentWin.get(i).getEnd());
            llyPrintMatch.addView(viewItem);
        }
        // The last entry's three texts fill views in the main layout rather than an inflated row.
        tvPrintHome.setText(contentWin.get(contentWin.size() - 1).getHome());
        tvPrintAway.setText(contentWin.get(contentWin.size() - 1).getAway());
        tvPrintEnd.setText(contentWin.get(contentWin.size() - 1).getEnd());
        // The next-pool line reads 'victoryPoolMoney' from stored preferences at print time, then
        // formats it with GetMoney before addComma.
        String victoryPoolMoney = SPUtils.look(context, "victoryPoolMoney");
        tvPrintNext.setText("₦" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney)));
        // money is printed as given after the naira sign, with no formatting.
        tvPrintStake.setText("₦" + money);

        tvPrintSafety.setText(victoryOrder.getSafetyCode());

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(victoryOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * jackpot4打印小票
     */
    public static Bitmap sendTicketJackpot4(Context context,
                                            Resp_Order_Success_Victory victoryOrder, long end_time, String action, List<JackpotBitmapBean> contentWin, String money
    ) {
        // Reuses the jackpot layout for a four-match game. The bonus lines and the fixed end
        // section are hidden, the title is set in code, and every contentWin entry becomes a row
        // with home and end only. An empty list prints no rows rather than failing.
        View view = LayoutInflater.from(context).inflate(R.layout.view_jackpot_print, null, false);
        TextView tvPrintOrder = (TextView) view.findViewById(R.id.tv_print_order);
        LinearLayout llyPrintMatch = (LinearLayout) view.findViewById(R.id.lly_print_match);
        LinearLayout llyPrintEnd = (LinearLayout) view.findViewById(R.id.lly_print_end);
        TextView tvPrintWeb = (TextView) view.findViewById(R.id.tv_print_web);
        TextView tvPrintGame = (TextView) view.findViewById(R.id.tv_print_game);
        TextView tvPrintBonus = (TextView) view.findViewById(R.id.tv_print_bonus);
        View viewPrintBonus = view.findViewById(R.id.view_print_bonus);
        View viewPrintBonusz = view.findViewById(R.id.view_print_bonusz);
        TextView tvPrintStake = (TextView) view.findViewById(R.id.tv_print_stake);
        TextView tvPrintTerminal = (TextView) view.findViewById(R.id.tv_print_terminal);
        TextView tvPrintIssue = (TextView) view.findViewById(R.id.tv_print_issue);
        TextView tvPrintSale = (TextView) view.findViewById(R.id.tv_print_sale);
        TextView tvPrintValid = (TextView) view.findViewById(R.id.tv_print_valid);
        TextView tvPrintSafety = (TextView) view.findViewById(R.id.tv_print_safety);
        TextView tvPrintBottom = (TextView) view.findViewById(R.id.tv_print_bottom);
        TextView tvPrintNext = (TextView) view.findViewById(R.id.tv_print_next);
        ImageView imgPrintCode = (ImageView) view.findViewById(R.id.img_print_code);
        View viewPrintContent = view.findViewById(R.id.view_print_content);
        LinearLayout llyPrintContent = (LinearLayout) view.findViewById(R.id.lly_print_content);
        ImageView imgPrintContent = (ImageView) view.findViewById(R.id.img_print_content);
        TextView tvPrintContent = (TextView) view.findViewById(R.id.tv_print_content);

        String textAd = SPUtils.look(context, "text", "");
        String urlAd = SPUtils.look(context, "url", "");
        if (textAd.equals("")) {
            viewPrintContent.setVisibility(View.GONE);
            llyPrintContent.setVisibility(View.GONE);
        } else {
            if (urlAd.equals("")) {
                imgPrintContent.setVisibility(View.GONE);
            } else {
                imgPrintContent.setVisibility(View.VISIBLE);
                try {
                    imgPrintContent.setImageBitmap(createQRCode(urlAd + victoryOrder.getOrderCode(), 150));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            viewPrintContent.setVisibility(View.VISIBLE);
            llyPrintContent.setVisibility(View.VISIBLE);
            tvPrintContent.setText(textAd);
        }

        // These four views are hidden so that the shared layout shows only the parts this game
        // uses.
        tvPrintBonus.setVisibility(View.GONE);
        viewPrintBonus.setVisibility(View.GONE);
        llyPrintEnd.setVisibility(View.GONE);
        viewPrintBonusz.setVisibility(View.GONE);
        tvPrintGame.setText("Multi-Millionaire 4");
        tvPrintOrder.setText(FormatUtil.addCommas(victoryOrder.getOrderCode()));
        tvPrintTerminal.setText(victoryOrder.getData().getOrderInfo().getDevice_num());
        tvPrintIssue.setText(victoryOrder.getData().getOrderInfo().getIssue_no());
        tvPrintSale.setText(TimeUtils.getTime(context, victoryOrder.getOrder_time()).replace("-", "/"));
        tvPrintValid.setText(TimeUtils.getTime(context, victoryOrder.getEnd_time()).replace("-", "/"));

        // Unlike sendTicketJackpot, the loop runs over every entry, because this layout has no
        // fixed last-match fields to fill.
        for (int i = 0; i < contentWin.size(); i++) {
            View viewItem = LayoutInflater.from(context).inflate(R.layout.view_jackpot4_print_item, null, false);
            TextView tvMatchHome = (TextView) viewItem.findViewById(R.id.tv_match_home);
            TextView tvMatchEnd = (TextView) viewItem.findViewById(R.id.tv_match_end);
            tvMatchHome.setText(contentWin.get(i).getHome());
            tvMatchEnd.setText(contentWin.get(i).getEnd());
            llyPrintMatch.addView(viewItem);
        }
        // The pool line uses the same stored 'victoryPoolMoney' value as the other jackpot ticket.
        String victoryPoolMoney = SPUtils.look(context, "victoryPoolMoney");
        tvPrintNext.setText("₦" + FormatUtil.addComma(MoneyUtil.getIns().GetMoney(victoryPoolMoney)));
        tvPrintStake.setText("₦" + money);

        tvPrintSafety.setText(victoryOrder.getSafetyCode());

        try {
            imgPrintCode.setImageBitmap(BitmapPrintUtil.createQRCode(victoryOrder.getOrderCode(), 150));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvPrintBottom.setText("Brightdraw will not be\n" +
                "responsible or liable\n" +
                "in any case for\n" +
                "any damage or lost\n" +
                "ticket totally disfigured\n" +
                "or torn of Ticket");
        tvPrintWeb.setText("www.brightdraw.example");


        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Rendered with createBitmap3 at display width once all match rows are in place.
        Bitmap resultBitmap = BitmapOrView.createBitmap3(view, display.getWidth(), view.getMeasuredHeight());

        return resultBitmap;
    }

    /**
     * 将时间字符串按给定格式解析为时间戳，格式为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static long parseServerTime(String dateData, String dateType) {
        // Returns 0 for an empty string or any parse failure, so callers get the epoch instead of
        // an exception. A null or empty dateType selects yyyy-MM-dd HH:mm:ss. A null dateData
        // throws NullPointerException at the equals check.
        long timeStamp = 0;
        if (dateType == null || dateType.isEmpty()) {
            dateType = "yyyy-MM-dd HH:mm:ss";
        }
        if (!dateData.equals("")) {
            try {
                // A new SimpleDateFormat is created per call and uses the device's default time
                // zone. Its parse reads from the start of the string and does not require the text
                // to end where the pattern ends.
                SimpleDateFormat sdf = new SimpleDateFormat(dateType);
                timeStamp = sdf.parse(dateData).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return timeStamp;
    }

    /**
     * Chooses the output pattern from the stored 'language' value. Exactly 'English' gives
     * day-month-year; anything else gives year-month-day. Both are to the minute with no seconds.
     */
    public static String timeStamp2Date(Context context, long timestamp) {
        String time = "";
        String language;
        language = SPUtils.look(context, "language");
        if (language.equals("English")) {
            time = "dd-MM-yyyy HH:mm";
        } else {
            time = "yyyy-MM-dd HH:mm";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(time);
        // The timestamp is millis since the epoch, so a 0 from a failed parse prints the epoch in
        // the device's time zone.
        return sdf.format(new Date(timestamp));
    }

    private Bitmap changeBitmapSizes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 设置想要的大小
        int newWidth = width / 2;
        int newHeight = height / 2;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = newBitmap.getWidth();
        height = newBitmap.getHeight();

        return newBitmap;
    }

    public static Bitmap createQRCode(String str, int widthAndHeight)
            throws WriterException {
        Hashtable<EncodeHintType, String> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The requested size is passed as both width and height. The encoder builds a square
        // BitMatrix, and its real size is read back below rather than assumed to equal the
        // request.
        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // 二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        // The fill is row-major: module (x, y) lands at index y * width + x, so with width 150 the
        // module at x 3, y 2 is pixel 303. Unset modules keep the array's default 0, which
        // ARGB_8888 treats as transparent, not white.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = BLACK;
                }
            }
        }

        // setPixels copies the row-major array, with a stride equal to width, into a new ARGB_8888
        // bitmap of the matrix size.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;

    }

    private static int showImage(String letter) {
        // Maps the letters A, B and C, in either case, to their drawables, and anything else to 0.
        // The C5 ticket uses that 0 to decide a symbol is a number.
        int iconImage = 0;
        if (letter.equals("A") || letter.equals("a")) {
            iconImage = R.drawable.print_a;
        } else if (letter.equals("B") || letter.equals("b")) {
            iconImage = R.drawable.print_b;
        } else if (letter.equals("C") || letter.equals("c")) {
            iconImage = R.drawable.print_c;

        }
        return iconImage;
    }

    private static int showImage2022(String letter) {
        // Same letter test as showImage, but returning the 2022 drawables. Any other symbol
        // returns 0, including multi-letter text.
        int iconImage = 0;
        if (letter.equals("A") || letter.equals("a")) {
            iconImage = R.drawable.print_2022_a;
        } else if (letter.equals("B") || letter.equals("b")) {
            iconImage = R.drawable.print_2022_b;
        } else if (letter.equals("C") || letter.equals("c")) {
            iconImage = R.drawable.print_2022_c;

        }
        return iconImage;
    }

    private static int getImage(String code) {
        // Maps two-digit codes to soccer drawables by exact string match, so '1' without a leading
        // zero falls to the default. Code 04 takes card_soccer_5 and code 05 takes card_soccer_6.
        // Every other code, including an empty string, takes card_soccer_7, and a null code throws
        // NullPointerException at the switch.
        int image;
        switch (code) {
            case "01":
                image = R.drawable.card_soccer_1;
                break;
            case "02":
                image = R.drawable.card_soccer_2;
                break;
            case "03":
                image = R.drawable.card_soccer_3;
                break;
            case "04":
                image = R.drawable.card_soccer_5;
                break;
            case "05":
                image = R.drawable.card_soccer_6;
                break;
            default:
                image = R.drawable.card_soccer_7;
                break;
        }
        return image;
    }
}
