/*
 * A bottom dialog, as wide as the screen, in which the user picks one image from a grid of num
 * items; the choice comes back through ResultHandler. CountBetsUtils.getnums fills the item list.
 * ScratchImageAdapter shares that list and selectList1, which holds at most one entry. Tapping a
 * cell or the random button replaces that entry and refreshes the grid. OK passes the entry to the
 * handler only when one is chosen; tv_select closes the dialog without a result.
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
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.adapter.ScratchImageAdapter;
import com.jc.lottery.util.CountBetsUtils;
import com.jc.lottery.view.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p>底部弹出的 图案选择盘（足球刮刮卡），与 NumbersDatePicker 相同，选一个图案
 */
public class ImageDatePicker {
    private Context context;
    private ResultHandler handler;
    private Dialog datePickerDialog;
    private TextView tv_title;
    /**
     * num is the number of items offered and also the upper bound of the random pick.
     */
    private int num;
    private String title;

    private List<String> numsList1 = new ArrayList<>();
    /**
     * The adapter reads this same list to mark the chosen cell. It is therefore cleared and
     * refilled in place, never replaced by a new list.
     */
    private List<String> selectList1 = new ArrayList<>();  //已选图案
    private ScratchImageAdapter scratchImageAdapter;

    public ImageDatePicker(Context context, ResultHandler resultHandler, int s, int num, String title) {
        this.context = context;
        this.handler = resultHandler;
        this.num = num;
        this.title = title;
        // initDialog must come first, because initView looks up its views in the dialog's content.
        initDialog();
        initView();
    }

    private void initDialog() {
        datePickerDialog = new Dialog(context, R.style.time_dialog);
        // Not cancelable, so the back key and taps outside do not close the dialog; only its
        // buttons do.
        datePickerDialog.setCancelable(false);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setContentView(R.layout.custom_number_pickers);
        Window window = datePickerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is widened to the display's full pixel width, so the bottom panel spans the
        // screen.
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
    }

    private void initView() {
        MyGridView snaGridView1 = (MyGridView) datePickerDialog.findViewById(R.id.sna_gridView1);
        tv_title = (TextView) datePickerDialog.findViewById(R.id.tv_title);
        datePickerDialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.dismiss();
            }
        });
        datePickerDialog.findViewById(R.id.tv_scratch_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectList1.clear();
                // nextInt(num) picks an index from 0 to num-1. num must therefore be positive, and
                // numsList1 must hold at least num items.
                selectList1.add(numsList1.get(new Random().nextInt(num)));
                scratchImageAdapter.notifyDataSetChanged();
            }
        });
        datePickerDialog.findViewById(R.id.tv_scratch_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If nothing is chosen, OK just closes the dialog and the handler is not called.
                if (selectList1.size() == 1) {
                    handler.handle(selectList1.get(0));
                }
                datePickerDialog.dismiss();
            }
        });

        // getnums fills numsList1 before the adapter is built on it.
        CountBetsUtils.getnums(num, numsList1);
        scratchImageAdapter = new ScratchImageAdapter(context, numsList1, selectList1, "1");
        snaGridView1.setAdapter(scratchImageAdapter);
        snaGridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectList1.clear();
                selectList1.add(numsList1.get(position));
                scratchImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * data is ignored, as in NumbersDatePicker.
     */
    public void show(String data) {
        // The title is set on every show. A selection from an earlier show stays, because nothing
        // clears selectList1 here or on dismiss.
        tv_title.setText(title);
        datePickerDialog.show();
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
