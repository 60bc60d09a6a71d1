/*
 * Shows a list of recent betting records and lets the newest scratch order be reprinted. setList
 * supplies the rows, and it must run before the RecyclerView asks for getItemCount, because the
 * list starts null. Each row is bound from a BettingListInfo. A tap on a non-scratch row opens the
 * record details screen. The pick button posts a reprint request through
 * getScratchReprintHttpInfo. On a success code that method hands the response to printTicket,
 * which renders a ticket bitmap, prints it, clears the saved "cardTicket" flag and opens the
 * success screen. gameAlias, type and card are fixed when the adapter is constructed and drive
 * every bind.
 */
package com.jc.lottery.adapter.betting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jc.lottery.R;
import com.jc.lottery.activity.BettingNewestRecordActivity;
import com.jc.lottery.activity.BettingRecordsDetailsActivity;
import com.jc.lottery.activity.victory.VictoryBettingSuccessActivity;
import com.jc.lottery.bean.ReprintBean;
import com.jc.lottery.bean.resp.BettingListInfo;
import com.jc.lottery.bean.resp.Resp_Scratch_Order_Success;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MoneyUtil;
import com.jc.lottery.util.PrintUtils;
import com.jc.lottery.util.ProgressUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.util.hzr.PrintHuaUtils;
import com.jc.lottery.util.net.PrintNetUtils;
import com.jc.lottery.util.print.BitmapPrintUtil;
import com.jc.lottery.util.print.PrintCurrencyUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BettingNewestRecordAdapter extends RecyclerView.Adapter<ParamNewestHolderView> {
    /**
     * Used both as the Context for inflating, preferences and intents, and for its showPrint
     * check, which gates the reprint.
     */
    private BettingNewestRecordActivity mContext = null;
    private LayoutInflater mInflater;
    private List<BettingListInfo> list;
    /**
     * The value "scratch" switches rows to the scratch layout: no "No. " prefix, a possible pick
     * button and no details navigation.
     */
    private String gameAlias = "";
    /**
     * The value "1" hides the win amount and the first icon; any other value shows them.
     */
    private String type = "";
    /**
     * Read only once, in the constructor, so a later change to the "cardTicket" preference is not
     * seen by this adapter instance.
     */
    private boolean card = false;

    public BettingNewestRecordAdapter(BettingNewestRecordActivity mContext, String gameAlias, String type) {
        this.mContext = mContext;
        this.gameAlias = gameAlias;
        this.type = type;
        mInflater = LayoutInflater.from(mContext);
        String cardT = SPUtils.look(mContext,"cardTicket");
        // A missing preference comes back as an empty string and leaves card false; parseBoolean
        // gives true only for "true", ignoring case.
        if (!cardT.equals("")){
            card = Boolean.parseBoolean(cardT);
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row, so later changes to that list show
     * up only after another notify call.
     */
    public void setList(List<BettingListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }


    @Override
    public ParamNewestHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so its layout params apply.
        View view = mInflater.inflate(R.layout.betting_newest_record_items, parent, false);
        ParamNewestHolderView holder = new ParamNewestHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ParamNewestHolderView holder, final int position) {
        // A null draw number marks a blank row: the else branch clears every text field and
        // removes both click listeners.
        String bean = list.get(position).getDrawNumber();
        if (bean != null) {
            if (!gameAlias.equals("scratch")){
                holder.itemName.setText("No. " + list.get(position).getDrawNumber());
            }else {
                // Only the first scratch row can show the pick button, and only while card is
                // true. The other rows set GONE explicitly because recycled holders may still be
                // visible from an earlier bind.
                if (position == 0){
                    if (card){
                        holder.itemPick.setVisibility(View.VISIBLE);
                    }else {
                        holder.itemPick.setVisibility(View.GONE);
                    }
                }else {
                    holder.itemPick.setVisibility(View.GONE);
                }
                holder.itemName.setText(list.get(position).getDrawNumber());
            }
            // The buy time must be a numeric string of epoch milliseconds; anything else throws
            // NumberFormatException while binding.
            holder.itemTime.setText(timeStamp2Date(Long.parseLong(list.get(position).getBuyTime())));
            holder.itemBet.setText(MoneyUtil.getIns().GetMoney(list.get(position).getOrderMoney()) + mContext.getString(R.string.price_unit));
            if (type.equals("1")){
                holder.itemMoney.setVisibility(View.GONE);
                holder.itemOne.setVisibility(View.GONE);
                if (!gameAlias.equals("scratch")) {
                    holder.itemTwo.setVisibility(View.VISIBLE);
                }else {
                    holder.itemTwo.setVisibility(View.GONE);
                }
            }else {
                holder.itemMoney.setVisibility(View.VISIBLE);
                holder.itemOne.setVisibility(View.VISIBLE);
                holder.itemTwo.setVisibility(View.GONE);
                holder.itemMoney.setText(MoneyUtil.getIns().GetMoney(list.get(position).getWinAmount()) + mContext.getString(R.string.price_unit));
            }
            holder.itemLly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scratch rows keep a listener that does nothing, so tapping them does not
                    // navigate.
                    if (!gameAlias.equals("scratch")){
                        Intent intent = new Intent();
                        intent.putExtra("gameAlias", gameAlias);
                        intent.putExtra("order",list.get(position).getOrderCode());
                        intent.putExtra("type",type);
                        intent.putExtra("butTime",list.get(position).getBuyTime());
                        intent.setClass(mContext, BettingRecordsDetailsActivity.class);
                        mContext.startActivity(intent);
                    }

                }
            });
            holder.itemPick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent unless the activity's showPrint returns true.
                    if (mContext.showPrint()){
                        getScratchReprintHttpInfo(list.get(position).getOrderCode(),
                                list.get(position).getDrawNumber(),
                                list.get(position).getGameName(),
                                list.get(position).getOrderMoney(),
                                list.get(position).getNoteNumber());
                    }
                }
            });
        } else {
            // A recycled holder can carry the previous row's text and listeners, so each one is
            // reset here.
            holder.itemName.setText("");
            holder.itemTime.setText("");
            holder.itemBet.setText("");
            holder.itemMoney.setText("");
            holder.itemMoney.setVisibility(View.GONE);
            holder.itemOne.setVisibility(View.GONE);
            holder.itemTwo.setVisibility(View.GONE);
            holder.itemLly.setOnClickListener(null);
            holder.itemPick.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /*
     * 将时间戳转换为时间
     */
    public String timeStamp2Date(final long time) {
        // The "language" preference picks the pattern. For example, with the time zone at UTC, 0
        // becomes "01-01-1970 00:00:00" for English and "1970-01-01 00:00:00" otherwise.
        String language = SPUtils.look(mContext, "language");
        String date ;
        if (language.equals("English")){
            date = "dd-MM-yyyy HH:mm:ss";
        }else {
            date = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(date);
        return sdf.format(new Date(time));
    }

    /**
     * Arguments are taken by position. The second is set as the lottery name and passed to
     * printTicket, the fourth becomes the amount and the fifth the device number.
     */
    private void getScratchReprintHttpInfo(final String order,final String name ,final String id, final String monery, final String device) {
        // The dialog opened here is closed in both callbacks, on success after the try/catch and
        // on error.
        ProgressUtil.showProgressDialog(mContext, mContext.getString(R.string.waitting));
        String account_id = SPUtils.look(mContext, "accountId");
        String account_password = SPUtils.look(mContext, "password");
        // The request body is the stored account id and password, the fixed value "5" and the
        // order code, serialized with Gson.
        ReprintBean reprintBean = new ReprintBean(account_id, account_password, "5", order);
        String reprintJson = new Gson().toJson(reprintBean);
        OkGo.<String>post("http://api.lottery.example:8888/victory/jkOnline/reprint")
                .upJson(reprintJson)
                .execute(new vStringCallback(mContext) {
                    @Override
                    public void vOnSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Only the code "00000" leads to printing; any other code shows the
                            // server's message and prints nothing.
                            if (jsonObject.getString("code").equals("00000")) {
                                Resp_Scratch_Order_Success resp_orderSuccess = new Gson().fromJson(response.body(), Resp_Scratch_Order_Success.class);
                                // The top-level gameId overwrites the lottery id, and printTicket
                                // chooses its renderer from that value.
                                resp_orderSuccess.getData().getOrderInfo().setLottery_id(jsonObject.getString("gameId"));
                                resp_orderSuccess.getData().getOrderInfo().setLottery_name(name);
                                resp_orderSuccess.getData().getOrderInfo().setDevice_num(device);
                                resp_orderSuccess.getData().getOrderInfo().setAmount(monery);
                                ToastUtils.showShort(resp_orderSuccess.getMessage());
                                printTicket(resp_orderSuccess,name);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; control falls through to dismiss the
                            // dialog, so it never stays open.
                            e.printStackTrace();
                        }
                        ProgressUtil.dismissProgressDialog();
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                        ProgressUtil.dismissProgressDialog();
                    }
                });
    }

    private void printTicket(Resp_Scratch_Order_Success resp_orderSuccess,String name) {
        // 是否有小票
        boolean ticketCard = false;
        // The "selectBtn" preference sets ticketCard, an empty value meaning false. Every renderer
        // receives it except sendTicketCardSelect.
        String tCard = SPUtils.look(mContext, "selectBtn");
        if (!tCard.equals("")){
            ticketCard = Boolean.parseBoolean(tCard);
        }
        boolean result = false;
        Bitmap bitmap;
            // Picks the bitmap renderer by exact lottery id string; any id not listed falls back
            // to sendTicketCardS200.
            if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40026")) {
                bitmap = BitmapPrintUtil.sendTicketCardBox(mContext, resp_orderSuccess, ticketCard,name);
            } else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40025")){
                bitmap = BitmapPrintUtil.sendTicketCardBox02(mContext, resp_orderSuccess, ticketCard,name);
            }else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40018")){
                bitmap = BitmapPrintUtil.sendTicketCard(mContext, resp_orderSuccess, ticketCard,name);
            }else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40001")){
                bitmap = BitmapPrintUtil.sendTicketCardS100(mContext, resp_orderSuccess, ticketCard,name);
            }else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40047")){
                bitmap = BitmapPrintUtil.sendTicketCardSelect(mContext, resp_orderSuccess);
            }else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40053")){
                bitmap = BitmapPrintUtil.sendTicketCardC5(mContext, resp_orderSuccess, ticketCard,name);
            } else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40055")) {
                bitmap = BitmapPrintUtil.sendTicketCardC2(mContext, resp_orderSuccess, ticketCard, name);
            }else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40057")) {
                bitmap = BitmapPrintUtil.sendTicketCardC2022(mContext, resp_orderSuccess, ticketCard, name);
            }else if (resp_orderSuccess.getData().getOrderInfo().getLottery_id().equals("40058")) {
                bitmap = BitmapPrintUtil.sendTicketCardSoccer(mContext, resp_orderSuccess, ticketCard, name);
            }else{
                bitmap = BitmapPrintUtil.sendTicketCardS200(mContext, resp_orderSuccess, ticketCard,name);
            }
            // A final copy is needed because the anonymous Thread below can only capture final or
            // effectively final locals.
            final Bitmap finalBitmap = bitmap;
            if ("2".equals("1")) {
                PrintHuaUtils printHuaUtils = new PrintHuaUtils();
                try {
                    result = printHuaUtils.sendTicket(mContext, bitmap);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else if ("2".equals("2")) {
                result = PrintUtils.sendTicket(bitmap);
            } else if ("2".equals("3")) {
                new Thread() {
                    @Override
                    public void run() {
                        PrintNetUtils.sendTicket(mContext, finalBitmap);
                    }
                }.start();
                // On this branch printing runs on its own thread, so result is set to true without
                // waiting for the outcome.
                result = true;
            } else {
                PrintCurrencyUtils printCurrencyUtils = new PrintCurrencyUtils();
                result = printCurrencyUtils.sendTicketFootball(mContext, bitmap);
            }

        // On failure the "cardTicket" flag stays set, so the pick button remains available. On
        // success the flag is cleared and the success screen opens with type "01".
        if (!result) {
            ToastUtils.showShort(mContext.getString(R.string.print_error));
        } else {
            SPUtils.save(mContext,"cardTicket","false");
            Intent intent = new Intent();
            intent.setClass(mContext, VictoryBettingSuccessActivity.class);
            intent.putExtra("type","01");
            mContext.startActivity(intent);
        }
    }


}
