// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds YzmLoginAct's ten views, among them two EditTexts, a CheckBox and a Button, to its fields
 * and clears them in unbind; it attaches no listeners.
 */
public class YzmLoginAct_ViewBinding implements Unbinder {
  private YzmLoginAct target;

  @UiThread
  public YzmLoginAct_ViewBinding(YzmLoginAct target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YzmLoginAct_ViewBinding(YzmLoginAct target, View source) {
    this.target = target;

    // Each field is filled by a required, type-checked lookup; a missing id or a wrong class
    // throws IllegalStateException naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.cbArgment = Utils.findRequiredViewAsType(source, R.id.cb_argment, "field 'cbArgment'", CheckBox.class);
    // No click handling is wired in this binding, so any listeners on these views are set up
    // outside it.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.yzm_login = Utils.findRequiredViewAsType(source, R.id.yzm_login, "field 'yzm_login'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvFindPwd = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YzmLoginAct target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released in the same order they were bound, leaving every listed field null.
    target.toolbar = null;
    target.tvTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.tvCode = null;
    target.cbArgment = null;
    target.btnLogin = null;
    target.yzm_login = null;
    target.tvRegister = null;
    target.tvFindPwd = null;
  }
}
