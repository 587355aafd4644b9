// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies eight views of the OrderFragment layout into the fragment, among them a RecyclerView, a
 * SwipeRefreshLayout and an EditText, and clears them in unbind.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * A fragment has no window, so only this form exists; source must be a view that contains all
   * eight ids.
   */
  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched class throws IllegalStateException quoting the field
    // description.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This binding gives search_imgbtn no click listener.
    target.search_imgbtn = Utils.findRequiredViewAsType(source, R.id.search_imgbtn, "field 'search_imgbtn'", ImageButton.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // MyOrderAct_ViewBinding binds the ids order_time_text and order_search_layout as well, but
    // each binding resolves them only within its own source.
    target.order_time_text = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'order_time_text'", TextView.class);
    target.order_search_layout = Utils.findRequiredViewAsType(source, R.id.order_search_layout, "field 'order_search_layout'", LinearLayout.class);
    target.empty_view_tip_text = Utils.findRequiredViewAsType(source, R.id.empty_view_tip_text, "field 'empty_view_tip_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refresh = null;
    target.etSearch = null;
    target.search_imgbtn = null;
    target.emptyView = null;
    target.order_time_text = null;
    target.order_search_layout = null;
    target.empty_view_tip_text = null;
  }
}
