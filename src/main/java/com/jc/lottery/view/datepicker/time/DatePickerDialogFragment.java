/*
 * A dialog fragment that shows a DatePicker inside an AlertDialog. OK passes the picked date to
 * the listener; Cancel only closes the dialog.
 */
package com.jc.lottery.view.datepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

/**
 * 选择日期的对话框，确定后回传年、月（1-12）、日
 */
public class DatePickerDialogFragment extends DialogFragment {
    private OnDateChooseListener onDateChooseListener;
    private String title;

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog reads title and the OK
     * button calls this listener.
     */
    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener, String title) {
        this.onDateChooseListener = onDateChooseListener;
        this.title = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker datePicker = new DatePicker(getActivity());
        // DatePicker months count from 0, so one is added here: picking March hands the listener
        // 3.
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(datePicker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onDateChooseListener.onDateChoose(
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()))
                .create();
    }
}
