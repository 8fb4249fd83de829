/*
 * Date picker kept as a plain class that owns a bottom Dialog with five NumberPickers, one per
 * Calendar field in FIELDS. mSelected holds the current choice; any wheel change goes through
 * select, then refresh, which clamps mSelected into the range from mStart to mEnd and resets every
 * wheel's bounds and value from it. show parses the starting time, runs refresh and opens the
 * dialog; OK copies all five wheels back into mSelected, clamps and formats it. Both range strings
 * must parse, or the constructor throws IllegalArgumentException.
 */
package com.mellarex.cylcproperty.widget.timePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.mellarex.cylcproperty.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with wheels for year, month, day (and hour, minute when showSpecificTime(true)),
 * limited to the range given as "yyyy-MM-dd HH:mm". OK hands the choice to the ResultHandler as
 * "yyyy-MM-dd HH:mm"; without the time wheels the time part is the one show() was given (00:00
 * for a date alone).
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * FIELDS and PICKER_IDS are parallel: index i of one gives the Calendar field for the wheel
     * whose id sits at index i of the other, and mPickers keeps the same order, so index 3 and 4
     * are the hour and minute wheels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] PICKER_IDS = {R.id.date_picker_year, R.id.date_picker_month,
            R.id.date_picker_day, R.id.date_picker_hour, R.id.date_picker_minute};

    private ResultHandler mHandler;
    private Dialog mDialog;
    private NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private Calendar mStart;
    private Calendar mEnd;
    private Calendar mSelected;
    /**
     * Passed to setWrapSelectorWheel on every refresh, so a change through setIsLoop takes effect
     * the next time refresh runs.
     */
    private boolean mIsLoop = true;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        mHandler = handler;
        mStart = parse(startDate);
        mEnd = parse(endDate);
        // A copy, so later changes to the selection never move mStart; show replaces it anyway.
        mSelected = (Calendar) mStart.clone();
        initDialog(context);
    }

    private void initDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_date_picker);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom);
        // Set after setContentView so the sheet spans the full width and is as tall as its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            mPickers[i] = (NumberPicker) mDialog.findViewById(PICKER_IDS[i]);
            mPickers[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Calendar counts months from 0.
                    return FIELDS[index] == Calendar.MONTH ? String.format(Locale.CHINA, "%02d", value + 1)
                            : String.format(Locale.CHINA, "%02d", value);
                }
            });
            mPickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The new value is applied first, then refresh narrows the other wheels to
                    // what stays in range.
                    select(FIELDS[index], newVal);
                    refresh();
                }
            });
        }
        mDialog.findViewById(R.id.date_picker_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.date_picker_ok_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < FIELDS.length; i++) {
                    // Reads every wheel, hidden ones too; hour and minute then hold the values
                    // refresh last set from show's time.
                    select(FIELDS[i], mPickers[i].getValue());
                }
                clamp();
                mDialog.dismiss();
                mHandler.handle(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(mSelected.getTime()));
            }
        });
    }

    /**
     * Accepts "yyyy-MM-dd HH:mm" or "yyyy-MM-dd".
     */
    private static Calendar parse(String text) {
        Calendar calendar = Calendar.getInstance();
        // A text over 10 characters is taken as date and time, otherwise as date alone, which
        // leaves the time at 00:00.
        String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(text));
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
        return calendar;
    }

    /**
     * Sets one field; a day beyond the end of a newly chosen month becomes that month's last day.
     */
    private void select(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : mSelected.get(Calendar.DAY_OF_MONTH);
        // The day goes to 1 before the other field changes, so a lenient Calendar cannot roll over
        // into the next month; e.g. day 31 with a newly chosen 30-day month ends as day 30, and
        // day 29 of February moved to a non-leap year ends as 28.
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        if (field != Calendar.DAY_OF_MONTH) {
            mSelected.set(field, value);
        }
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void clamp() {
        if (mSelected.before(mStart)) {
            // The bound's full time is copied, so the wheels then show that bound exactly.
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /**
     * Each wheel spans what the range allows once the wheels before it are set.
     */
    private void refresh() {
        clamp();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            NumberPicker picker = mPickers[i];
            // While every earlier wheel equals mStart's value, this wheel starts at mStart's
            // value; once one differs it opens to the field's full range. E.g. if the selected
            // year is the start year and the start month index is 4, the month wheel starts at 4;
            // in any later year it starts at 0.
            picker.setMinValue(atStart ? mStart.get(field) : mSelected.getActualMinimum(field));
            picker.setMaxValue(atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field));
            picker.setValue(mSelected.get(field));
            picker.setWrapSelectorWheel(mIsLoop);
            // Updated after the wheel is set, so the next field sees whether all fields so far
            // match the bound.
            atStart = atStart && mSelected.get(field) == mStart.get(field);
            atEnd = atEnd && mSelected.get(field) == mEnd.get(field);
        }
    }

    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        // Hiding these wheels leaves their values in place, and OK still reads them.
        mPickers[3].setVisibility(visibility);
        mPickers[4].setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        mIsLoop = isLoop;
    }

    /**
     * Opens the dialog on the given time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd").
     */
    public void show(String time) {
        // Replaces the selection, so the wheels open at this time, clamped into the range by
        // refresh.
        mSelected = parse(time);
        refresh();
        mDialog.show();
    }
}
