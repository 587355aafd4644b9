// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views of the PwdLoginAct screen; four of them, tv_find_pwd, btn_login, tv_register
 * and yzm_login, get click listeners that all forward to target.onClick.
 */
public class PwdLoginAct_ViewBinding implements Unbinder {
  private PwdLoginAct target;

  /**
   * Holds the tv_find_pwd view so unbind can detach its listener once the activity's field is
   * null.
   */
  private View view2131690112;

  /**
   * Holds the btn_login view.
   */
  private View view2131690109;

  /**
   * Holds the tv_register view.
   */
  private View view2131690111;

  /**
   * Holds the yzm_login view.
   */
  private View view2131690110;

  @UiThread
  public PwdLoginAct_ViewBinding(PwdLoginAct target) {
    // The decor view spans the whole window, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the four anonymous listeners capture it.
   */
  @UiThread
  public PwdLoginAct_ViewBinding(final PwdLoginAct target, View source) {
    this.target = target;

    View view;
    // These four lookups throw IllegalStateException naming the field if an id is missing or the
    // view has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // One lookup serves both the field and the listener; castView checks the class, and the same
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onClick'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    view2131690112 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread runs again, across
    // all four views, so a quick double tap on btn_login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view and must tell the four apart by it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131690109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131690111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzm_login, "field 'yzm_login' and method 'onClick'");
    target.yzm_login = Utils.castView(view, R.id.yzm_login, "field 'yzm_login'", TextView.class);
    view2131690110 = view;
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
    PwdLoginAct target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed; at that point only the view fields
    // still reach the views.
    target.toolbar = null;
    target.tvTitle = null;
    target.editPhone = null;
    target.editPwd = null;
    target.tvFindPwd = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.yzm_login = null;

    // Removing each listener releases the anonymous instance that captures the activity.
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690109.setOnClickListener(null);
    view2131690109 = null;
    view2131690111.setOnClickListener(null);
    view2131690111 = null;
    view2131690110.setOnClickListener(null);
    view2131690110 = null;
  }
}
