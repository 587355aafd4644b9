// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
 * Binds UserInfoAct's views and wires seven of them to the activity's single onClick handler; each
 * clickable view is also kept in a field here so unbind can detach its listener.
 */
public class UserInfoAct_ViewBinding implements Unbinder {
  private UserInfoAct target;

  /**
   * Holds the view bound at R.id.iv_avatar so unbind can remove its click listener; the next five
   * fields do the same for tv_nickname, tv_sex, tv_address, btn_exit and tv_edit_pwd.
   */
  private View view2131690152;

  private View view2131690153;

  private View view2131690154;

  private View view2131690016;

  private View view2131690156;

  private View view2131690155;

  /**
   * Holds R.id.iv_avatar_layout, which gets a listener but no field on the activity, so this is
   * the only reference unbind has to it.
   */
  private View view2131690151;

  @UiThread
  public UserInfoAct_ViewBinding(UserInfoAct target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoAct_ViewBinding(final UserInfoAct target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once, then cast for its field, stored
    // for unbind and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView only checks that the id is present; castView on the next line checks the
    // class, and both throw IllegalStateException with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131690152 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view2131690153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131690154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131690016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    view2131690156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBoby is bound as a field only and gets no listener.
    target.llBoby = Utils.findRequiredViewAsType(source, R.id.ll_boby, "field 'llBoby'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_pwd, "field 'tvEditPwd' and method 'onClick'");
    target.tvEditPwd = Utils.castView(view, R.id.tv_edit_pwd, "field 'tvEditPwd'", TextView.class);
    view2131690155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_avatar_layout is bound for its click only, so no cast to a field type is done.
    view = Utils.findRequiredView(source, R.id.iv_avatar_layout, "method 'onClick'");
    view2131690151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoAct target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listener removal below uses this class's own
    // stored views, which are still set.
    target.toolbar = null;
    target.tvTitle = null;
    target.actionBar = null;
    target.ivBack = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvAddress = null;
    target.btnExit = null;
    target.llBoby = null;
    target.tvEditPwd = null;

    // Removing each listener drops the view's reference to the anonymous class that captures the
    // activity, and then the stored view is released.
    view2131690152.setOnClickListener(null);
    view2131690152 = null;
    view2131690153.setOnClickListener(null);
    view2131690153 = null;
    view2131690154.setOnClickListener(null);
    view2131690154 = null;
    view2131690016.setOnClickListener(null);
    view2131690016 = null;
    view2131690156.setOnClickListener(null);
    view2131690156 = null;
    view2131690155.setOnClickListener(null);
    view2131690155 = null;
    view2131690151.setOnClickListener(null);
    view2131690151 = null;
  }
}
