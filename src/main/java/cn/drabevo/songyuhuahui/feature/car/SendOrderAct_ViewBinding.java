// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns SendOrderAct's toolbar, title, tv_much, tv_order_card and tv_pay fields, plus rb_group
 * with its three radio buttons rbt_alipay, rbt_wxpay and rbt_balance. No listener is set, so a tap
 * on tv_pay or a change in rb_group must be handled by the activity. unbind only clears the
 * fields.
 */
public class SendOrderAct_ViewBinding implements Unbinder {
  private SendOrderAct target;

  @UiThread
  public SendOrderAct_ViewBinding(SendOrderAct target) {
    // The decor view is searched, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderAct_ViewBinding(SendOrderAct target, View source) {
    this.target = target;

    // A missing id, or a view of another class, stops binding with an IllegalStateException naming
    // the field. Fields assigned before it stay set.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
    target.tvOrderCard = Utils.findRequiredViewAsType(source, R.id.tv_order_card, "field 'tvOrderCard'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // The three radio buttons are looked up from the root like every other view, not through the
    // group.
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
    target.rbtAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    target.rbtWxpay = Utils.findRequiredViewAsType(source, R.id.rbt_wxpay, "field 'rbtWxpay'", RadioButton.class);
    target.rbtBalance = Utils.findRequiredViewAsType(source, R.id.rbt_balance, "field 'rbtBalance'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvMuch = null;
    target.tvOrderCard = null;
    target.tvPay = null;
    target.rbGroup = null;
    target.rbtAlipay = null;
    target.rbtWxpay = null;
    target.rbtBalance = null;
  }
}
