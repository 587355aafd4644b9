// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies three views of the KefuAct layout into the activity's fields and keeps the activity until
 * unbind clears them.
 */
public class KefuAct_ViewBinding implements Unbinder {
  private KefuAct target;

  @UiThread
  public KefuAct_ViewBinding(KefuAct target) {
    // The search starts at the window's decor view, so the layout must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuAct_ViewBinding(KefuAct target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting its field description if the id is missing
    // or the view has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuAct target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.llKefu = null;
  }
}
