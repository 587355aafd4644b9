package cn.drabevo.songyuhuahui.utils;

import android.widget.CheckBox;

public class CheckBoxUtil {
    public static void setAllCheckFalse(CheckBox... boxes) {
        for (CheckBox box : boxes) {
            box.setChecked(false);
        }
    }

    public static boolean isExistChecked(CheckBox... boxes) {
        return getCheckeBoxContent(boxes) != null;
    }

    /** The text of the first checked box, or null when none is checked. */
    public static String getCheckeBoxContent(CheckBox... boxes) {
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                return box.getText().toString();
            }
        }
        return null;
    }
}
