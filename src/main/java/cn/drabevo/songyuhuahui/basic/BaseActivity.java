/*
 * Common activity base that gives subclasses a context field, an ImmersionBar handle, one shared
 * loading dialog and a CompositeSubscription. Subclasses add their Rx subscriptions through
 * addSub(). onDestroy unsubscribes them all and dismisses the dialog before the activity goes
 * away, so callbacks do not reach a dead screen.
 */
package cn.drabevo.songyuhuahui.basic;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;

import rx.subscriptions.CompositeSubscription;

public class BaseActivity extends AppCompatActivity implements BaseView {
    protected Context mContext;
    protected ImmersionBar immersionBar;
    /**
     * Holds every subscription added through addSub(). After unsubscribe(), RxJava 1 unsubscribes
     * any later addition at once.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        immersionBar = ImmersionBar.with(this);
    }

    /**
     * Returns the shared container itself, so callers add to it directly.
     */
    public CompositeSubscription addSub() {
        return subscription;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Showing a dialog on a finishing activity can leak its window, so a show request then
        // falls to the dismiss branch.
        if (isLoading && !isFinishing()) {
            // Created once and reused, so repeated true calls never stack dialogs.
            if (loading == null) {
                loading = new ProgressDialog(this);
                loading.setMessage("加载中...");
                loading.setCanceledOnTouchOutside(false);
            }
            loading.show();
        } else if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideSoft(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Done first, so no pending result can call setLoading or the views after teardown starts.
        subscription.unsubscribe();
        // Dismisses a still-showing dialog, since a dialog left open on a destroyed activity leaks
        // its window.
        setLoading(false);
        super.onDestroy();
    }
}
