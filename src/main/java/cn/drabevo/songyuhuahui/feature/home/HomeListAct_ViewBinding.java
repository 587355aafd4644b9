// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.home;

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
 * Binding for the abstract HomeListAct, filling its toolbar, title, row container and empty view.
 * Subclasses with no bindings of their own, such as NewEntryAct, use it too, because
 * ButterKnife.bind falls back to the superclass's binding.
 */
public class HomeListAct_ViewBinding implements Unbinder {
  private HomeListAct target;

  @UiThread
  public HomeListAct_ViewBinding(HomeListAct target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeListAct_ViewBinding(HomeListAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    // emptyView is required to be a TextView here; a layout that gives it another type makes this
    // line throw.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAct target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.llList = null;
    target.emptyView = null;
  }
}
