// Part of the Android-PickerView stand-in (com.bigkoo.pickerview): a date/time picker with one
// wheel per field chosen by setType (year, month, day, hour, minute, second), kept inside the
// range given by setRangDate, that hands the chosen Date to the listener on confirm.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Builder b;
    private final Calendar current, start, end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder b) {
        super(b);
        this.b = b;
        current = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        start = b.start != null ? (Calendar) b.start.clone() : bound(1900, 0, 1, 0, 0, 0);
        end = b.end != null ? (Calendar) b.end.clone() : bound(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (b.type[i]) {
                pickers[i] = wheel(i);
            }
        }
        refresh();
    }

    private static Calendar bound(int... values) {
        Calendar c = Calendar.getInstance();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c;
    }

    private NumberPicker wheel(final int index) {
        NumberPicker wheel = addWheel();
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                int shown = FIELDS[index] == Calendar.MONTH ? value + 1 : value;
                return String.format(Locale.ROOT, index == 0 ? "%d" : "%02d", shown) + (b.centerLabel ? "" : LABELS[index]);
            }
        });
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                set(FIELDS[index], newVal);
                refresh();
            }
        });
        if (b.centerLabel) {
            TextView label = new TextView(context);
            label.setText(LABELS[index]);
            wheels.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    /** Sets a field without a too-large day spilling into the next month. */
    private void set(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Narrows each wheel to the values the range allows given the fields above it. */
    private void refresh() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, current.get(field)));
            set(field, value);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            NumberPicker wheel = pickers[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(value);
                wheel.setWrapSelectorWheel(b.cyclic);
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        b.listener.onTimeSelect(current.getTime(), v);
    }

    public static class Builder extends BaseBuilder<Builder> {
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, true, true, true};
        boolean cyclic;
        Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int sp) {
            contentSize = sp;
            return this;
        }

        /** The platform wheel sets its own row spacing. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /** The platform wheel draws its own divider. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** The platform wheel draws all rows in one colour (setTextColorCenter). */
        public Builder setTextColorOut(int color) {
            return this;
        }

        /** Colour of the picker panel. */
        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        /** Colour of the mask around the panel. */
        public Builder setBackgroundId(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
