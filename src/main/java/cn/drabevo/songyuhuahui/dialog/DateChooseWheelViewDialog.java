/*
 * Shows an alert dialog with a date picker above a 24-hour time picker and, on confirm, formats
 * the picked values into one string for the caller's callback. Call setTimePickerGone before
 * showing the dialog to hide the time picker. The same flag decides whether the time part is
 * appended.
 */
package cn.drabevo.songyuhuahui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * Date (and optionally time) chooser; the confirm button reports "yyyy-MM-dd" or
 * "yyyy-MM-dd HH:mm".
 */
public class DateChooseWheelViewDialog {

    /**
     * Receives the formatted result; every call this dialog makes passes false as the second
     * argument.
     */
    public interface DateChooseInterface {
        void getDateTime(String time, boolean longTimeChecked);
    }

    private final Activity activity;
    private final DateChooseInterface chooseInterface;
    /**
     * Read when the dialog is built and again when confirm is pressed, so change it only between
     * dialogs.
     */
    private boolean timePickerGone;

    public DateChooseWheelViewDialog(Activity activity, DateChooseInterface chooseInterface) {
        this.activity = activity;
        this.chooseInterface = chooseInterface;
    }

    public void setTimePickerGone(boolean gone) {
        this.timePickerGone = gone;
    }

    public void showDateChooseDialog() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // New pickers are made on each call, so no selection carries over from an earlier dialog.
        final DatePicker datePicker = new DatePicker(activity);
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(timePickerGone ? View.GONE : View.VISIBLE);
        layout.addView(datePicker);
        layout.addView(timePicker);
        new AlertDialog.Builder(activity).setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getMonth is zero-based, so index 0 becomes "01". Locale.CHINA keeps
                        // ASCII digits whatever the device locale is.
                        String time = String.format(Locale.CHINA, "%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                        if (!timePickerGone) {
                            // getCurrentHour runs 0 to 23 and %02d pads both parts, so hour 9,
                            // minute 5 appends " 09:05".
                            time += String.format(Locale.CHINA, " %02d:%02d", timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        }
                        chooseInterface.getDateTime(time, false);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
