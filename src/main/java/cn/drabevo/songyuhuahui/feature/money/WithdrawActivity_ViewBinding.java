// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the withdraw screen and wires two buttons, withdraw-all and confirm, to WithdrawActivity's
 * single onViewClicked(View), which receives the tapped view.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * There is one field per wired button, so unbind can detach each listener.
   */
  private View view2131690159;

  private View view2131690161;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The default lookup root is the decor view of the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etCashBalance = Utils.findRequiredViewAsType(source, R.id.et_cash_balance, "field 'etCashBalance'", EditText.class);
    // The local variable view is reused for the second button; this is fine because each button
    // has already been stored in its own field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'onViewClicked'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    view2131690159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the buttons apart, for example by comparing
        // p0.getId() with R.id.tv_all_withdraw or R.id.tv_sure.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131690161 = view;
    // Butter Knife's debounce flag is shared by all debouncing listeners, so a tap on one button
    // just after a tap on the other is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.etAccount = null;
    target.etCashBalance = null;
    target.tvAllWithdraw = null;
    target.tvSure = null;

    // Both listeners hold the activity, so each one must be removed.
    view2131690159.setOnClickListener(null);
    view2131690159 = null;
    view2131690161.setOnClickListener(null);
    view2131690161 = null;
  }
}
