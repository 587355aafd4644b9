/*
 * Draws one dot per card into a LinearLayout and, acting as the card pager's page-change listener,
 * marks the dot of the selected page. Page positions are reduced modulo the card count, so a
 * looping pager with more pages than cards still lights the right dot.
 */
package cn.drabevo.songyuhuahui.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.drabevo.songyuhuahui.R;

/**
 * One dot per card under the looping card pager; the dot of the shown card is selected.
 */
public class MembershipPageIndicator implements ViewPager.OnPageChangeListener {
    private final LinearLayout dots;
    private final int count;

    public MembershipPageIndicator(Context context, LinearLayout dots, int count) {
        this.dots = dots;
        this.count = count;
        dots.removeAllViews();
        // This is 8 dp in pixels; for example, density 2.0 gives 16 px dots with 8 px side margins
        // and 16 px top and bottom margins.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(R.drawable.money_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, params);
        }
        // Selects the first dot before any page event arrives.
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < count; i++) {
            // Example with count 3: page 7 selects dot 7 % 3 = 1. With a count of 0 the loop body
            // never runs, so no modulo by zero happens.
            dots.getChildAt(i).setSelected(i == position % count);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
