// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.home;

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
 * Binding for ZhishuAct that fills its recycler view, toolbar, empty view and title from the
 * activity's layout, and clears them in unbind.
 */
public class ZhishuAct_ViewBinding implements Unbinder {
  private ZhishuAct target;

  @UiThread
  public ZhishuAct_ViewBinding(ZhishuAct target) {
    // With no explicit source, the activity's decor view is searched, which covers its whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhishuAct_ViewBinding(ZhishuAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Here the empty view is a LinearLayout, not the TextView used by HomeListAct, so the view at
    // R.id.empty_view must be a LinearLayout or this line throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhishuAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.emptyView = null;
    target.tvTitle = null;
  }
}
