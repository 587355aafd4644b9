// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills BalancePayActivity's toolbar, title, money and pay fields from its layout and clears them
 * in unbind. No listener is set, so unbinding only nulls fields.
 */
public class BalancePayActivity_ViewBinding implements Unbinder {
  private BalancePayActivity target;

  @UiThread
  public BalancePayActivity_ViewBinding(BalancePayActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalancePayActivity_ViewBinding(BalancePayActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, raises an IllegalStateException naming the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancePayActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvPay = null;
  }
}
