/*
 * Feeds a RecyclerView with one row per VictoryBetsList entry, inflating victory_confirm_add_item
 * into a VictoryBettingDetailAddHolderView. The caller supplies data through setList, which swaps
 * in the list reference and redraws every row. onBindViewHolder writes the 1-based row number and
 * team names, then passes the row's two selection lists, win status, result string and play type
 * to showPosView. showPosView shows up to five host and five away slots and picks each slot's
 * background from the adapter's type, the win status and the result. Row clicks go to an optional
 * OnItemClickListener, and timeStamp2Date formats a millisecond timestamp with a pattern picked by
 * the stored language setting.
 */
package com.jc.lottery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jc.lottery.R;
import com.jc.lottery.bean.VictoryBetsList;
import com.jc.lottery.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VictoryBettingDetailAddAdapter extends RecyclerView.Adapter<VictoryBettingDetailAddHolderView> {

    /**
     * Holds the caller's list object itself, since setList only assigns the reference. It stays
     * null until setList runs, and getItemCount reads it without a check, so setList must be
     * called before the RecyclerView asks for a count.
     */
    private List<VictoryBetsList> list;
    private LayoutInflater mInflater;
    private Context mContext = null;

    /**
     * Leaves type at its default "", so showPosView never takes the type "1" branch, and slot
     * backgrounds depend only on win status and result.
     */
    public VictoryBettingDetailAddAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * When this is "1", every visible slot gets victory_betting_btn_no whatever the result is. Any
     * other value, including the default "", lets the win status and result choose. The
     * initializer runs before either constructor body, so the two-argument constructor still
     * overrides it.
     */
    private String type = "";

    public VictoryBettingDetailAddAdapter(Context context, String type) {
        this.mContext = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged rebinds every visible row. Edits made to the same list object later are
     * not reported to the RecyclerView unless setList or another notify call follows.
     */
    public void setList(List<VictoryBetsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Left null unless setOnItemClickListener is called, and clicks are then ignored. Being
     * public, it can also be assigned directly.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }


    @Override
    public VictoryBettingDetailAddHolderView onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the layout's own width and height parameters be resolved against it.
        View view = mInflater.inflate(R.layout.victory_confirm_add_item, parent, false);
        final VictoryBettingDetailAddHolderView holder = new VictoryBettingDetailAddHolderView(view);
        // Set once per created holder, not on each bind, so the listener object is reused as the
        // holder is recycled across rows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, not captured at creation, so it
                    // follows the row after inserts or moves. It can be RecyclerView.NO_POSITION
                    // (-1) if the item was just removed and layout hasn't run yet, and the
                    // listener receives that value unchanged.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VictoryBettingDetailAddHolderView holder, int position) {
        // A row whose bet content is null gets its texts cleared and all ten slots hidden.
        String bean = list.get(position).getBet_content();
        if (bean != null) {
            // Evaluated left to right, so the addition happens before the string join: position 4
            // gives 4 + 1 = 5, shown as "5".
            holder.itemNum.setText(position + 1 + "");
            holder.itemHostName.setText(list.get(position).getHost_name());
            holder.itemAwayName.setText(list.get(position).getAway_name());
            // All six values come from the same list entry. Both selection lists must hold at
            // least five items, because showPosView indexes them from 0 to 4.
            showPosView(holder, list.get(position).getWin_status(), list.get(position).getInfoBeans(), list.get(position).getInfoAddBeans(), list.get(position).getResult(), list.get(position).getPlay_type());
        } else {
            holder.itemNum.setText("");
            holder.itemHostName.setText("");
            holder.itemAwayName.setText("");
            for (View slot : new View[]{holder.tvVictoryHostOne, holder.tvVictoryHostTwo, holder.tvVictoryHostThree,
                    holder.tvVictoryHostFour, holder.tvVictoryHostFive, holder.tvVictoryAwayOne, holder.tvVictoryAwayTwo,
                    holder.tvVictoryAwayThree, holder.tvVictoryAwayFour, holder.tvVictoryAwayFive}) {
                slot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For each index 0 to 4, oneSelect.get(i).isType() decides whether host slot i+1 shows and
     * twoSelect.get(i).isType() decides away slot i+1. A visible slot gets victory_betting_btn_no
     * when type is "1" or winstate is "02". Otherwise it gets football_details_type_bg when its
     * digit matches the result and football_details_type_red_bg when it doesn't. playType is
     * accepted but not read here. winstate and result are only touched when type is not "1", and
     * result only when winstate is also not "02".
     */
    public void showPosView(VictoryBettingDetailAddHolderView holder, String winstate, List<VictoryBetsList.InfoBean> oneSelect, List<VictoryBetsList.InfoBean> twoSelect, String result, String playType) {
        // Holders are recycled, so all ten slots are hidden first. Without this, a row with fewer
        // selections would keep slots made visible for an earlier row.
        holder.tvVictoryHostOne.setVisibility(View.GONE);
        holder.tvVictoryHostTwo.setVisibility(View.GONE);
        holder.tvVictoryHostThree.setVisibility(View.GONE);
        holder.tvVictoryHostFour.setVisibility(View.GONE);
        holder.tvVictoryHostFive.setVisibility(View.GONE);
        holder.tvVictoryAwayOne.setVisibility(View.GONE);
        holder.tvVictoryAwayTwo.setVisibility(View.GONE);
        holder.tvVictoryAwayThree.setVisibility(View.GONE);
        holder.tvVictoryAwayFour.setVisibility(View.GONE);
        holder.tvVictoryAwayFive.setVisibility(View.GONE);
        // The loop index picks the slot pair: 0 goes to One, 1 to Two, and so on up to 4 and Five.
        // Each case compares the result against its own index as a digit.
        for (int aa = 0; aa < 5; aa++) {
            switch (aa) {
                case 0:
                    // Host side: only the first character of result is compared. With result
                    // "1:3", this case sees "1" against "0", so host slot One gets the red
                    // background.
                    if (oneSelect.get(0).isType()) {
                        holder.tvVictoryHostOne.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryHostOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            // Win status "02" gives the same neutral background as type "1",
                            // skipping the result comparison.
                            if (winstate.equals("02")) {
                                holder.tvVictoryHostOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(0, 1).equals("0")) {
                                    holder.tvVictoryHostOne.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryHostOne.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryHostOne.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(0).isType()) {
                        holder.tvVictoryAwayOne.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                // Away side: everything from index 2 to the end is compared, so
                                // the character at index 1 is never read. With "1:3" the away part
                                // is "3" and only away slot Four matches. A longer tail such as
                                // "10" matches no case, so every visible away slot goes red.
                                // result must have at least two characters here, or substring
                                // throws.
                                if (result.substring(2, result.length()).equals("0")) {
                                    holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryAwayOne.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }

                    } else {
                        holder.tvVictoryAwayOne.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // Same rule as case 0, now with digit "1". With result "1:3", host slot Two
                    // gets football_details_type_bg.
                    if (oneSelect.get(1).isType()) {
                        holder.tvVictoryHostTwo.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(0, 1).equals("1")) {
                                    holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryHostTwo.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryHostTwo.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(1).isType()) {
                        holder.tvVictoryAwayTwo.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(2, result.length()).equals("1")) {
                                    holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryAwayTwo.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryAwayTwo.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Same rule with digit "2", for host and away slot Three.
                    if (oneSelect.get(2).isType()) {
                        holder.tvVictoryHostThree.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryHostThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryHostThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(0, 1).equals("2")) {
                                    holder.tvVictoryHostThree.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryHostThree.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryHostThree.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(2).isType()) {
                        holder.tvVictoryAwayThree.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(2, result.length()).equals("2")) {
                                    holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryAwayThree.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryAwayThree.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // Same rule with digit "3". With result "1:3", away slot Four is the one
                    // matched on the away side.
                    if (oneSelect.get(3).isType()) {
                        holder.tvVictoryHostFour.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryHostFour.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryHostFour.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(0, 1).equals("3")) {
                                    holder.tvVictoryHostFour.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryHostFour.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryHostFour.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(3).isType()) {
                        holder.tvVictoryAwayFour.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(2, result.length()).equals("3")) {
                                    holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryAwayFour.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryAwayFour.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    // Last pair: digit "4" for host and away slot Five. Digits above 4 match no
                    // slot, so every visible slot on that side stays red.
                    if (oneSelect.get(4).isType()) {
                        holder.tvVictoryHostFive.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryHostFive.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryHostFive.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(0, 1).equals("4")) {
                                    holder.tvVictoryHostFive.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryHostFive.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryHostFive.setVisibility(View.GONE);
                    }
                    if (twoSelect.get(4).isType()) {
                        holder.tvVictoryAwayFive.setVisibility(View.VISIBLE);
                        if (type.equals("1")) {
                            holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.victory_betting_btn_no);
                        } else {
                            if (winstate.equals("02")) {
                                holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.victory_betting_btn_no);
                            } else {
                                if (result.substring(2, result.length()).equals("4")) {
                                    holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.football_details_type_bg);
                                } else {
                                    holder.tvVictoryAwayFive.setBackgroundResource(R.drawable.football_details_type_red_bg);
                                }
                            }
                        }
                    } else {
                        holder.tvVictoryAwayFive.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Reads the list set by setList and throws if that hasn't happened yet.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes milliseconds since the epoch. The day-first pattern is used only when the stored
     * "language" value equals "English" exactly, and any other value gives year-first.
     */
    public String timeStamp2Date(long time) {
        String language = SPUtils.look(mContext, "language");
        String formatLanguage;
        if (language.equals("English")) {
            formatLanguage = "dd-MM-yyyy HH:mm:ss";
        } else {
            formatLanguage = "yyyy-MM-dd HH:mm:ss";
        }
        // A new formatter is made on each call, using the device's default locale and time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(formatLanguage);
        // With time 0 and a UTC time zone, this gives "01-01-1970 00:00:00" for English and
        // "1970-01-01 00:00:00" otherwise.
        return sdf.format(new Date(time));
    }
}
