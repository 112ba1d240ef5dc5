// Stand-in for BaseCalendar (com.necer.calendar): a small working replacement written from this app's calls.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * A month grid (weeks start on Sunday) under a header with the year and month between two
 * arrows. Day cells carry their date as tag and as content description ("yyyy-MM-dd"); the
 * arrows have the content descriptions "previous month" and "next month".
 */
public class BaseCalendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int TEAL = Color.parseColor("#02A595");
    private static final int DARK = Color.parseColor("#333333");

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final GradientDrawable mark = new GradientDrawable();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private LocalDate picked;
    private CheckModel checkModel;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mark.setColor(TEAL);
        mark.setCornerRadius(dp(18));
        LinearLayout header = addRow();
        TextView previous = addCell(header, "‹", 1);
        previous.setContentDescription("previous month");
        previous.setOnClickListener(v -> changeMonth(-1));
        title = addCell(header, "", 5);
        TextView next = addCell(header, "›", 1);
        next.setContentDescription("next month");
        next.setOnClickListener(v -> changeMonth(1));
        previous.setTextSize(22);
        next.setTextSize(22);
        LinearLayout week = addRow();
        for (String name : WEEK) {
            addCell(week, name, 1).setTextColor(Color.GRAY);
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout row = addRow();
            for (int c = 0; c < 7; c++) {
                TextView cell = addCell(row, "", 1);
                cell.setOnClickListener(v -> {
                    if (v.getTag() instanceof LocalDate) {
                        picked = (LocalDate) v.getTag();
                        render();
                        notifyChange(DateChangeBehavior.CLICK);
                    }
                });
                cells[r * 7 + c] = cell;
            }
        }
        render();
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && picked == null) {
            picked = LocalDate.now();
            month = picked.withDayOfMonth(1);
            render();
            notifyChange(DateChangeBehavior.INITIALIZE);
        }
    }

    /** The listener is told the current state at once, then of each change. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        notifyChange(DateChangeBehavior.INITIALIZE);
    }

    /**
     * Months change only through the header arrows in this stub; NCalendar's calendars page
     * between months by swiping.
     */
    private void changeMonth(int delta) {
        month = month.plusMonths(delta);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            LocalDate today = LocalDate.now();
            picked = today.withDayOfMonth(1).equals(month) ? today : month;
        }
        render();
        notifyChange(DateChangeBehavior.PAGE);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), picked, behavior);
        }
    }

    private void render() {
        title.setText(month.getYear() + "年" + month.getMonthOfYear() + "月");
        int offset = month.getDayOfWeek() % 7;
        int days = month.dayOfMonth().getMaximumValue();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            LocalDate date = day >= 1 && day <= days ? month.withDayOfMonth(day) : null;
            boolean isPicked = date != null && date.equals(picked);
            cell.setTag(date);
            cell.setText(date == null ? "" : String.valueOf(day));
            cell.setContentDescription(date == null ? null : date.toString());
            cell.setSelected(isPicked);
            cell.setTextColor(isPicked ? Color.WHITE : today.equals(date) ? TEAL : DARK);
            cell.setBackground(isPicked ? mark : null);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        return row;
    }

    private TextView addCell(LinearLayout row, String text, float weight) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(DARK);
        row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, weight));
        return cell;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
