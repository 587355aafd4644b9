// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Copies five views of the MyAddressAct layout, a RecyclerView and a LinearLayout under empty_view
 * among them, into the activity's fields; unbind clears them.
 */
public class MyAddressAct_ViewBinding implements Unbinder {
  private MyAddressAct target;

  @UiThread
  public MyAddressAct_ViewBinding(MyAddressAct target) {
    // The decor view covers the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressAct_ViewBinding(MyAddressAct target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_add_addr is only looked up here; this binding attaches no click listener to it.
    target.tvAddAddr = Utils.findRequiredViewAsType(source, R.id.tv_add_addr, "field 'tvAddAddr'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAct target = this.target;
    // target is cleared before the fields, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvAddAddr = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
