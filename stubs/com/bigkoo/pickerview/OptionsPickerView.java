// Part of the Android-PickerView stand-in (com.bigkoo.pickerview): a picker of one to three
// linked columns (the second lists the children of the first's choice, the third those of the
// second's) that hands the chosen indexes to the listener on confirm.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder b;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1, wheel2, wheel3;

    private OptionsPickerView(Builder b) {
        super(b);
        this.b = b;
    }

    /** options2 and options3 may be null for fewer columns. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2 == null ? null : addWheel();
        wheel3 = options3 == null ? null : addWheel();
        fill(wheel1, options1, b.option1, b.cyclic1);
        fillSecond(b.option2, b.option3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0, 0);
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillThird(0);
                }
            });
        }
    }

    private void fillSecond(int option2, int option3) {
        if (wheel2 != null) {
            fill(wheel2, items2.get(wheel1.getValue()), option2, b.cyclic2);
        }
        fillThird(option3);
    }

    private void fillThird(int option3) {
        if (wheel3 != null) {
            fill(wheel3, items3.get(wheel1.getValue()).get(wheel2.getValue()), option3, b.cyclic3);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected, boolean cyclic) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        b.listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(), v);
    }

    public static class Builder extends BaseBuilder<Builder> {
        final OnOptionsSelectListener listener;
        boolean cyclic1, cyclic2, cyclic3;
        int option1, option2, option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setContentTextSize(int sp) {
            contentSize = sp;
            return this;
        }

        /** Columns are always linked here: setPicker takes the nested lists of a linked picker. */
        public Builder setLinkage(boolean linkage) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
