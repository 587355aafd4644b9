/*
 * Converts dp to whole pixels with rounding: 10 dp at density 1.5 gives 15.
 */
package cn.drabevo.songyuhuahui.utils;

import android.content.Context;

public class PxUtil {
    public static int dp2Px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
