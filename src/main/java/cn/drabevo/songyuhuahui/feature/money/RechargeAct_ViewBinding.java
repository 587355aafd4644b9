// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the recharge screen's views into RechargeAct, including four preset-amount check boxes and
 * an amount field, and sends taps on the recharge button to onViewClicked.
 */
public class RechargeAct_ViewBinding implements Unbinder {
  private RechargeAct target;

  /**
   * The recharge button is kept here so unbind can detach its listener.
   */
  private View view2131690030;

  @UiThread
  public RechargeAct_ViewBinding(RechargeAct target) {
    // Uses the decor view of the activity window as the lookup root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeAct_ViewBinding(final RechargeAct target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // cb500 to cb5000 are bound as independent CheckBox views; nothing here links them, so
    // choosing between them is left to RechargeAct.
    target.cb500 = Utils.findRequiredViewAsType(source, R.id.cb_500, "field 'cb500'", CheckBox.class);
    target.cb1000 = Utils.findRequiredViewAsType(source, R.id.cb_1000, "field 'cb1000'", CheckBox.class);
    target.cb2000 = Utils.findRequiredViewAsType(source, R.id.cb_2000, "field 'cb2000'", CheckBox.class);
    target.cb5000 = Utils.findRequiredViewAsType(source, R.id.cb_5000, "field 'cb5000'", CheckBox.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // If the id is missing, the thrown IllegalStateException text names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131690030 = view;
    // Taps inside the debounce window are dropped, so a quick double tap on recharge reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvRecord = null;
    target.cb500 = null;
    target.cb1000 = null;
    target.cb2000 = null;
    target.cb5000 = null;
    target.etMoney = null;
    target.tvRecharge = null;
    target.llRecharge = null;

    // The listener captures target; without removing it, the button would keep the destroyed
    // activity reachable.
    view2131690030.setOnClickListener(null);
    view2131690030 = null;
  }
}
