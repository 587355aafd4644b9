// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies the views of the single membership card screen into the activity's fields and sends taps
 * on the open button to the activity; unbind undoes both steps.
 */
public class MembershipCardSingleAct_ViewBinding implements Unbinder {
  /**
   * The activity being filled. Unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private MembershipCardSingleAct target;

  /**
   * Keeps the open button so unbind can remove its click listener after the activity's own field
   * has been cleared.
   */
  private View view2131690341;

  @UiThread
  public MembershipCardSingleAct_ViewBinding(MembershipCardSingleAct target) {
    // Searches the activity's decor view, so setContentView must have run before this constructor,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipCardSingleAct_ViewBinding(final MembershipCardSingleAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is missing under source or the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExplain1 = Utils.findRequiredViewAsType(source, R.id.tv_explain_1, "field 'tvExplain1'", TextView.class);
    target.tvExplain2 = Utils.findRequiredViewAsType(source, R.id.tv_explain_2, "field 'tvExplain2'", TextView.class);
    target.tvExplain3 = Utils.findRequiredViewAsType(source, R.id.tv_explain_3, "field 'tvExplain3'", TextView.class);
    // The button is looked up once as a plain View, so the same instance serves both the typed
    // field below and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_membership_open, "field 'tvMembershipOpen' and method 'onViewClicked'");
    target.tvMembershipOpen = Utils.castView(view, R.id.tv_membership_open, "field 'tvMembershipOpen'", TextView.class);
    view2131690341 = view;
    // The debouncing listener drops taps that arrive before the main thread has re-enabled clicks
    // after one was handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivOverflowLogo = Utils.findRequiredViewAsType(source, R.id.iv_overflow_logo, "field 'ivOverflowLogo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_quanyi = Utils.findRequiredViewAsType(source, R.id.tv_quanyi, "field 'tv_quanyi'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvMoneyExplain = Utils.findRequiredViewAsType(source, R.id.tv_money_explain, "field 'tvMoneyExplain'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCardSingleAct target = this.target;
    // Reached on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.actionBar = null;
    target.tvTitle = null;
    target.tvExplain1 = null;
    target.tvExplain2 = null;
    target.tvExplain3 = null;
    target.tvMembershipOpen = null;
    target.ivOverflowLogo = null;
    target.tv_name = null;
    target.tv_quanyi = null;
    target.tv_time = null;
    target.ll_item = null;
    target.tv_money = null;
    target.tvMoneyExplain = null;
    target.llCard = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps the activity reachable.
    view2131690341.setOnClickListener(null);
    view2131690341 = null;
  }
}
