package cn.drabevo.songyuhuahui.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner page transformer: the centred page is full size, its neighbours shrink to 85%.
 */
public class ScaleTransform implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
