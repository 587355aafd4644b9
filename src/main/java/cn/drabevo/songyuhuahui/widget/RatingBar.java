/*
 * Draws five grey 20 dp dots, 6 dp apart, then paints each one again in pink, clipped to its lit
 * part. A touch turns its x position into a rating; setStar clamps the value and redraws, and the
 * listener receives the clamped value.
 */
package cn.drabevo.songyuhuahui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.utils.PxUtil;

/**
 * Five stars, drawn as dots, lit up to the rating (0 to 5, fractions lit in part). While mClickable,
 * a touch sets the rating, in whole stars when isClick and to the touched fraction otherwise, and
 * tells the listener.
 */
public class RatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are fixed in code, so the wanted width is 5*20 dp + 4*6 dp = 124 dp unless the parent
     * constrains it.
     */
    private final int size = PxUtil.dp2Px(20, getContext());
    private final int gap = PxUtil.dp2Px(6, getContext());
    private boolean mClickable = true;
    private boolean isClick = true;
    private float star;
    private OnRatingChangeListener listener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setStar(float star) {
        // Clamping to 0..5 means a touch past the last dot reports 5.
        this.star = Math.max(0, Math.min(5, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(5 * size + 4 * gap, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = size / 2f;
        for (int i = 0; i < 5; i++) {
            // Dots start at the view's left edge; padding is not applied.
            float left = i * (size + gap);
            paint.setColor(0xFFDDDDDD);
            canvas.drawCircle(left + r, r, r, paint);
            if (star > i) {
                canvas.save();
                // Example: star 3.4 lights dots 0 to 2 fully and the left 40% of dot 3; dot 4 is
                // skipped because 3.4 is not above 4.
                canvas.clipRect(left, 0, left + size * Math.min(1, star - i), size);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.color_FD7F92));
                canvas.drawCircle(left + r, r, r, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable) {
            // When not clickable, the default View handling applies and the rating stays
            // unchanged.
            return super.onTouchEvent(event);
        }
        // Slot index plus fraction, with the gap counted as part of each slot.
        float x = event.getX() / (size + gap);
        // Whole-star mode turns a touch at 1.3 slots into 2; fractional mode keeps 1.3. Down, move
        // and up events all update the rating, so a drag sweeps it.
        setStar(isClick ? (int) x + 1 : x);
        if (listener != null) {
            listener.onRatingChange(star);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }
}
