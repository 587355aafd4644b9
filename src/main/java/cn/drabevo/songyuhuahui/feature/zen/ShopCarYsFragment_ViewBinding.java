/*
 * Binds the views of an inflated shop-car layout into fields of a ShopCarYsFragment and routes
 * clicks on thirteen of those views to the fragment's single onViewClicked method. The constructor
 * does all the binding. It looks up each view by resource id in source and casts it to the field's
 * type wherever the fragment keeps a field. For each clickable view it installs a ButterKnife
 * DebouncingOnClickListener and keeps that view in a private field. unbind later uses those fields
 * to null the fragment's fields and detach every listener. It may run only once per binding.
 */
package cn.drabevo.songyuhuahui.feature.zen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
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

public class ShopCarYsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, so a null value also marks this binding as
   * already cleared.
   */
  private ShopCarYsFragment target;

  /**
   * Each of these View fields is written only in the constructor, for a view that got a click
   * listener, so that unbind can detach that listener later.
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
   * Every id looked up here must exist in source; if one is missing, the Utils lookup fails with
   * an exception and binding stops at that view.
   */
  @UiThread
  public ShopCarYsFragment_ViewBinding(final ShopCarYsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once, cast for the fragment
    // field, stored in its private field and given a listener.
    View view;
    // The description string only feeds the error message for a missing view; it names both the
    // field and the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_guanli, "field 'tvGuanli' and method 'onViewClicked'");
    target.tvGuanli = Utils.castView(view, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    view2131689935 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, so onViewClicked must tell
        // views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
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
    // The check boxes get click listeners rather than checked-change listeners, so onViewClicked
    // sees the click after the box has already toggled.
    view = Utils.findRequiredView(source, R.id.cb_xh, "field 'cbXh' and method 'onViewClicked'");
    target.cbXh = Utils.castView(view, R.id.cb_xh, "field 'cbXh'", CheckBox.class);
    view2131689939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // List views are only bound, not made clickable, so no private View field is kept for them and
    // unbind only nulls the fragment field.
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
    // tvMoney and the seven text and layout fields from baozhuangfei_text to baozhuangfei_layout
    // are display-only bindings with no listener.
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
    target.baozhuangfei_text = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_text, "field 'baozhuangfei_text'", TextView.class);
    target.baozhuangfei_money_tip = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_money_tip, "field 'baozhuangfei_money_tip'", TextView.class);
    target.baozhuangfei_text_tip = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_text_tip, "field 'baozhuangfei_text_tip'", TextView.class);
    target.qucoudan_text = Utils.findRequiredViewAsType(source, R.id.qucoudan_text, "field 'qucoudan_text'", TextView.class);
    target.qucoudan_text_layout = Utils.findRequiredViewAsType(source, R.id.qucoudan_text_layout, "field 'qucoudan_text_layout'", LinearLayout.class);
    target.dangqian_city = Utils.findRequiredViewAsType(source, R.id.dangqian_city, "field 'dangqian_city'", TextView.class);
    target.baozhuangfei_layout = Utils.findRequiredViewAsType(source, R.id.baozhuangfei_layout, "field 'baozhuangfei_layout'", LinearLayout.class);
    // llEmptyView is both stored in the fragment and clickable, so its clicks also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_empty_view, "field 'llEmptyView' and method 'onViewClicked'");
    target.llEmptyView = Utils.castView(view, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    view2131689936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    // cb_all_text and view_temp are clickable but have no fragment field; their only reference is
    // the private View field kept here.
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

  /**
   * Releases everything the constructor set up; must run at most once, because it nulls target and
   * a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the fragment fields below can still
    // be reached.
    ShopCarYsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeated call fails at the check above instead of
    // nulling an already cleared binding.
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding on to the view hierarchy
    // after its views are destroyed.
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
    target.tabLayout = null;

    // Each anonymous listener captured target, so detaching them keeps the views from holding the
    // fragment after unbinding.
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
