/*
 * Shows a date picker limited to the range between two yyyy-MM-dd HH:mm:ss strings and returns the
 * choice in that same format. The bounds are parsed once, in the constructor. show parses the
 * initial time. On OK the picked day gets the initial time's hour and minute, or midnight,
 * depending on showSpecificTime, and seconds are always zero.
 */
package com.jc.lottery.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：只能选 startDate 到 endDate 之间的日期，确定后以 yyyy-MM-dd HH:mm:ss 回传
 */
public class CustomDatePicker {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final long startTime;
    private final long endTime;
    private boolean showSpecificTime = true;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.startTime = parse(startDate).getTimeInMillis();
        this.endTime = parse(endDate).getTimeInMillis();
    }

    /**
     * A string that fails to parse is logged, and the Calendar stays at the current time, so the
     * result is never null.
     */
    private Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public void showSpecificTime(boolean show) {
        showSpecificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
    }

    public void show(String time) {
        Calendar selected = parse(time);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(startTime);
        datePicker.setMaxDate(endTime);
        // updateDate takes Calendar's 0-based month, which matches DatePicker's own months.
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(context)
                .setView(datePicker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    // With showSpecificTime false, any picked day comes back at 00:00:00. With it
                    // true, an initial time of 14:35:20 gives the picked day at 14:35:00.
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            showSpecificTime ? selected.get(Calendar.HOUR_OF_DAY) : 0, showSpecificTime ? selected.get(Calendar.MINUTE) : 0, 0);
                    handler.handle(format.format(calendar.getTime()));
                })
                .show();
    }
}
