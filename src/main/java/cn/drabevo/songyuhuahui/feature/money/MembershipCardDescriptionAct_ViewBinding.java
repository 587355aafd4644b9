/*
 * Connects the activity's annotated view fields to views found by id under a root view, and gives
 * the open button a click listener that calls onViewClicked. unbind undoes both, clearing every
 * field and the listener, and may run only once.
 */
package cn.drabevo.songyuhuahui.feature.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drabevo.songyuhuahui.R;

public class MembershipCardDescriptionAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MembershipCardDescriptionAct target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View tvMembershipOpenView;

  @UiThread
  public MembershipCardDescriptionAct_ViewBinding(MembershipCardDescriptionAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipCardDescriptionAct_ViewBinding(final MembershipCardDescriptionAct target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, naming the field in the message.
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    target.dotHorizontal = Utils.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.tvExplain1 = Utils.findRequiredViewAsType(source, R.id.tv_explain_1, "field 'tvExplain1'", TextView.class);
    target.tvExplain2 = Utils.findRequiredViewAsType(source, R.id.tv_explain_2, "field 'tvExplain2'", TextView.class);
    target.tvExplain3 = Utils.findRequiredViewAsType(source, R.id.tv_explain_3, "field 'tvExplain3'", TextView.class);
    target.ivOverflowLogo = Utils.findRequiredViewAsType(source, R.id.iv_overflow_logo, "field 'ivOverflowLogo'", ImageView.class);
    target.tvMoneyExplain = Utils.findRequiredViewAsType(source, R.id.tv_money_explain, "field 'tvMoneyExplain'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_membership_open, "field 'tvMembershipOpen' and method 'onViewClicked'");
    target.tvMembershipOpen = Utils.castView(view, R.id.tv_membership_open, "field 'tvMembershipOpen'", TextView.class);
    tvMembershipOpenView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCardDescriptionAct target = this.target;
    // A second call throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCard = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.actionBar = null;
    target.idViewpager = null;
    target.dotHorizontal = null;
    target.tvExplain1 = null;
    target.tvExplain2 = null;
    target.tvExplain3 = null;
    target.ivOverflowLogo = null;
    target.tvMoneyExplain = null;
    target.tvMembershipOpen = null;

    // Removing the listener keeps the view from calling back into the activity after the fields
    // are cleared.
    tvMembershipOpenView.setOnClickListener(null);
    tvMembershipOpenView = null;
  }
}
