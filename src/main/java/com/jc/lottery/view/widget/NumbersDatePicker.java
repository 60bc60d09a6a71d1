/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a grid of numbers. The
 * user picks exactly s distinct entries, by tapping or by a random pick, and the result goes to a
 * ResultHandler. The constructor builds the dialog before wiring the views, because initView looks
 * the views up in the layout that initDialog sets as content. Taps toggle entries in selectList1
 * through whichGrid, capped at s, and the random button refills that same list. The confirm button
 * joins the picks with dashes and passes them on; show sets the title and displays the dialog.
 */
package com.jc.lottery.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.adapter.ScratchNumberAdapter;
import com.jc.lottery.util.CountBetsUtils;
import com.jc.lottery.util.ToastUtils;
import com.jc.lottery.view.MyGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * <p>底部弹出的 刮号盘共用
 */
public class NumbersDatePicker {
    private Context context;
    private ResultHandler handler;
    private Dialog datePickerDialog;
    private TextView tv_select, tv_title;
    private TextView tv_scratch_dismiss;//机选
    private TextView tv_scratch_ok;
    private int scrollUnits = 0;
    private MyGridView snaGridView1;
    private String one = "";
    private String two = "";
    private String three = "";
    /**
     * Number of entries to pick. It is also the cap passed to whichGrid and picks the confirm
     * branch, which handles only 1, 2 and 3.
     */
    private int s = 1; // 控制各模式的球
    /**
     * Upper bound of the random pick, which draws from 1 to num; also passed to
     * CountBetsUtils.getnums when the grid list is built.
     */
    private int num = 1;
    private String title = ""; // 控制标题

    private List<String> numsList1 = new ArrayList<>();
    /**
     * Same list object given to the adapter; it is edited in place and never reassigned.
     */
    private List<String> selectList1 = new ArrayList<>();  //已选号码
    private ScratchNumberAdapter scratchNumberAdapter;


    public NumbersDatePicker(Context context, ResultHandler resultHandler, int s, int num, String title) {
        this.context = context;
        this.handler = resultHandler;
        this.s = s;
        this.num = num;
        this.title = title;
        initDialog();
        initView();
    }

    private void initDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(context, R.style.time_dialog);
            // Not cancelable, so the back key and outside touches leave it open; it closes only
            // through tv_select or the confirm button.
            datePickerDialog.setCancelable(false);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
            datePickerDialog.setContentView(R.layout.custom_number_pickers);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager wm = (WindowManager) context.getSystemService(
                    Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the window to the full screen width; together with bottom gravity the
            // dialog sits along the bottom edge.
            lp.width = dm.widthPixels;
            window.setAttributes(lp);
        }

    }

    private void initView() {
        snaGridView1 = (MyGridView) datePickerDialog.findViewById(R.id.sna_gridView1);
        tv_select = (TextView) datePickerDialog.findViewById(R.id.tv_select);
        tv_title = (TextView) datePickerDialog.findViewById(R.id.tv_title);
        tv_scratch_dismiss = (TextView) datePickerDialog.findViewById(R.id.tv_scratch_dismiss);
        tv_scratch_ok = (TextView) datePickerDialog.findViewById(R.id.tv_scratch_ok);

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.dismiss();
            }
        });

        tv_scratch_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                randomBall();
            }
        });

        tv_scratch_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks are joined in list order with "-", e.g. s = 2 with "05" picked and then
                // "12" gives "05-12".
                switch (s) {
                    case 1: //玩法一
                        // With s = 1 the dialog closes whether or not an entry was picked, and the
                        // handler is called only when one was.
                        if (selectList1.size() == 1) {
                            handler.handle(selectList1.get(0));
                        }
                        datePickerDialog.dismiss();
                        break;
                    case 2:  // 两个玩法
                        if (selectList1.size() == 2) {
                            handler.handle(selectList1.get(0) + "-" + selectList1.get(1));
                            datePickerDialog.dismiss();
                        } else {
                            // On a wrong count the toast is shown and the dialog stays open for
                            // another try.
                            ToastUtils.showShort(context.getString(R.string.the_cannot_same));
                        }
                        break;
                    case 3:  // 三个玩法
                        if (selectList1.size() == 3) {
                            handler.handle(selectList1.get(0) + "-" + selectList1.get(1) + "-" + selectList1.get(2));
                            datePickerDialog.dismiss();
                        } else {
                            ToastUtils.showShort(context.getString(R.string.the_cannot_same));
                        }

                        break;
                }

            }
        });

        snaGridView1.setSelector(context.getResources().getDrawable(R.drawable.transparent));
        // Called with numsList1 before the adapter is created, so whatever it places in that list
        // is what the grid first shows.
        CountBetsUtils.getnums(num, numsList1);

        // Receives the same two list objects this class later mutates; each change is followed by
        // notifyDataSetChanged.
        scratchNumberAdapter = new ScratchNumberAdapter(context, numsList1, selectList1, "1");
        snaGridView1.setAdapter(scratchNumberAdapter);

        snaGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                countBets(position, numsList1, selectList1, scratchNumberAdapter, s);
            }
        });
    }

    /**
     * Forwards to whichGrid with the caller's lists and cap; the grid's click listener passes s as
     * n.
     */
    public void countBets(int position, List<String> numsList, List<String> selectList, ScratchNumberAdapter adapter, int n) {
        whichGrid(position, numsList, selectList, adapter, n);
    }

    /**
     * 选择后 加 到集合中 或删除
     */
    public void whichGrid(int position, List<String> numsList, List<String> selectList, BaseAdapter adapter, int n) {
        String one1 = numsList.get(position);
        // Tapping a picked entry removes it, and a new one is added only while fewer than n are
        // held. For example, with n = 2 and "03" and "07" picked, tapping "05" shows the limit
        // toast, while tapping "03" removes it.
        if (selectList.contains(one1)) {
            selectList.remove(one1);
        } else if (selectList.size() == n) {
            ToastUtils.showShort(String.format(context.getString(R.string.max_select_x_num), n));
        } else {
            selectList.add(one1);
        }
        // Runs in every branch, including the rejected one, so the grid redraws from the current
        // list.
        adapter.notifyDataSetChanged();
    }


    private void initTimer() {
        tv_title.setText(title);
        loadComponent();
    }

    private void loadComponent() {
    }

    /**
     * The argument is not read; each call sets the title from the constructor value before
     * showing.
     */
    public void show(String data) {
        initTimer();
        datePickerDialog.show();
    }

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * 选择机选
     */
    private void randomBall() {
        // Clears the current picks first, so the random pick replaces any manual selection.
        selectList1.clear();
        final Random random = new Random();
        // Duplicates are skipped rather than counted, so the loop ends holding s distinct values.
        while (selectList1.size() < s) {//s 需要选择的球数
            // nextInt(num) yields 0 to num-1, so adding 1 gives 1 to num; e.g. num = 20 draws from
            // 1 to 20.
            int ballId_01 = random.nextInt(num) + 1;
            String id = changString(ballId_01);
            if (!selectList1.contains(id)) {
                selectList1.add(id);
            }
        }
        // String order matches numeric order for values below 100 because changString pads to two
        // digits: "03" sorts before "12".
        Collections.sort(selectList1);
        scratchNumberAdapter.notifyDataSetChanged();
    }


    /**
     * Pads values below 10 with one leading zero, e.g. 7 becomes "07" while 15 stays "15", so
     * duplicate checks and sorting compare strings of the same form.
     */
    private String changString(int id) {
        String id1;
        if (id < 10) {
            id1 = "0" + id;
        } else {
            id1 = String.valueOf(id);
        }
        return id1;
    }
}
