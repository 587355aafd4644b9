/*
 * Builds popup windows from a layout resource and keeps a static reference to the latest one so it
 * can be closed from anywhere. Builder collects the settings, then build inflates the layout,
 * configures a focusable PopupWindow, dims the activity window until dismissal if asked to, hands
 * the content view to the listener, closes the previous popup and records the new one.
 * showAsBottom then displays the popup at the bottom of the anchor's window.
 */
package cn.drabevo.songyuhuahui.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A popup built from a layout; the one last built can be closed from anywhere with dismiss(). */
public class CommonPopWindow {
    /**
     * Called once during build with the popup, its inflated root and its layout id, before the
     * popup is shown, so that child views can be found and wired.
     */
    public interface ViewClickListener {
        void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId);
    }

    /**
     * Static, so it keeps the latest popup, and through its views the activity, reachable until
     * dismiss or the next build replaces it.
     */
    private static PopupWindow current;
    private final PopupWindow popupWindow;

    private CommonPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public static Builder everyTimeNewBuilder() {
        return new Builder();
    }

    /**
     * Hides the latest popup if it is showing and forgets it in either case; with no popup
     * recorded, nothing happens.
     */
    public static void dismiss() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }

    public void showAsBottom(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private int layoutResId, animationStyle, width, height;
        private Drawable background;
        private ViewClickListener listener;
        private boolean darkEnable;
        /**
         * The default of 1 means full opacity, so enabling dimming has no visible effect until an
         * alpha is set.
         */
        private float alpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean darkEnable) {
            this.darkEnable = darkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CommonPopWindow build(final Activity activity) {
            View view = LayoutInflater.from(activity).inflate(layoutResId, null);
            // The true flag makes the popup focusable, so it receives key events such as back.
            // Width and height stay 0 unless setSize was called.
            PopupWindow popupWindow = new PopupWindow(view, width, height, true);
            popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setBackgroundDrawable(background);
            popupWindow.setOutsideTouchable(true);
            // The window is dimmed as soon as build runs, and the dismiss listener restores it;
            // for example, alpha 0.5 dims the window to 0.5 and dismissal returns it to 1.
            if (darkEnable) {
                setWindowAlpha(activity, alpha);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(activity, 1f);
                    }
                });
            }
            if (listener != null) {
                listener.getChildView(popupWindow, view, layoutResId);
            }
            // Only one popup is tracked: the previous one is closed before the new one is
            // recorded.
            dismiss();
            current = popupWindow;
            return new CommonPopWindow(popupWindow);
        }

        private static void setWindowAlpha(Activity activity, float alpha) {
            // The attributes are changed on the returned object and then set back, because the
            // window applies a new alpha only through setAttributes.
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
        }
    }
}
