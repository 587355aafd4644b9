/*
 * Binds the views of a NewGoodsKindAct screen to that activity's fields and clears them again on
 * unbind. The two-argument constructor looks up each view by resource id under the given root and
 * assigns it to the matching field on the target. The one-argument form takes the root from the
 * activity window's decor view. The set of views matches the other kind screen's binding plus a
 * MyGridView and a TextView for gv_time and tv_time. unbind() may run once: it drops the target,
 * nulls every bound field, and throws IllegalStateException if called again.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.costomview.MyGridView;

public class NewGoodsKindAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); that null is the marker unbind() checks to reject a
   * second call.
   */
  private NewGoodsKindAct target;

  @UiThread
  public NewGoodsKindAct_ViewBinding(NewGoodsKindAct target) {
    // Uses the window's top-level view so ids anywhere in the activity content resolve;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsKindAct_ViewBinding(NewGoodsKindAct target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under the source
    // or the view has a different class, so layout changes that break a binding fail immediately
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.huapin_layout = Utils.findRequiredViewAsType(source, R.id.huapin_layout, "field 'huapin_layout'", LinearLayout.class);
    target.yanse_layout = Utils.findRequiredViewAsType(source, R.id.yanse_layout, "field 'yanse_layout'", LinearLayout.class);
    target.huapin_fenlei_layout = Utils.findRequiredViewAsType(source, R.id.huapin_fenlei_layout, "field 'huapin_fenlei_layout'", LinearLayout.class);
    target.yanse_fenlei_layout = Utils.findRequiredViewAsType(source, R.id.yanse_fenlei_layout, "field 'yanse_fenlei_layout'", LinearLayout.class);
    target.huapin_down_img = Utils.findRequiredViewAsType(source, R.id.huapin_down_img, "field 'huapin_down_img'", ImageView.class);
    target.yanse_down_img = Utils.findRequiredViewAsType(source, R.id.yanse_down_img, "field 'yanse_down_img'", ImageView.class);
    target.huapin_select_text = Utils.findRequiredViewAsType(source, R.id.huapin_select_text, "field 'huapin_select_text'", TextView.class);
    target.yanse_select_text = Utils.findRequiredViewAsType(source, R.id.yanse_select_text, "field 'yanse_select_text'", TextView.class);
    // Checked against MyGridView, so the layout must declare that exact custom class for gv_time,
    // not a plain GridView.
    target.gv_time = Utils.findRequiredViewAsType(source, R.id.gv_time, "field 'gv_time'", MyGridView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsKindAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so the binding no longer references the activity.
    this.target = null;

    // Every field assigned in the constructor is reset to null so the views can be collected even
    // if the activity instance survives.
    target.tvTitle = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.refresh = null;
    target.emptyView = null;
    target.huapin_layout = null;
    target.yanse_layout = null;
    target.huapin_fenlei_layout = null;
    target.yanse_fenlei_layout = null;
    target.huapin_down_img = null;
    target.yanse_down_img = null;
    target.huapin_select_text = null;
    target.yanse_select_text = null;
    target.gv_time = null;
    target.tv_time = null;
  }
}
