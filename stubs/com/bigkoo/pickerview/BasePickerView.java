// Part of the Android-PickerView stand-in (com.bigkoo.pickerview): the shared dialog of the
// option and time pickers: a cancel / title / confirm bar over a row of platform NumberPicker
// wheels, shown at the bottom of the screen (or centred with isDialog(true)) over a dimmed mask.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private final BaseBuilder<?> b;
    protected final LinearLayout wheels;
    private Dialog dialog;

    protected BasePickerView(BaseBuilder<?> b) {
        this.b = b;
        context = b.context;
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
    }

    protected abstract void onSubmit(View v);

    /** A wheel added to the row; the caller fills it. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has text size and colour setters only from API 29, so below that the
        // content size and centre colour are ignored here, unlike the library's own wheels, which
        // apply them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentSize,
                    context.getResources().getDisplayMetrics()));
            if (b.textColorCenter != null) {
                wheel.setTextColor(b.textColorCenter);
            }
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        final Dialog d = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout mask = new FrameLayout(context);
        mask.setBackgroundColor(b.backgroundColor);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.outSideCancelable) {
                    d.dismiss();
                }
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(b.bgColor);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(b.cancelText, b.subCalSize, b.cancelColor);
        TextView title = text(b.titleText, b.titleSize, b.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(b.submitText, b.subCalSize, b.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                onSubmit(v);
            }
        });
        panel.addView(bar);
        panel.addView(wheels);
        mask.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, b.dialog ? Gravity.CENTER : Gravity.BOTTOM));
        d.setContentView(mask);
        return d;
    }

    private TextView text(String value, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    /** Settings both pickers take; B is the concrete builder so that calls chain. */
    @SuppressWarnings("unchecked")
    public abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        final Context context;
        String submitText = "", cancelText = "", titleText = "";
        int subCalSize = 16, titleSize = 18, contentSize = 18;
        int titleColor = Color.BLACK, submitColor = Color.BLACK, cancelColor = Color.BLACK;
        Integer textColorCenter;
        int bgColor = Color.WHITE, backgroundColor = 0x60000000;
        boolean centerLabel = true, outSideCancelable = true, dialog;

        BaseBuilder(Context context) {
            this.context = context;
        }

        public B setSubmitText(String text) {
            submitText = text;
            return (B) this;
        }

        public B setCancelText(String text) {
            cancelText = text;
            return (B) this;
        }

        public B setTitleText(String text) {
            titleText = text;
            return (B) this;
        }

        /** Text size of the confirm and cancel buttons, in sp. */
        public B setSubCalSize(int sp) {
            subCalSize = sp;
            return (B) this;
        }

        public B setTitleSize(int sp) {
            titleSize = sp;
            return (B) this;
        }

        public B setTitleColor(int color) {
            titleColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            cancelColor = color;
            return (B) this;
        }

        /** true: a wheel's unit label stands once beside it; false: every item carries it. */
        public B isCenterLabel(boolean center) {
            centerLabel = center;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return (B) this;
        }

        public B isDialog(boolean asDialog) {
            dialog = asDialog;
            return (B) this;
        }
    }
}
