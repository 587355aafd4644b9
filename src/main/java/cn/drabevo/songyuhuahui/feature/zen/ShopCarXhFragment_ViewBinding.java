/*
 * Connects a fragment's layout to its ShopCarXhFragment instance: the constructor looks up each
 * view by resource id inside the given root view, assigns it to a field on the target, and for
 * clickable views attaches a listener. Every clickable view routes to the same
 * target.onViewClicked(View), so the target must tell the clicks apart by the view passed in.
 * unbind reverses this work: it clears the target's view fields and detaches every listener. The
 * constructor must run before unbind, and unbind may succeed only once per binding.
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

public class ShopCarXhFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here marks the binding as
   * already released, which unbind checks before doing anything else.
   */
  private ShopCarXhFragment target;

  /**
   * Each numbered View field keeps one view that was given a click listener, so unbind can detach
   * that listener later; views bound only as fields, such as the list views and text labels, have
   * no entry here.
   */
  private View view2131689935;

  private View view2131689938;

  private View view2131689942;

  private View view2131689946;

  private View view2131689955;

  private View view2131689939;

  private View view2131689943;

  private View view2131689947;

  private View view2131689956;

  private View view2131689879;

  private View view2131689936;

  private View view2131689958;

  private View view2131689957;

  /**
   * Runs on the UI thread because it touches views. If any required id is missing from source, or
   * a view is not of the expected class, binding stops with an exception, so the layout must
   * contain every id used below.
   */
  @UiThread
  public ShopCarXhFragment_ViewBinding(final ShopCarXhFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_guanli, "field 'tvGuanli' and method 'onViewClicked'");
    // castView checks the found view against TextView.class and fails with the same kind of
    // descriptive message on a mismatch.
    target.tvGuanli = Utils.castView(view, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    view2131689935 = view;
    // ButterKnife's debouncing listener drops a further click posted before the previous one has
    // been handled, then hands the view to doClick, which forwards it unchanged to the single
    // target handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three FrameLayout wrappers and the CheckBox views bound below share one handler, so the
    // wrapper and its box count as separate click sources that onViewClicked must tell apart by
    // id.
    view = Utils.findRequiredView(source, R.id.cb_xh_layout, "field 'cb_xh_layout' and method 'onViewClicked'");
    target.cb_xh_layout = Utils.castView(view, R.id.cb_xh_layout, "field 'cb_xh_layout'", FrameLayout.class);
    view2131689938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_gr_layout, "field 'cb_gr_layout' and method 'onViewClicked'");
    target.cb_gr_layout = Utils.castView(view, R.id.cb_gr_layout, "field 'cb_gr_layout'", FrameLayout.class);
    view2131689942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ys_layout, "field 'cb_ys_layout' and method 'onViewClicked'");
    target.cb_ys_layout = Utils.castView(view, R.id.cb_ys_layout, "field 'cb_ys_layout'", FrameLayout.class);
    view2131689946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all_layout, "field 'cb_all_layout' and method 'onViewClicked'");
    target.cb_all_layout = Utils.castView(view, R.id.cb_all_layout, "field 'cb_all_layout'", RelativeLayout.class);
    view2131689955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xh, "field 'cbXh' and method 'onViewClicked'");
    target.cbXh = Utils.castView(view, R.id.cb_xh, "field 'cbXh'", CheckBox.class);
    view2131689939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step, and no listener is attached, so
    // the list views need no stored reference for unbinding.
    target.lvXh = Utils.findRequiredViewAsType(source, R.id.lv_xh, "field 'lvXh'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_gr, "field 'cb_gr' and method 'onViewClicked'");
    target.cb_gr = Utils.castView(view, R.id.cb_gr, "field 'cb_gr'", CheckBox.class);
    view2131689943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_gr = Utils.findRequiredViewAsType(source, R.id.lv_gr, "field 'lv_gr'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_ys, "field 'cbYs' and method 'onViewClicked'");
    target.cbYs = Utils.castView(view, R.id.cb_ys, "field 'cbYs'", CheckBox.class);
    view2131689947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view2131689956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131689879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels and layouts are bound for display only: no listener is set and no extra
    // reference is kept.
    target.baozhuangfei_text = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_text, "field 'baozhuangfei_text'", TextView.class);
    target.baozhuangfei_money_tip = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_money_tip, "field 'baozhuangfei_money_tip'", TextView.class);
    target.baozhuangfei_text_tip = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_text_tip, "field 'baozhuangfei_text_tip'", TextView.class);
    target.qucoudan_text = Utils.findRequiredViewAsType(source, R.id.qucoudan_text, "field 'qucoudan_text'", TextView.class);
    target.qucoudan_text_layout = Utils.findRequiredViewAsType(source, R.id.qucoudan_text_layout, "field 'qucoudan_text_layout'", LinearLayout.class);
    target.dangqian_city = Utils.findRequiredViewAsType(source, R.id.dangqian_city, "field 'dangqian_city'", TextView.class);
    target.baozhuangfei_layout = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_layout, "field 'baozhuangfei_layout'", LinearLayout.class);
    // The empty-state layout is both a field and a click source, so its view is stored for unbind
    // like the other clickable views.
    view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView' and method 'onViewClicked'");
    target.llEmptyView = Utils.castView(view, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    view2131689936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_all_text and view_temp have no field on the target and are found only to receive clicks;
    // a layout lacking either id still fails binding here.
    view = Utils.findRequiredView(source, R.id.cb_all_text, "method 'onViewClicked'");
    view2131689958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_temp, "method 'onViewClicked'");
    view2131689957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarXhFragment target = this.target;
    // A second call finds target already null and throws, so callers must release each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views so the view hierarchy is not
    // kept alive through the fragment.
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

    // Each anonymous listener captures target, so removing it from every stored view stops a view
    // that outlives this binding from holding the fragment or sending it clicks afterwards.
    view2131689935.setOnClickListener(null);
    view2131689935 = null;
    view2131689938.setOnClickListener(null);
    view2131689938 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689946.setOnClickListener(null);
    view2131689946 = null;
    view2131689955.setOnClickListener(null);
    view2131689955 = null;
    view2131689939.setOnClickListener(null);
    view2131689939 = null;
    view2131689943.setOnClickListener(null);
    view2131689943 = null;
    view2131689947.setOnClickListener(null);
    view2131689947 = null;
    view2131689956.setOnClickListener(null);
    view2131689956 = null;
    view2131689879.setOnClickListener(null);
    view2131689879 = null;
    view2131689936.setOnClickListener(null);
    view2131689936 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
    view2131689957.setOnClickListener(null);
    view2131689957 = null;
  }
}
