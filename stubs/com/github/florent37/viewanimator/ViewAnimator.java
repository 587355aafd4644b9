// Stand-in for ViewAnimator (com.github.florent37.viewanimator): animate(view).rotation(...)
// .duration(ms).start() runs the rotation as a platform ObjectAnimator through the given angles.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    private final View view;
    private float[] rotation;
    private long duration = 300;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator rotation(float... degrees) {
        rotation = degrees;
        return this;
    }

    public ViewAnimator duration(long millis) {
        duration = millis;
        return this;
    }

    public void start() {
        ObjectAnimator.ofFloat(view, View.ROTATION, rotation).setDuration(duration).start();
    }
}
