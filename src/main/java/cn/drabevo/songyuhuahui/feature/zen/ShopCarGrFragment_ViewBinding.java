/*
 * Connects the shop-cart fragment to the views in its inflated layout and routes their clicks back
 * to it. The constructor looks up each view by resource id under the given root and checks its
 * type. It stores the view in the fragment's field and, for clickable views, attaches a debounced
 * listener that forwards the tapped view to target.onViewClicked, so that one method must tell the
 * views apart by id. Every view that got a listener is also kept here, so that unbind can detach
 * the listeners and clear the fragment's fields when the fragment's view goes away.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drabevo.songyuhuahui.R;

public class ShopCarGrFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which relies on
   * that null to detect a second unbind call.
   */
  private ShopCarGrFragment target;

  /**
   * Each clickable view is held here even when the fragment also stores it, because unbind clears
   * the fragment's fields first and still needs these references to remove the listeners.
   */
  private View tvGuanliView;
  private View cbXhLayoutView;
  private View cbGrLayoutView;
  private View cbYsLayoutView;
  private View cbAllLayoutView;
  private View cbXhView;
  private View cbGrView;
  private View cbYsView;
  private View cbAllView;
  private View tvActionView;
  private View emptyView;
  private View cbAllTextView;
  private View viewTempView;

  /**
   * Must run on the main thread after the layout is inflated; every id below is searched under
   * source. If an id is missing from that layout, findRequiredView throws, and if a view has the
   * wrong class, castView throws. The quoted description names the field or method in the
   * exception message, so a layout mismatch surfaces here rather than as a null later.
   */
  @UiThread
  public ShopCarGrFragment_ViewBinding(final ShopCarGrFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each value is copied into its keep-alive field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_guanli, "field 'tvGuanli' and method 'onViewClicked'");
    target.tvGuanli = Utils.castView(view, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    tvGuanliView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has moved
    // past the first one, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xh_layout, "field 'cb_xh_layout' and method 'onViewClicked'");
    target.cb_xh_layout = Utils.castView(view, R.id.cb_xh_layout, "field 'cb_xh_layout'", FrameLayout.class);
    cbXhLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_gr_layout, "field 'cb_gr_layout' and method 'onViewClicked'");
    target.cb_gr_layout = Utils.castView(view, R.id.cb_gr_layout, "field 'cb_gr_layout'", FrameLayout.class);
    cbGrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ys_layout, "field 'cb_ys_layout' and method 'onViewClicked'");
    target.cb_ys_layout = Utils.castView(view, R.id.cb_ys_layout, "field 'cb_ys_layout'", FrameLayout.class);
    cbYsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all_layout, "field 'cb_all_layout' and method 'onViewClicked'");
    target.cb_all_layout = Utils.castView(view, R.id.cb_all_layout, "field 'cb_all_layout'", RelativeLayout.class);
    cbAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xh, "field 'cbXh' and method 'onViewClicked'");
    target.cbXh = Utils.castView(view, R.id.cb_xh, "field 'cbXh'", CheckBox.class);
    cbXhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list views are looked up and cast in one step, because nothing here listens to them.
    target.lvXh = Utils.findRequiredViewAsType(source, R.id.lv_xh, "field 'lvXh'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_gr, "field 'cb_gr' and method 'onViewClicked'");
    target.cb_gr = Utils.castView(view, R.id.cb_gr, "field 'cb_gr'", CheckBox.class);
    cbGrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_gr = Utils.findRequiredViewAsType(source, R.id.lv_gr, "field 'lv_gr'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_ys, "field 'cbYs' and method 'onViewClicked'");
    target.cbYs = Utils.castView(view, R.id.cb_ys, "field 'cbYs'", CheckBox.class);
    cbYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TextViews and LinearLayouts from here up to llEmptyView are display-only: they get no
    // listener, so unbind only nulls them on the fragment.
    target.baozhuangfei_text = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_text, "field 'baozhuangfei_text'", TextView.class);
    target.baozhuangfei_money_tip = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_money_tip, "field 'baozhuangfei_money_tip'", TextView.class);
    target.baozhuangfei_text_tip = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_text_tip, "field 'baozhuangfei_text_tip'", TextView.class);
    target.qucoudan_text = Utils.findRequiredViewAsType(source, R.id.qucoudan_text, "field 'qucoudan_text'", TextView.class);
    target.qucoudan_text_layout = Utils.findRequiredViewAsType(source, R.id.qucoudan_text_layout, "field 'qucoudan_text_layout'", LinearLayout.class);
    target.dangqian_city = Utils.findRequiredViewAsType(source, R.id.dangqian_city, "field 'dangqian_city'", TextView.class);
    target.baozhuangfei_layout = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_layout, "field 'baozhuangfei_layout'", LinearLayout.class);
    // The same view is stored on the fragment as llEmptyView and kept here as emptyView.
    view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView' and method 'onViewClicked'");
    target.llEmptyView = Utils.castView(view, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_all_text and view_temp have no fragment field. The fragment sees them only as the View
    // passed to onViewClicked, so this class holds their only stored reference.
    view = Utils.findRequiredView(source, R.id.cb_all_text, "method 'onViewClicked'");
    cbAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_temp, "method 'onViewClicked'");
    viewTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs once per binding; a second call finds target already null and throws. Nulling the
   * fragment's fields and removing each listener means the views no longer hold an anonymous
   * listener that captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCarGrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeated call still
    // reports the bindings as cleared.
    this.target = null;

    target.tvGuanli = null;
    target.cb_xh_layout = null;
    target.cb_gr_layout = null;
    target.cb_ys_layout = null;
    target.cb_all_layout = null;
    target.cbXh = null;
    target.lvXh = null;
    target.cb_gr = null;
    target.lv_gr = null;
    target.cbYs = null;
    target.lvYs = null;
    target.cbAll = null;
    target.tvMoney = null;
    target.tvAction = null;
    target.baozhuangfei_text = null;
    target.baozhuangfei_money_tip = null;
    target.baozhuangfei_text_tip = null;
    target.qucoudan_text = null;
    target.qucoudan_text_layout = null;
    target.dangqian_city = null;
    target.baozhuangfei_layout = null;
    target.llEmptyView = null;

    // Listeners are removed through the fields kept here, because the fragment's fields were
    // already nulled above. The two views without a fragment field are reachable only this way.
    tvGuanliView.setOnClickListener(null);
    tvGuanliView = null;
    cbXhLayoutView.setOnClickListener(null);
    cbXhLayoutView = null;
    cbGrLayoutView.setOnClickListener(null);
    cbGrLayoutView = null;
    cbYsLayoutView.setOnClickListener(null);
    cbYsLayoutView = null;
    cbAllLayoutView.setOnClickListener(null);
    cbAllLayoutView = null;
    cbXhView.setOnClickListener(null);
    cbXhView = null;
    cbGrView.setOnClickListener(null);
    cbGrView = null;
    cbYsView.setOnClickListener(null);
    cbYsView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    cbAllTextView.setOnClickListener(null);
    cbAllTextView = null;
    viewTempView.setOnClickListener(null);
    viewTempView = null;
  }
}
