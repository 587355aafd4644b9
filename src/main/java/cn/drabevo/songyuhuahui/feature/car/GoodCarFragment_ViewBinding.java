// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns GoodCarFragment's cart view fields from a given root and sends clicks on tv_clear, cbt
 * and tv_action to its single onClick. unbind reverses both.
 */
public class GoodCarFragment_ViewBinding implements Unbinder {
  private GoodCarFragment target;

  /**
   * view2131690210, view2131690212 and view2131689879 keep tv_clear, cbt and tv_action, so their
   * listeners can be removed in unbind.
   */
  private View view2131690210;

  private View view2131690212;

  private View view2131689879;

  @UiThread
  public GoodCarFragment_ViewBinding(final GoodCarFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131690210 = view;
    // The debouncing listener shares one flag with every other debounced listener. A second tap
    // before the main thread runs the posted re-enable never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.cbt, "field 'cbt' and method 'onClick'");
    // cbt is a CheckBox with a plain click listener. A CheckBox toggles its checked state before
    // its click listener runs, so onClick reads the new state.
    target.cbt = Utils.castView(view, R.id.cbt, "field 'cbt'", CheckBox.class);
    view2131690212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlEmptyCar = Utils.findRequiredViewAsType(source, R.id.rl_empty_car, "field 'rlEmptyCar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCarFragment target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvClear = null;
    target.actionBar = null;
    target.cbt = null;
    target.tvMoney = null;
    target.tvAction = null;
    target.rlBottom = null;
    target.rlEmptyCar = null;

    // The kept views are used to detach the listeners, because target's fields are already null at
    // this point.
    view2131690210.setOnClickListener(null);
    view2131690210 = null;
    view2131690212.setOnClickListener(null);
    view2131690212 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
  }
}
